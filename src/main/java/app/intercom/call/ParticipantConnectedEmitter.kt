/*
 * Emits true on the call's participant flow, when it is set, for a join.
 */
package app.intercom.call

import com.elleria.app.intercom.twilio.TwilioCall

class ParticipantConnectedEmitter(private val call: TwilioCall) {
    suspend fun emit() {
        call.participantConnectedFlow?.emit(true)
    }
}
