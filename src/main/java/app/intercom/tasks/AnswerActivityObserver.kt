/*
 * Runs one of three reactions, chosen by the index given at construction, so one class can serve
 * several callbacks from the answer screen. Index 0 answers through the view model, but only when
 * microphone permission is already held; otherwise it asks for that permission. Index 1 declines
 * the call. Any other index posts a ResultRunnable carrying the argument and this activity to the
 * UI thread.
 */
package app.intercom.tasks

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.intercom.IntercomAnswerActivity
import extensions.PermissionUtils
import extensions.requestPermissionsOrRationale
import runnables.ResultRunnable

class AnswerActivityObserver(
    private val index: Int,
    private val context: IntercomAnswerActivity
) :
    Function1<Object?, Unit> {

    override fun invoke(arg: Object?) {
        when (index) {
            0 -> {
                if (PermissionUtils.hasMicrophonePermission(context)) {
                    context.viewModel.onAnswer()
                } else {
                    // If the permission request throws, the error goes to analytics and
                    // Crashlytics instead of propagating, and the call is neither answered nor
                    // declined.
                    try {
                        context.requestPermissionsOrRationale(
                            PermissionUtils.MICROPHONE_PERMISSIONS,
                            "Please allow microphone permission in App Settings to use Intercom.",
                            1
                        )
                    } catch (e: Exception) {
                        AnalyticsTracker.trackErrorAction(
                            AnalyticsConstant.intercom,
                            "microphone_permission_error",
                            e.message
                        )
                        Firebase.crashlytics.recordException(e)
                    }
                }
            }

            1 -> context.viewModel.onDecline()
            else -> context.runOnUiThread(ResultRunnable(16, arg, context))
        }
    }
}
