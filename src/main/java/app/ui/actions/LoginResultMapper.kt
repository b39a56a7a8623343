/*
 * Maps one untyped input to one result for the login flow and nearby stream steps, with the
 * caseIndex fixed at construction choosing the branch, so each instance acts as a single mapping
 * or side-effect function. Each branch casts the input to the type it expects. It then either
 * records an analytics event or error log and returns Unit, reads or unwraps a value, or wraps a
 * value in Result.success. The instance keeps no state beyond caseIndex, so it can be reused
 * across calls.
 */
package app.ui.actions

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.login.LoginOptions
import com.elleria.app.login.api.EmailResponseDTO
import com.elleria.app.login.api.SSORedirectRespDTO
import com.elleria.app.login.api.SendWorkspaceResponseDTO
import com.elleria.app.login.api.WorkspaceResponseDTO
import com.elleria.http.SSOTokenResponseDTO
import com.elleria.http.TokenResponseDTO
import com.elleria.persistence.UserProfile
import com.elleria.persistence.Workspace
import com.elleria.persistence.backward_compatibility.Optional
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher

/**
 * Implements the one-argument function type, so an instance can be passed anywhere a mapping from
 * Any? to Any? is accepted. A caseIndex with no matching branch falls to the last branch, which
 * unwraps an Optional<Boolean>.
 */
