/*
 * Fetches the time zone list through a parameterless RxJava GET.
 */
package com.elleria.app.api

import io.reactivex.Single
import retrofit2.http.GET

interface ITimeZoneApi {
    @GET("api/v1/timezones/")
    fun getTimeZones(): Single<TimeZoneResponseDTO>
}
