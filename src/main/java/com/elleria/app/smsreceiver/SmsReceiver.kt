/*
 * Broadcast receiver that turns SMS retriever broadcasts into listener calls. Intents with any
 * other action are ignored, and so are status codes other than SUCCESS and TIMEOUT.
 */
package com.elleria.app.smsreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SmsReceiver : BroadcastReceiver() {
    internal var listener: SmsCodeReceiverListener? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action) {
            val extras = intent.extras
            // The status decides whether the intent carries a message at all.
            val smsRetrieverStatus = extras!![SmsRetriever.EXTRA_STATUS] as Status
            when (smsRetrieverStatus.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    // The message may be null and is forwarded unchanged for the listener to
                    // handle.
                    val message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE)
                    listener?.onMessageReceived(message)
                }
                // A timeout is reported as an error string, and with no listener set the result is
                // dropped.
                CommonStatusCodes.TIMEOUT -> {
                    listener?.onError("receiver timed out")
                }
            }
        }
    }

    fun setListener(listener: SmsCodeReceiverListener?) {
        this.listener = listener
    }
}
