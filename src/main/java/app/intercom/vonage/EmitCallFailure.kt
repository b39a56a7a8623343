/*
 * Passes the message to the call's failure flow unless it is null.
 */
package app.intercom.vonage

import com.elleria.app.intercom.vonage.VonageCall

class EmitCallFailure(
    private val call: VonageCall,
    private val message: String
) {
    suspend fun emit() {
        call.callFailureFlow?.emit(message)
    }
}
