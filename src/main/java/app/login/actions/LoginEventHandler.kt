/*
 * Dispatches callbacks for the login view model by an integer type fixed at construction, casting
 * p1 to what each type expects. Types 0 and 1 record feature flags with analytics. Type 2 finishes
 * a Google login. Type 3 shows an outdated-app dialog when p1 is true and otherwise opens the
 * contact-support screen. Type 4 queues pending items, and every other type treats p1 as a
 * signed-in profile and moves on to the splash screen. An argument of the wrong type throws
 * ClassCastException.
 */
package app.login.actions

import com.common.extensions.lifecycle.event
import com.common.models.AlertDialogActionModel
import com.common.models.AlertDialogModel
import com.common.models.AlertDialogText
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.login.LoginViewModel
import com.elleria.configs.LoadingStatus
import com.elleria.persistence.UserProfile
import app.bridge.DispatchingFunction0
import io.sentry.android.core.SentryLogcatAdapter

class LoginEventHandler(
    val viewModel: LoginViewModel,
    val type: Int,
) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                val enabled = p1 as Boolean
                AnalyticsTracker.trackAction(AnalyticsConstant.helpCenter, "on_enable_feature_state", mapOf("is_enabled" to enabled))
                viewModel.helpCenterEnabled.postValue(enabled)
            }
            1 -> {
                val value = p1 as Boolean
                AnalyticsTracker.trackAction(AnalyticsConstant.signup, "enable_phone_login_state", mapOf("is_enabled" to value))
                // Unlike the help-center flag, this flag is assigned directly instead of being
                // posted to LiveData.
                viewModel.phoneLoginEnabled = value
            }
            2 -> {
                val result = p1 as Result<Any?>
                if (result.isSuccess) {
                    // With no current workspace prefs, the login type is not stored, yet the login
                    // still counts as loaded.
                    viewModel.prefsFactory.getCurrWorkspacePrefs()?.setLoginType("google")
                    viewModel.loginStatus.postValue(LoadingStatus.Loaded)
                    // loginCompletable is completed only on success.
                    viewModel.loginCompletable.onComplete()
                } else if (result.isFailure) {
                    // A failure whose exception has no message posts the generic server error.
                    viewModel.loginStatus.postValue(LoadingStatus.Failed(result.exceptionOrNull()?.message ?: "Server error. Please try again or contact support"))
                }
            }
            3 -> {
                val value = p1 as Boolean
                if (value) {
                    // Ask the user to update the outdated app
                    viewModel.dialogs.event(
                        AlertDialogModel(
                            true,
                            AlertDialogText.from(R.string.dialog_warting_title),
                            AlertDialogText.from(R.string.outdated_app_version_dialog),
                            AlertDialogActionModel(AlertDialogText.from(R.string.ok_button_text), DispatchingFunction0(viewModel, 14) as () -> Unit),
                            AlertDialogActionModel(AlertDialogText.from(R.string.cancel_button_text)),
                        )
                    )
                } else {
                    viewModel.screens.event(LoginViewModel.Screen.ContactSupport)
                }
            }
            4 -> viewModel.pendingItems.addAll(p1 as List<Nothing>)
            else -> {
                // The cast only checks the type and the profile itself is not used, so a wrong
                // type throws before the token upload.
                p1 as UserProfile
                SentryLogcatAdapter.e("LoginViewModel", "upload FCM token")
                viewModel.workManagerService.uploadFCMToken()
                viewModel.healthReminder.scheduleRecurringIfNeed()
                viewModel.screens.event(LoginViewModel.Screen.Splash)
            }
        }
    }
}
