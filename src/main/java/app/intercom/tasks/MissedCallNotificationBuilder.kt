/*
 * Builds a high-priority, auto-cancelling notification on the intercom_missed_call channel with
 * the notifier's missed-call content intent for the call id, and uses the visitor photo as the
 * large icon when it can be downloaded.
 */
package app.intercom.tasks

import android.app.Notification
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.intercom.IntercomNotifier
import com.elleria.appcomponent.interfaces.model.InactiveCallData
import java.net.URL

/** Loads visitor image and builds missed-call notification. */
class MissedCallNotificationBuilder(
    private val notifier: IntercomNotifier,
    private val data: InactiveCallData,
    private val title: String,
    private val text: String,
) {

    suspend fun build(): Notification {
        val callId = data.id
        val intent = notifier.createMissedCallContentIntent(callId)
        var bitmap: Bitmap? = null
        // A blank URL skips the download, leaving no large icon.
        if (data.visitorPhotoUrl.isNotBlank()) {
            try {
                // The blocking download runs on the caller's dispatcher and use closes the stream;
                // decodeStream gives null for undecodable data, which also leaves no icon.
                bitmap = URL(data.visitorPhotoUrl).openStream().use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                // Any failure is only tracked; the notification is still built without the image.
                AnalyticsTracker.trackErrorAction(
                    AnalyticsConstant.intercom, "missed_call_notification_image_loading_failed",
                    e.message,
                )
            }
        }
        val notification = NotificationCompat.Builder(notifier.context, "intercom_missed_call")
            .setSmallIcon(R.drawable.notification_icon)
            .setContentTitle(title)
            .setAutoCancel(true)
            .setContentText(text)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setLargeIcon(bitmap)
            .setContentIntent(intent)
            .build()
        return notification
    }
}
