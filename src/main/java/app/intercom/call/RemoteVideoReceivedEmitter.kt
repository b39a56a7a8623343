/*
 * Emits Unit on the call's remote video flow, when that flow is set.
 */
package app.intercom.call

import com.elleria.app.intercom.twilio.TwilioCall

class RemoteVideoReceivedEmitter(private val call: TwilioCall) {
    suspend fun emit() {
        call.remoteVideoReceivedFlow?.emit(Unit)
    }
}
