/*
 * Emits false to the same participant flow used for connections, if set.
 */
package app.intercom.vonage

import com.elleria.app.intercom.vonage.VonageCall

class EmitParticipantDisconnected(
    private val call: VonageCall
) {
    suspend fun emit() {
        call.participantConnectedFlow?.emit(false)
    }
}
