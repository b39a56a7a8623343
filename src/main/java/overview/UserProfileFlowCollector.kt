/*
 * Collects the activity's sharedEventFlow. For each event that passes, it tracks
 * "invalid_user_detected" and shows a warning dialog whose only button is log out. collect
 * suspends until the flow completes, so the calling coroutine stays busy the whole time.
 */
package overview

import alerts.DialogActionListener
import androidx.appcompat.app.AlertDialog
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.overview.OverviewActivity
import com.elleria.app.overview.TAG
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach

internal class UserProfileFlowCollector(private val activity: OverviewActivity) {

    // Shows a non-cancelable log-out dialog each time the activity reports a removed user.
    suspend fun collect() {
        // distinctUntilChanged drops an event equal to the one just before it, so a repeated
        // identical event does not stack a second dialog.
        activity.sharedEventFlow.distinctUntilChanged().onEach {
            AnalyticsTracker.trackAction(AnalyticsConstant.profile, "invalid_user_detected")
            TAG
            AlertDialog.Builder(activity)
                .setTitle(R.string.dialog_warting_title)
                .setMessage(R.string.dialog_error_message_user_removed)
                .setCancelable(false)
                .setPositiveButton(
                    R.string.log_out,
                    DialogActionListener(activity, 5)
                )
                .show()
        }.collect()
    }
}
