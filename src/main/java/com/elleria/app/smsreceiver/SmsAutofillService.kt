/*
 * Pulls a numeric verification code out of an incoming SMS for autofill. start stores the caller's
 * listener, registers SmsReceiver and starts the retriever, and SmsReceiver passes each message to
 * smsCodeListener, which extracts the code, tracks the outcome and forwards it. stop unregisters
 * the receiver and drops the service's listeners, and it must follow start because Android throws
 * when unregistering a receiver that is not registered.
 */
package com.elleria.app.smsreceiver

import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker

class SmsAutofillService(internal val context: Context) {
    private var autofillListener: SmsAutofillListener? = null

    private val smsRetrieverClient by lazy { SmsRetriever.getClient(context) }

    internal var smsCodeListener: SmsCodeReceiverListener? = object : SmsCodeReceiverListener {
        override fun onError(error: String) {
            AnalyticsTracker.trackErrorAction(AnalyticsConstant.signup, "sms_code_not_received", error)
        }

        override fun onMessageReceived(message: String?) {
            val received = message?.let { messageText ->
                val pattern = Regex("(?<=code is )\\d+")
                pattern.find(messageText)?.value
            } ?: ""

            AnalyticsTracker.trackAction(
                AnalyticsConstant.signup, "sms_code_${
                    when {
                        received.isNotEmpty() -> "received"
                        else -> "not_received"
                    }
                }"
            )

            autofillListener?.onReceiveCode(received)
        }
    }

    /**
     * The receiver is created on first use, bound to whatever smsCodeListener holds at that
     * moment.
     */
    private val smsReceiver by lazy { SmsReceiver().apply { setListener(smsCodeListener) } }
    fun start(autofillListener: SmsAutofillListener) {
        this.autofillListener = autofillListener

        context.apply {
            // Only broadcasts from senders holding SmsRetriever.SEND_PERMISSION reach the
            // receiver, and it is exported so that those senders can deliver to it.
            ContextCompat.registerReceiver(
                this, smsReceiver,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION, null,
                ContextCompat.RECEIVER_EXPORTED
            )
            smsRetrieverClient.startSmsRetriever()
                .addOnSuccessListener {
                }.addOnFailureListener {
                }
        }
    }

    fun stop() {
        context.unregisterReceiver(smsReceiver)
        autofillListener = null
        smsCodeListener = null
    }
}
