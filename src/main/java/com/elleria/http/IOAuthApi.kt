/*
 * Retrofit service for the OAuth endpoints: a form-encoded refresh-token grant that returns new
 * tokens, and a logout POST that takes the platform as a query parameter.
 */
package com.elleria.http

import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

interface IOAuthApi {

    @FormUrlEncoded
    @POST("api/v1/get_access_token/")
    fun getAccessToken(
        @Field("grant_type") grantType: String,
        @Field("refresh_token") refreshToken: String
    ): Single<TokenResponseDTO>

    @POST("api/v1/logout/")
    fun logout(@Query("platform") platform: String): Single<LogoutResponseDTO>

}
