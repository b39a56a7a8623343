/*
 * Emits Unit on the remote video flow, exactly as EmitRemoteVideoReceived does.
 */
package app.intercom.vonage

import com.elleria.app.intercom.vonage.VonageCall

class EmitRemoteVideoReceivedCopy(
    private val call: VonageCall
) {
    suspend fun emit() {
        call.remoteVideoReceivedFlow?.emit(Unit)
    }
}
