/*
 * Handles the splash screen's server results and dialog clicks, with one behaviour per caseId: the
 * consent check outcome, a privacy load error, logout or cancel from the error dialog, a restart
 * after a result or failure, and a fallback from errors to cached policy state. Case 1 builds new
 * handlers for cases 2 and 3 as the dialog's button callbacks. Case 2 chains CleanupAction case 0
 * and handler case 5 onto the logout stream, so the cases call into one another. Every case casts
 * serverResult to the type it expects.
 */
package app.componentimpl

import android.content.DialogInterface
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.splash.SplashActivity
import com.elleria.app.ui.privacy.PrivacyPolicyActivity
import com.elleria.utils.uiutils.UIUtils
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.IOException

// Each caseId is a separate splash screen callback sharing one class.
class SplashResultHandler(private val activity: SplashActivity, private val caseId: Int) : Function1<Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(serverResult: Any): Any = when (caseId) {
        0 -> {
            val serverResult = serverResult as Boolean
            // A true result runs the startup checks in lifecycleScope, so they are cancelled along
            // with the activity. A false result records the missing consent and opens the privacy
            // policy screen.
            if (serverResult) {
              activity.lifecycleScope.launch(block = StartupFlowLambda(activity)) // fire and forget
            } else {
                AnalyticsTracker.trackAction(AnalyticsConstant.policy, "missing_consent")
                activity.launchWithBackStack(Intent(activity, PrivacyPolicyActivity::class.java))
            }
            Unit
        }
        1 -> {
            val err = serverResult as Throwable
            UIUtils.showAlertWithTwoButtons(
                activity,
                R.string.dialog_error_title,
                R.string.privacy_loading_error,
                R.string.logout,
                SplashResultHandler(activity, 2) as (DialogInterface) -> Unit,
                R.string.cancel_button_text,
                SplashResultHandler(activity, 3) as (DialogInterface) -> Unit)
            Unit
        }
        2 -> {
            val di = serverResult as DialogInterface
            AnalyticsTracker.trackAction(AnalyticsConstant.logout, "logout_due_to_api_error")
            // The subscription is added to the activity's disposables. Completion restarts the
            // splash screen through CleanupAction case 0, and an error restarts it through case 5.
            activity.disposables.add(
                activity.logoutService.logout(UIUtils.run { activity.getDeviceType() })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(CleanupAction(activity, 0))
                    .subscribe({}, { SplashResultHandler(activity, 5).invoke(it) })
            )
            Unit
        }
        3 -> {
            val di = serverResult as DialogInterface
            activity.finish()
        }
        4 -> {
            val result = serverResult as Result<*>
            activity.finish()
            activity.startActivity(Intent(activity, SplashActivity::class.java))
        }
        5 -> {
            val t = serverResult as Throwable
            activity.finish()
            activity.startActivity(Intent(activity, SplashActivity::class.java))
        }
        else -> {
            val err = serverResult as Throwable
            // Fall back to the cached policy state when the server is unavailable
            if (err is HttpException && (403 == err.code() || 404 == err.code() || 503 == err.code())) {
                Single.just(activity.privacyPolicyService.validateUserAcceptedAllPoliciesUsingCache())
            } else if (err is IOException) {
                Single.just(activity.privacyPolicyService.validateUserAcceptedAllPoliciesUsingCache())
            } else {
                Single.error<Any>(err)
            }
                }
            }
}
