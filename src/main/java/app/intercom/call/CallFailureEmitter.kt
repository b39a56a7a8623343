/*
 * Pushes the failure text (the explanation, else the message, else fixed text) to the call's
 * failure flow when it is set.
 */
package app.intercom.call

import com.elleria.app.intercom.twilio.TwilioCall
import com.twilio.video.TwilioException

class CallFailureEmitter(
    private val call: TwilioCall,
    private val exception: TwilioException
) {
    suspend fun emit() {
        call.callFailureFlow?.emit(exception.explanation ?: exception.message ?: "Unknown error")
    }
}
