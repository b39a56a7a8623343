/*
 * Maps a login-flow Throwable to a message with the service's mapper, records an analytics error
 * event under signup whose action name depends on the kind code, and returns a Result.failure
 * wrapping that message. Kinds 1 and 4 use mapLoginError and the rest use mapError; kinds 0, 1, 3
 * and 4 pass a second text argument, while kind 2 and the default branch pass none.
 */
package app.login.actions

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.login.LoginService
import io.reactivex.functions.Function

class LoginErrorMapper(
    private val loginService: LoginService,
    private val kind: Int
) : Function<Throwable, Any> {

    override fun apply(err: Throwable): Any {
        val m = loginService.mapper
        // Any kind other than 0 through 4 lands in the workspace-list email branch.
        return when (kind) {
            0 -> {
                val msg = m.mapError(err, "Unknown error")
                AnalyticsTracker.trackErrorAction(AnalyticsConstant.signup, "google_login", msg)
                Result.failure<Any>(Exception(msg))
            }
            1 -> {
                val msg = m.mapLoginError(err, "Unknown error")
                AnalyticsTracker.trackErrorAction(AnalyticsConstant.signup, "sso_login", msg)
                Result.failure<Any>(Exception(msg))
            }
            2 -> {
                val msg = m.mapError(err)
                AnalyticsTracker.trackErrorAction(AnalyticsConstant.signup, "send_email_failed", msg)
                Result.failure<Any>(Exception(msg))
            }
            3 -> {
                val msg = m.mapError(err, "Failed to load login options")
                AnalyticsTracker.trackErrorAction(AnalyticsConstant.signup, "load_login_options_completed", msg)
                Result.failure<Any>(Exception(msg))
            }
            4 -> {
                val msg = m.mapLoginError(err, "Invalid code")
                // Kind 4 shares the "Invalid code" text with passwordLoginAction, which calls
                // mapError rather than mapLoginError.
                AnalyticsTracker.trackErrorAction(AnalyticsConstant.signup, "authentication_fail", msg)
                Result.failure<Any>(Exception(msg))
            }
            else -> {
                val msg = m.mapError(err)
                AnalyticsTracker.trackErrorAction(AnalyticsConstant.signup, "send_workspace_list_to_email_completed", msg)
                Result.failure<Any>(Exception(msg))
            }
        }
    }
}
