/*
 * Logs a missed-call analytics action, then builds a missed-call notification from the title,
 * message and call data and posts it under a fixed id.
 */
package app.intercom.tasks

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.intercom.IntercomManager
import com.elleria.app.intercom.toAnalyticParams
import com.elleria.appcomponent.interfaces.model.InactiveCallData
import java.util.Objects

class MissedCallNotificationTask(
    private val callData: InactiveCallData?,
    private val manager: IntercomManager,
    private val title: String,
    private val message: String,
) {
    suspend fun execute() {
        // When callData is null, the safe call passes null as the analytics parameters.
        AnalyticsTracker.trackAction(
            AnalyticsConstant.intercom,
            "show_missed_call_notification",
            callData?.toAnalyticParams()
        )
        Objects.toString(callData)
        // Because every post uses the same id, a new missed-call notification replaces any earlier
        // one still shown.
        val notification = manager.notifier.createMissedCallNotification(title, message, callData)
        // 1008 is the notification id used for missed calls
        manager.notificationManager.notify(1008, notification)
    }
}
