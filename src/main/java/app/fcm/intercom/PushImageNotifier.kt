/*
 * Shows a picture notification for a push: the image is loaded off the main thread, then a tap
 * intent to OverviewActivity is built, and both go to IntercomPushHandler.showNotification.
 */
package app.fcm.intercom

import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import com.elleria.app.fcm.FcmPushService
import com.elleria.app.overview.OverviewActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PushImageNotifier(
    private val service: FcmPushService,
    private val handler: IntercomPushHandler,
    private val title: String,
    private val message: String,
    private val imageUrl: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A failed image load still shows the notification, just without a picture
        val bitmap: Bitmap? = try {
            withContext(Dispatchers.IO) { loadImage(imageUrl) }
        } catch (_: Exception) {
            null
        }

        val intent = Intent(
            service.applicationContext, OverviewActivity::class.java
        ).apply {
            // Opening the notification starts OverviewActivity in a fresh task, clearing whatever
            // activities the app already had open.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        // Uses request code 0 and the immutable flag, so whoever sends this pending intent cannot
        // fill in or change the wrapped intent.
        val pendingIntent = PendingIntent.getActivity(
            service.applicationContext, 0, intent, PendingIntent.FLAG_IMMUTABLE
        )

        handler.showNotification(title, message, bitmap, pendingIntent)
    }
}
