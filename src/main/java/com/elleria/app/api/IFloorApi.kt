/*
 * Fetches floors for several sites; Retrofit repeats site_ids_query once per list element.
 */
package com.elleria.app.api

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface IFloorApi {
    @GET("api/v1/floors")
    fun getFloorsBySiteIds(
        @Query("companyId") companyId: Long,
        @Query("site_ids_query") siteIds: List<Long>,
    ): Single<FloorsResponseDTO>
}
