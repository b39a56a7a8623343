/*
 * Builds the Android notifications for intercom calls: a ringing call request with Decline, Unlock
 * and Answer actions, a missed-call alert and a quiet "On Call" notice. The constructor registers
 * the three channels these notifications name, so an instance must exist before any of them is
 * posted. Ringing and app-started calls are handed to TelecomHelper rather than posted here.
 * Decline and Unlock go out as broadcasts to this package, while Answer and a tap on the body open
 * activities. Each of them carries the call data serialized by IntercomUtils.
 */
package com.elleria.app.intercom

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.net.Uri
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.elleria.app.R
import com.elleria.app.intercom.IntercomUtils.putExtras
import com.elleria.app.intercom.telecom.TelecomHelper
import com.elleria.app.overview.OverviewActivity
import com.elleria.appcomponent.interfaces.IPrefs
import com.elleria.appcomponent.interfaces.model.InactiveCallData
import com.elleria.appcomponent.interfaces.model.IntercomData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

class IntercomNotifier(internal val context: Context, private val prefs: IPrefs) {

    /**
     * Although lazy, the init block reads value at once, so the manager is created during
     * construction.
     */
    private val notificationManager = lazy { NotificationManagerCompat.from(context) }

    init {
        // Each channel's sound is Uri.EMPTY, so the channels add no sound of their own. Android
        // fixes a channel's importance and sound once it exists, so later edits here reach
        // existing installs only under a new channel id.
        notificationManager.value.createNotificationChannel(
            NotificationChannelCompat.Builder(
                "incoming_call_request",
                NotificationManager.IMPORTANCE_HIGH
            )
                .setSound(
                    Uri.EMPTY,AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN)
                        .setLegacyStreamType(AudioManager.USE_DEFAULT_STREAM_TYPE)
                        .setUsage(AudioAttributes.USAGE_UNKNOWN).build()
                )
                .setName("Intercom request")
                .setDescription("Intercom call request alerts")
                .setImportance(NotificationManager.IMPORTANCE_HIGH)
                .build()
        )

