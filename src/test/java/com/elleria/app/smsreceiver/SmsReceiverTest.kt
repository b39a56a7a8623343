/*
 * Checks that SmsReceiver forwards a retrieved SMS and a timeout to its listener and ignores other
 * actions. The listener records each callback in one list, so the final assertion compares the
 * order of the three onReceive calls.
 */
package com.elleria.app.smsreceiver

import android.app.Application
import android.content.Intent

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SmsReceiverTest {

    @Test
    fun relaysTheRetrievedSmsAndTheTimeout() {
        // Entries are nullable because onMessageReceived takes a nullable message. Errors are
        // prefixed so they can be told apart from messages in the same list.
        val heard = mutableListOf<String?>()
        val receiver = SmsReceiver()
        receiver.setListener(object : SmsCodeReceiverListener {
            override fun onError(error: String) { heard += "error: $error" }
            override fun onMessageReceived(message: String?) { heard += message }
        })
        val context = RuntimeEnvironment.getApplication()

        receiver.onReceive(context, Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your code is 123456"))
        receiver.onReceive(context, Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.TIMEOUT)))
        // An intent with an unrelated action adds nothing, as the two-item expectation shows.
        receiver.onReceive(context, Intent("other.ACTION"))

        assertEquals(listOf("Your code is 123456", "error: receiver timed out"), heard)
    }
}
