/*
 * Emits true to the participant flow when it is not null.
 */
package app.intercom.vonage

import com.elleria.app.intercom.vonage.VonageCall

class EmitParticipantConnected(
    private val call: VonageCall
) {
    suspend fun emit() {
        call.participantConnectedFlow?.emit(true)
    }
}
