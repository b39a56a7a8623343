/*
 * Once start has run, listens for the notification button broadcast. It reads the call and the
 * button type from the intent and tracks the click, then either ends the call or sends an unlock
 * request first. In both ending cases onCallEnded receives the call id.
 */
package com.elleria.app.intercom

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.getStringOrThrow
import android.content.toast
import androidx.core.content.ContextCompat
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Hears the Decline and Unlock buttons of the call request notification. Decline ends the call at
 * once; Unlock opens the door first and ends the call once the door is open, or says why it
 * stayed shut.
 */
internal class NotificationActionButtonClickedListenerImpl(
    private val context: Context,
    private val networkService: IntercomNetworkService,
) {

    /**
     * The receiver lives as long as the context it is registered on. Calling start twice registers
     * two receivers, and each click is then handled twice.
     */
    fun start(onCallEnded: (callId: String) -> Unit) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val data = IntercomUtils.fromIntent(intent)
                val buttonType = intent.getStringOrThrow(IntercomConstants.BUTTON_TYPE_ARG)
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.intercom,
                    "notification_${buttonType}_action_btn_clicked",
                    mapOf("call_id" to data.id, "door_id" to data.accessPointId)
                )
                // A button type other than decline or unlock is tracked but otherwise ignored.
                when (buttonType) {
                    IntercomConstants.BUTTON_DECLINE -> onCallEnded(data.id)
                    IntercomConstants.BUTTON_UNLOCK -> networkService.unlock(data)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { result ->
                            if (result.isSuccess) {
                                onCallEnded(data.id)
                            } else {
                                // A failure with no message shows an empty toast, and in either
                                // case the call keeps ringing.
                                context.toast(result.exceptionOrNull()?.message.orEmpty())
                            }
                        }
                }
            }
        }
        ContextCompat.registerReceiver(
            context,
            receiver,
            IntentFilter(IntercomConstants.NOTIFICATION_ACTION_BUTTON_CLICKED),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }
}
