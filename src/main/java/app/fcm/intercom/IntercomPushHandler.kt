/*
 * Turns an intercom push message into user-facing output: a picture notification, a missed-call
 * report that replaces the ongoing call notification, and analytics and Sentry reports of missing
 * data keys. The handler captures the message data and delivery metrics when it is built, then
 * passes itself and the service to ActionDispatcher when invoked. Helpers such as
 * PushImageNotifier call back into showNotification.
 */
package app.fcm.intercom

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.graphics.Bitmap
import app.dispatch2.ActionDispatcher
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.fcm.FcmPushService
import com.elleria.app.fcm.toEndedCallData
import com.elleria.appcomponent.interfaces.model.IntercomData
import io.sentry.android.core.SentryLogcatAdapter
import java.util.Date

/**
 * Handles an intercom push message: shows its notifications and reports problems with its data.
 */
class IntercomPushHandler(
    internal val pushService: FcmPushService,
    internal val remoteMessage: RemoteMessage,
) {
    /**
     * Must stay declared above analyticsProperties, whose initializer reads it through
     * messageDelaySeconds; if it were moved below, it would still be unset when that runs.
     */
    internal val data: Map<String, String> = remoteMessage.data

    /**
     * Built once per handler, so the delay and visibility state are those at construction time; a
     * missing message id, type or timestamp becomes an empty string or 0.
     */
    internal val analyticsProperties = mutableMapOf<String, Any?>(
        "action" to "received_push",
        "message_id" to (remoteMessage.messageId ?: ""),
        "msg_priority" to remoteMessage.priority,
        "msg_ttl" to remoteMessage.ttl,
        "msg_priority_original" to remoteMessage.originalPriority,
        "msg_sent_time" to remoteMessage.sentTime,
        "msg_type" to (data["type"] ?: ""),
        "is_app_opened" to pushService.appVisibilityStateService.state,
        "notification_timestamp" to (data["notification_timestamp"]?.toLongOrNull() ?: 0L),
        "message_delivery_delay_seconds" to messageDelaySeconds(),
    )

    /**
     * Handles the push of a signed-in user; FcmPushService calls it only then.
     */
    operator fun invoke() {
        ActionDispatcher(25, this, pushService).invoke(true)
    }

    /**
     * Current time in whole seconds minus the sent notification_timestamp, e.g. now at 5,000 s and
     * a timestamp of "4970" gives 30; a missing or non-numeric timestamp counts as 0, so the
     * result is the full current epoch-second count.
     */
    fun messageDelaySeconds(): Long = Date().time / 1000 -
            (data["notification_timestamp"]?.toLongOrNull() ?: 0L)

    fun reportMissingKey(key: String) {
        AnalyticsTracker.trackErrorAction(
            AnalyticsConstant.fcm,
            AnalyticsConstant.A_FAILED,
            "no \"$key\" key",
            analyticsProperties
        )
        SentryLogcatAdapter.e("Intercom", "noKey=$key")
    }

    fun showNotification(title: String, msg: String, bitmap: Bitmap?, intent: PendingIntent) {
        val notificationManager = pushService.notificationManager
        val builder = NotificationCompat.Builder(
            /* context = */ pushService.applicationContext, "elleria_access_notification"
        ).apply {
            setSmallIcon(R.drawable.notification_icon)
            setContentTitle(title)
            setContentText(msg)
            setStyle(
                NotificationCompat.BigPictureStyle()
                    .bigPicture(bitmap)
                    .setSummaryText(msg)
            )
            setAutoCancel(true)
            setContentIntent(intent)
            setPriority(NotificationCompat.PRIORITY_DEFAULT)
        }

        val notificationChannel = NotificationChannel(
            "elleria_access_notification",
            pushService.getString(R.string.app_name),
            NotificationManager.IMPORTANCE_DEFAULT,
        ).apply {
            description = "Acme Access Notification"
        }
        notificationManager.createNotificationChannel(notificationChannel)

        // Fixed id 1010, so each new picture notification replaces the one before it.
        notificationManager.notify(1010, builder.build())
    }

    /**
     * Cancels the ongoing call notification and reports a missed call.
     */
    fun showMissedCallNotification(intercomPush: IntercomData) {
        val accessPointName = intercomPush.accessPointName
        val siteName = intercomPush.siteName
        val notificationId = 1002
        // Clears the notification posted under id 1002 before the missed-call report is made.
        pushService.notificationManager.cancel(notificationId)

        val title = pushService.resources.getString(
            R.string.push_notification_missed_call_title,
            accessPointName
        )
        val message = pushService.resources.getString(
            R.string.push_notification_missed_call_message,
            siteName
        )

        // The title carries the access point name and the message carries the site name; both go
        // to intercomMng with the ended-call data.
        pushService.intercomMng.onMissedCall(title, message, intercomPush.toEndedCallData())
    }
}
