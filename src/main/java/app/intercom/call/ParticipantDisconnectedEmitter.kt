/*
 * Emits false on the same participant flow, when it is set, for a leave.
 */
package app.intercom.call

import com.elleria.app.intercom.twilio.TwilioCall

class ParticipantDisconnectedEmitter(private val call: TwilioCall) {
    suspend fun emit() {
        call.participantConnectedFlow?.emit(false)
    }
}
