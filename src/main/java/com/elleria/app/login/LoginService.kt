/*
 * Wraps the login endpoints of ILoginApi so that callers get a Result and not a thrown error. The
 * Rx methods end in onErrorReturn, and the suspend methods use runCatching on the IO dispatcher.
 * Password, Google, SSO and phone login each pass their TokenResponseDTO through
 * processTokenResponse before they report success, so token storage and workspace registration
 * happen in one place. Failures go through ErrorMapper, except password login, which uses
 * LoginErrorMapper, and the suspend methods, which return the raw exception.
 */
package com.elleria.app.login

import app.login.actions.LoginErrorMapper
import app.login.actions.LoginTokenHandler
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.login.api.EmailRequestDTO
import com.elleria.app.login.api.ILoginApi
import com.elleria.app.login.api.SMSLoginCodeRequestDTO
import com.elleria.app.login.api.SSORedirectReqDTO
import com.elleria.app.login.api.SendWorkspaceRequestDTO
import com.elleria.appcomponent.interfaces.IMultiWorkspaceService
import com.elleria.appcomponent.interfaces.IPrefs
import com.elleria.http.ErrorMapper
import com.elleria.http.GoogleLoginRequestDTO
import com.elleria.http.IAccessTokenRepository
import com.elleria.http.TokenResponseDTO
import io.reactivex.Single
import java.net.URLEncoder
import kotlin.Result
import kotlin.Unit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginService(
    val loginApi: ILoginApi,
    val accessTokenRepository: IAccessTokenRepository,
    val prefs: IPrefs,
    val mapper: ErrorMapper,
    val multiWorkspaceService: IMultiWorkspaceService,
) {

    /**
     * Takes the email address saved in prefs, so an earlier step must have stored it.
     */
    fun login(code: String, workspaceName: String) = login(prefs.emailAddress, code, workspaceName)

    @Suppress("UNCHECKED_CAST")
    fun login(email: String, code: String, workspaceName: String): Single<Result<Unit>> {
        val encodedEmail = URLEncoder.encode(email, "utf-8")
        // The success event fires only after processTokenResponse completes, so a failure while
        // saving the token skips the event and ends in onErrorReturn.
        return loginApi.login("password", encodedEmail, code, workspaceName)
            .flatMap { processTokenResponse(it) }
            .doOnSuccess { AnalyticsTracker.trackAction(AnalyticsConstant.login, "login_successful") }
            .map { Result.success(Unit) }
            // The login endpoint answers errors in its own form (LoginErrorDTO).
            .onErrorReturn { LoginErrorMapper(this, 4).apply(it) as Result<Unit> }
    }

    /**
     * Saves the token under the workspace first (LoginTokenHandler 3), then makes that workspace
     * current and adds it (LoginTokenHandler 2). If saving fails, the workspace is not added.
     */
    @Suppress("UNCHECKED_CAST")
    fun processTokenResponse(dto: TokenResponseDTO) = Single.just(dto)
        .doOnSuccess { LoginTokenHandler(this, 3)(it) }
        .flatMap { LoginTokenHandler(this, 2)(it) as Single<TokenResponseDTO> }

    /**
     * Gives back only the provider's redirect_uri, which the caller can hand to
     * SSOLoginActivity.create as its url.
     */
    fun getIdentityUrl(workspace: String, providerType: String) = loginApi.getIdentityUrl(SSORedirectReqDTO(workspace, providerType))
        .map { Result.success(it.redirect_uri) }
        .doOnSuccess { AnalyticsTracker.trackAction(AnalyticsConstant.sso, "getting_identity_url", mapOf("provider_type" to providerType)) }
        .onErrorReturn {
            // The failure event is logged before the error is mapped, and the chain always
            // completes with a Result.
            AnalyticsTracker.trackAction(AnalyticsConstant.sso, "getting_identity_url_failed", mapOf("provider_type" to providerType))
            Result.failure(mapper.map(it))
        }

    /**
     * login_with_phone_code is compared with true, so a null flag becomes false; the other flags
     * are passed through unchanged.
     */
    fun getLoginOptions(workspace: String) = loginApi.getLoginOptions(workspace)
        .map { Result.success(it.data.run { LoginOptions(app_login_with_email_code, login_with_okta, login_with_gsuite, login_with_azure_ad, login_with_phone_code == true) }) }
        .onErrorReturn { Result.failure(mapper.map(it)) }

    /**
     * The token is inside the response's data field, which is unwrapped before token handling.
     */
    fun googleLogin(workspaceName: String, idToken: String) = loginApi.googleLogin(
        GoogleLoginRequestDTO(workspaceName, idToken)
    ).map { it.data }.flatMap { processTokenResponse(it) }
        .doOnSuccess { AnalyticsTracker.trackAction(AnalyticsConstant.login, "google_login_successful") }
        .map { Result.success(Unit) }
        .onErrorReturn { Result.failure(mapper.map(it)) }

    /**
     * blockingGet waits on the Rx chain, so the whole call runs on Dispatchers.IO to keep the
     * caller's thread free.
     */
    suspend fun loginWithPhone(countryCode: String, phoneNumber: String, code: String, workspaceName: String): Result<Unit> =
        withContext(Dispatchers.IO) {
            runCatching {
                val dto = loginApi.loginWithPhone("password", phoneNumber, code, workspaceName, countryCode)
                // blockingGet rethrows any failure from token handling, so runCatching turns it
                // into Result.failure.
                processTokenResponse(dto).blockingGet()
                Unit
            }
        }

    fun sendEmail(email: String, workspaceName: String) = loginApi.sendEmailLogin(EmailRequestDTO(email, workspaceName))
        .doOnSuccess { AnalyticsTracker.trackAction(AnalyticsConstant.login, "email_sent") }
        .map { Result.success(Unit) }
        .onErrorReturn { Result.failure(mapper.map(it)) }

    /**
     * On success the Result holds the server's msg text; exceptions are returned as thrown, not
     * passed through mapper.
     */
    suspend fun sendPhoneCode(countryCode: String, phoneNumber: String, workspaceName: String): Result<String> =
        withContext(Dispatchers.IO) {
            runCatching { loginApi.sendSMSLoginCode(SMSLoginCodeRequestDTO(phoneNumber, workspaceName, countryCode)).data.msg }
        }

    fun sendWorkspaceListInEmail(email: String) = loginApi.sendWorkspaceListInEmail(SendWorkspaceRequestDTO(email))
        .map { Result.success(it.data.msg) }
        .onErrorReturn { Result.failure(mapper.map(it)) }

    /**
     * The API takes status before code, which is the reverse of this method's parameter order.
     */
    fun ssoLogin(code: String, status: String) = loginApi.ssoLogin(status, code)
        .map { it.data }
        .flatMap { processTokenResponse(it) }
        .doOnSuccess { AnalyticsTracker.trackAction(AnalyticsConstant.sso, "sso_login_successful") }
        .map { Result.success(Unit) }
        .onErrorReturn { Result.failure(mapper.map(it)) }

}