        // Low importance keeps the ongoing-call notice from popping up or alerting.
        notificationManager.value.createNotificationChannel(
            NotificationChannelCompat.Builder("intercom_on_call", NotificationManager.IMPORTANCE_LOW).setSound(
                Uri.EMPTY,
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN)
                    .setLegacyStreamType(AudioManager.USE_DEFAULT_STREAM_TYPE)
                    .setUsage(AudioAttributes.USAGE_UNKNOWN).build()
            )
                .setName("Intercom on call")
                .setDescription("Answered intercom call alerts")
                .build()
        )
        notificationManager.value.createNotificationChannel(
            NotificationChannelCompat.Builder(
                "intercom_missed_call",
                NotificationManager.IMPORTANCE_HIGH
            )
                .setSound(
                    Uri.EMPTY,
                    AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN)
                        .setLegacyStreamType(AudioManager.USE_DEFAULT_STREAM_TYPE)
                        .setUsage(AudioAttributes.USAGE_UNKNOWN).build()
                )
                .setName("Intercom missed call request")
                .setDescription("Intercom missed call request alerts")
                .build()
        )
    }

    /**
     * Every missed call uses request code 230, so with FLAG_UPDATE_CURRENT each new one replaces
     * the extras of the existing PendingIntent rather than creating another.
     */
    internal fun createMissedCallContentIntent(callPayload: String): PendingIntent =
        PendingIntent.getActivity(
            context,
            230,
            OverviewActivity.createCallIntent(context, "MISSED_CALL", callPayload),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

    /**
     * The four PendingIntents use request codes 221 to 224. The Decline and Unlock broadcasts
     * share one action and differ only in extras, which PendingIntent matching ignores. Only their
     * distinct codes, 224 and 222, keep Unlock from overwriting Decline.
     */
    fun createCallRequestNotification(title: String, body: String, data: IntercomData): Notification {
        val receiverIntent = IntercomAnswerActivity.createIntent(context, data)
        val receiverPendingIntent =
            PendingIntent.getActivity(
                context,
                221,
                receiverIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

        // declineReceiver
        val declineReceiverIntent = Intent("intercom_notification_action_button_clicked")
        // Setting the package limits delivery of the broadcast to receivers in this app.
        declineReceiverIntent.setPackage(context.packageName)
        declineReceiverIntent.putExtra(
            "button_type",
            "decline"
        )
        // Adds the "type" and JSON "payload_data" extras, which IntercomUtils.fromIntent reads
        // back on the receiving side.
        declineReceiverIntent.putExtras(data)
        val declineReceiverPendingIntent = PendingIntent.getBroadcast(
            context,
            224,
            declineReceiverIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val declineAction = NotificationCompat.Action.Builder(null, "Decline", declineReceiverPendingIntent).build()

        val unlockReceiverIntent = Intent("intercom_notification_action_button_clicked")
        unlockReceiverIntent.setPackage(context.packageName)
        unlockReceiverIntent.putExtra(
            "button_type",
            "unlock"
        )
        unlockReceiverIntent.putExtras(data)
        val unlockReceiverPendingIntent = PendingIntent.getBroadcast(
            context,
            222,
            unlockReceiverIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val unlockAction = NotificationCompat.Action.Builder(null, "Unlock", unlockReceiverPendingIntent).build()

        // Answer goes straight to IntercomAnswerBeforeVideoActivity, while a tap on the body or
        // the full-screen intent opens IntercomAnswerActivity.
        val answerReceiverIntent = IntercomAnswerBeforeVideoActivity.createIntent(context, data)
        val answerReceiverPendingIntent =
            PendingIntent.getActivity(
                context,
                223,
                answerReceiverIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

        val answerAction = NotificationCompat.Action.Builder(null, "Answer", answerReceiverPendingIntent).build()

        // An ongoing notification cannot be swiped away. The system removes it after the ringing
        // timeout, for example 30 seconds becomes 30000 ms.
        val notificationBuilder = NotificationCompat.Builder(context, "incoming_call_request")
            .setSmallIcon(R.drawable.notification_icon)
            .setContentTitle(title)
            .setContentText(body)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setOngoing(true)
            .addAction(declineAction)
            .addAction(unlockAction)
            .addAction(answerAction)
            .setContentIntent(receiverPendingIntent)
            .setFullScreenIntent(receiverPendingIntent, true)
            .setTimeoutAfter(TimeUnit.SECONDS.toMillis(prefs.intercomRingingTimeoutSeconds.toLong()))

        return notificationBuilder.build()
    }

    /**
     * The builder runs on Dispatchers.IO, and the data is turned into JSON there for the content
     * intent.
     */
    suspend fun createMissedCallNotification(
        title: String,
        body: String,
        data: InactiveCallData
    ): Notification = withContext(Dispatchers.IO) {
        val notificationBuilder = NotificationCompat.Builder(context, "intercom_missed_call")
            .setSmallIcon(R.drawable.notification_icon)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setContentIntent(createMissedCallContentIntent(IntercomUtils.Gson.toJson(data)))

        return@withContext notificationBuilder.build()
    }

    /**
     * Rings the call through Telecom: the self-managed connection posts the call request
     * notification and plays the ringtone.
     */
    suspend fun showIncomingCall(title: String, body: String, data: IntercomData) {
        TelecomHelper.getInstance(context).createIncomingCall(title, body, data)
    }

    /**
     * A call the user started from the app: Telecom answers it at once and opens the call screen.
     */
    suspend fun showOngoingCall(data: IntercomData) {
        TelecomHelper.getInstance(context).createIncomingCall("--", "--", data, true)
    }

    /**
     * Ends the ringing call and takes its call request notification down.
     */
    fun cancelCallNotification(callId: String) {
        notificationManager.value.cancel(1002)
        TelecomHelper.getInstance(context).cancelCall(callId)
    }

    /**
     * Request code 2 and VISIBILITY_PUBLIC let the notice show its content on the lock screen. A
     * tap reopens IntercomVideoActivity with the given startTimeMs.
     */
    fun createOnCallNotification(data: IntercomData, startTimeMs: Long): Notification {
        val notificationBuilder = NotificationCompat.Builder(context, "intercom_on_call")
            .setSmallIcon(R.drawable.notification_icon)
            .setContentTitle("On Call")
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setContentIntent(
                PendingIntent.getActivity(
                    context,
                    2,
                    IntercomVideoActivity.createIntent(context, data, startTimeMs),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )

        return notificationBuilder.build()
    }
}
