/*
 * Declares two suspend Retrofit endpoints for the help center: a multipart post sending file parts
 * plus named text parts, and a GET fetching an Intercom SDK token.
 */
package com.elleria.app.api

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query
import kotlin.jvm.JvmSuppressWildcards

interface HelpCenterApi {
    /**
     * Each map key names a text part; JvmSuppressWildcards keeps the List and Map types free of
     * wildcards so Retrofit can read them.
     */
    @Multipart
    @POST("/api/v1/help-center/contact-admin/")
    @JvmSuppressWildcards
    suspend fun postHelpCenterMessage(
        @Part files: List<MultipartBody.Part>,
        @PartMap map: Map<String, RequestBody>,
    ): HelpCenterResponseDTO


    /**
     * Callers usually omit platform, which then defaults to android.
     */
    @GET("/api/v1/intercom/sdk-jwt")
    suspend fun getIntercomSupportJwt(
        @Query(value = "platform") platform: String = "android"
    ): IntercomSupportJwtDTO
}
