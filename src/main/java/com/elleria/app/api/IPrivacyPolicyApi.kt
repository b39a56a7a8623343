/*
 * Declares privacy calls as RxJava Singles: fetching a policy and the user's consent by policy
 * type, reading a consent summary, and posting a consent.
 */
package com.elleria.app.api

import com.elleria.http.UploadResponseDTO
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface IPrivacyPolicyApi {
    /**
     * policy_type is sent as given, so the same method serves each policy kind.
     */
    @GET("api/v1/privacy/")
    fun getPrivacyPolicy(@Query("policy_type") policyType: String): Single<PrivacyPolicyResponseDTO>

    @GET("api/v1/privacy_consent/")
    fun getPrivacyPolicyUserConsent(@Query("policy_type") policyType: String): Single<PrivacyPolicyConsentResponseDTO>

    @GET("api/v1/privacy_consent_summary/")
    fun getPrivacySummary(): Single<PrivacyPolicyConsentSummaryResponseDTO>

    /**
     * Shares the privacy_consent path with the consent GET, differing only in HTTP method.
     */
    @POST("api/v1/privacy_consent/")
    fun postPrivacyPolicyUserConsent(@Body requestDTO: UserConsentRequestDTO): Single<UploadResponseDTO>
}