class LoginResultMapper(
    val caseIndex: Int
) : (Any?) -> Any? {

    /**
     * Every branch except 6, 7 and 27 uses a hard cast, so an input of the wrong type, or null
     * cast to a non-null type, throws instead of returning. Generic casts such as
     * Optional<UserProfile> check only the raw type, so a wrong element type shows up only where
     * the value is later used.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val isEnabled = p1 as Boolean
                // The flag is sent as the is_enabled attribute, and the branch returns Unit, so it
                // is used only for its side effect.
                AnalyticsTracker.trackAction(AnalyticsConstant.pinManagement, "on_enable_feature_state", mapOf("is_enabled" to isEnabled))
                Unit
            }
            1 -> {
                val user : Optional<UserProfile> = p1 as Optional<UserProfile>
                // Branches 1, 3 and 4 only report presence, while branches 2 and 5 unwrap the
                // value with get() and do no check of their own.
                user.isPresent()
            }
            2 -> {
                val user : Optional<UserProfile> = p1 as Optional<UserProfile>
                user.get()
            }
            3 -> {
                val user : Optional<UserProfile> = p1 as Optional<UserProfile>
                user.isPresent()
            }
            4 -> {
                val user : Optional<UserProfile> = p1 as Optional<UserProfile>
                user.isPresent()
            }
            5 -> {
                val user : Optional<UserProfile> = p1 as Optional<UserProfile>
                user.get()
            }
            // These are safe casts: an input of another type yields null instead of throwing, and
            // branch 7 accepts only the executor-backed dispatcher subtype.
            6 -> { p1 as? CoroutineDispatcher}
            7 -> { p1 as? ExecutorCoroutineDispatcher }
            8 -> {
                val workspaceRespDTO = p1 as WorkspaceResponseDTO
                val data = workspaceRespDTO.data
                // A null phone-code flag becomes false, and the other four flags pass through
                // unchanged. For example, data with login_with_phone_code null gives LoginOptions
                // with false as its last argument.
                val loginOptions = LoginOptions(data.app_login_with_email_code, data.login_with_okta, data.login_with_gsuite, data.login_with_azure_ad, data.login_with_phone_code ?: false)
                // The built options are attached to the event under the key data, then returned
                // wrapped in Result.success.
                AnalyticsTracker.trackAction(AnalyticsConstant.signup, "load_login_options_completed", mapOf("data" to loginOptions))
                Result.success(loginOptions)
            }
            9 -> {
                // The token response is cast only to check its type. Branch 9 records google_login
                // and returns Unit, and branch 10 turns the same kind of input into
                // Result.success(Unit).
                val tokenRespDTO = p1 as TokenResponseDTO
                AnalyticsTracker.trackAction(AnalyticsConstant.signup, "google_login")
                Unit
            }
            10 -> {
                val tokenRespDTO = p1 as TokenResponseDTO
                Result.success(Unit)
            }
            11 -> {
                // Branches 11 and 20 both drop the wrapper and return only the data of an SSO
                // token response.
                val tokenRespDTO = p1 as SSOTokenResponseDTO
                tokenRespDTO.data
            }
            12 -> {
                val tokenRespDTO = p1 as TokenResponseDTO
                AnalyticsTracker.trackAction(AnalyticsConstant.signup, "sso_login")
                Unit
            }
            13 -> {
                val tokenRespDTO = p1 as TokenResponseDTO
                Result.success(Unit)
            }
            14 -> {
                val emailResponseDTO = p1 as EmailResponseDTO
                AnalyticsTracker.trackAction(AnalyticsConstant.signup, "send_email_success")
                Unit
            }
            15 -> {
                val emailResponseDTO = p1 as EmailResponseDTO
                Result.success(Unit)
            }
            16 -> {
                val ssoDTO = p1 as SSORedirectRespDTO
                // Only the redirect URI is kept, wrapped as a successful Result.
                Result.success(ssoDTO.redirect_uri)
            }
            17 -> {
                val tokenRespDTO = p1 as TokenResponseDTO
                AnalyticsTracker.trackAction(AnalyticsConstant.signup, "authentication_success")
                Unit
            }
            18 -> {
                val tokenRespDTO = p1 as TokenResponseDTO
                Result.success(Unit)
            }
            19 -> {
                val emailResponseDTO = p1 as SendWorkspaceResponseDTO
                AnalyticsTracker.trackAction(AnalyticsConstant.signup, "send_workspace_list_to_email_completed")
                // Records completion, then returns the server message from the response data as a
                // successful Result.
                Result.success(emailResponseDTO.data.msg)
            }
            20 -> {
                val ssoTokenRespDTO = p1 as SSOTokenResponseDTO
                ssoTokenRespDTO.data
            }
            21 -> {
                val workspaces = p1 as List<Workspace>
                // Keeps list order, and an empty list yields an empty list of names.
                workspaces.map { workspace -> workspace.name }
            }
            22 -> {
                val userProfile = p1 as UserProfile
                // Passes the profile id to trackUser, with null as the second argument.
                AnalyticsTracker.trackUser(userProfile.id, null)
                Unit
            }
            23 -> {
                val error = p1 as Throwable
                // Logs the throwable under the LoginViewModel tag and returns Unit, so the error
                // is recorded rather than passed on.
                SentryLogcatAdapter.e("LoginViewModel", "Error while fetching existing workspace list", error)
                Unit
            }
            24 -> {
                val age = p1 as Optional<Int>
                // Branches 24 and 25 unwrap an Optional holding an Int or a Long, with no presence
                // check here.
                age.get()
            }
            25 -> {
                val age = p1 as Optional<Long>
                age.get()
            }
            26 -> {
                val shouldAskForInAppReview = p1 as Map<String, Float>
                // Tests only that the key exists, whatever its value, so true here does not mean
                // branch 27 yields a present value.
                shouldAskForInAppReview.containsKey("in-app-review-max-duration-in-seconds-of-recent-door-unlocks")
            }
            27 -> {
                val shouldAskForInAppReview = p1 as Map<String, Any?>
                // Safe cast: a missing key or a value that is no number gives an empty Optional.
                val maxDurationSeconds = (shouldAskForInAppReview["in-app-review-max-duration-in-seconds-of-recent-door-unlocks"] as? Number)?.toFloat()
                Optional.ofNullable(maxDurationSeconds)
            }
            28 -> {
                val maxDurationSeconds = p1 as Optional<Float>
                // Branch 28 unwraps the Float that branch 27 may produce, and the final branch
                // unwraps an Optional<Boolean>; neither checks presence.
                maxDurationSeconds.get()
            }
            else -> {
                val shouldAskForInAppReview = p1 as Optional<Boolean>
                shouldAskForInAppReview.get()
            }
        }
    }
}
