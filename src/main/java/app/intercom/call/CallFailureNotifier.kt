/*
 * Sends the exception's explanation, or its message, or fixed text, into the call's failure flow
 * if that flow exists.
 */
package app.intercom.call

import com.elleria.app.intercom.twilio.TwilioCall
import com.twilio.video.TwilioException

class CallFailureNotifier(
    private val call: TwilioCall,
    private val exception: TwilioException
) {
    suspend fun emit() {
        call.callFailureFlow?.emit(exception.explanation ?: exception.message ?: "Unknown error")
    }
}
