/*
 * Signals remote video with Unit on the call's flow, if set.
 */
package app.intercom.vonage

import com.elleria.app.intercom.vonage.VonageCall

class EmitRemoteVideoReceived(
    private val call: VonageCall
) {
    suspend fun emit() {
        call.remoteVideoReceivedFlow?.emit(Unit)
    }
}
