/*
 * Declares the Retrofit endpoints for sign-in: workspace auth options, email and SMS code
 * requests, code or password token exchange, OIDC redirect and callback, and Google sign-in. Most
 * methods return an RxJava Single, while loginWithPhone and sendSMSLoginCode are suspend functions
 * for coroutines.
 */
package com.elleria.app.login.api

import com.elleria.http.GoogleLoginRequestDTO
import com.elleria.http.SSOTokenResponseDTO
import com.elleria.http.SuccessMsgDTO
import com.elleria.http.TokenResponseDTO

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface ILoginApi {

    /**
     * With encoded = true, Retrofit sends username without URL-encoding it, so the caller must
     * pass an already-encoded value.
     */
    @FormUrlEncoded
    @Headers(value = ["CREDENTIAL_TYPE: email_code"])
    @POST(value = "api/v1/login/")
    fun login(
        @Field("grant_type") grantType: String,
        @Field("username", encoded = true) userName: String,
        @Field("password") password: String,
        @Field("WORKSPACE") workspaceName: String,
    ): Single<TokenResponseDTO>

    /**
     * Uses the phone_code credential header and adds country_code to the fields login sends.
     */
    @FormUrlEncoded
    @Headers(value = ["CREDENTIAL_TYPE: phone_code"])
    @POST(value = "/api/v1/login/")
    suspend fun loginWithPhone(
        @Field("grant_type") grantType: String,
        @Field("username") userName: String,
        @Field("password") password: String,
        @Field("WORKSPACE") workspaceName: String,
        @Field("country_code") countryCode: String
    ): TokenResponseDTO

    @GET(value = " /api/v1/workspace/auth_options/")
    fun getLoginOptions(
        @Query("workspace_name") workspace: String
    ): Single<WorkspaceResponseDTO>


    /**
     * Kotlin callers that leave out platform send "web".
     */
    @POST(value = "/api/v1/oidc/auth/")
    fun getIdentityUrl(
        @Body body: SSORedirectReqDTO,
        @Query("platform") platform: String = "web"
    ): Single<SSORedirectRespDTO>


    /**
     * Passes state and code as query parameters to the same path getIdentityUrl posts to.
     */
    @GET(value = "/api/v1/oidc/auth/")
    fun ssoLogin(
        @Query("state") state: String,
        @Query("code") code: String
    ): Single<SSOTokenResponseDTO>

    @POST(value = "/api/v1/oidc/google_sign_in/")
    fun googleLogin(@Body body: GoogleLoginRequestDTO): Single<SSOTokenResponseDTO>

    @POST(value = "api/v1/email_login_code/")
    fun sendEmailLogin(@Body request: EmailRequestDTO): Single<EmailResponseDTO>

    @POST(value = "/api/v1/workspace/send_email/")
    fun sendWorkspaceListInEmail(@Body body: SendWorkspaceRequestDTO): Single<SendWorkspaceResponseDTO>

    /**
     * Takes an SMSLoginCodeRequestDTO body and returns a SuccessMsgDTO.
     */
    @POST(value = "/api/v1/sms_login_code/")
    suspend fun sendSMSLoginCode(@Body body: SMSLoginCodeRequestDTO): SuccessMsgDTO
}
