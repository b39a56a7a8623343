/*
 * Fetches the referral code through one parameterless GET returning an RxJava Single.
 */
package com.elleria.app.api

import io.reactivex.Single
import retrofit2.http.GET

interface IReferralApi {
    @GET("api/v1/referral-codes")
    fun getReferralCode(): Single<ReferralResponseDTO>
}
