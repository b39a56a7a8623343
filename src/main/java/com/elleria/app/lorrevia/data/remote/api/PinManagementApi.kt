/*
 * Retrofit API for the personal PIN. requestNew posts the request as the JSON body and emits the
 * parsed response once.
 */
package com.elleria.app.lorrevia.data.remote.api

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface PinManagementApi {

    /**
     * Sets the user's own PIN: the given one, or a newly generated one when pin is empty.
     */
    @POST("api/v1/user/pin/")
    fun requestNew(@Body request: PinManagementReqDTO): Single<PinManagementDTO>
}
