/*
 * Scales quality by five and truncates, so 0.75 emits 3; null flows are skipped.
 */
package app.intercom.vonage

import com.elleria.app.intercom.vonage.VonageCall

class EmitNetworkQuality(
    private val call: VonageCall,
    private val quality: Double
) {
    suspend fun emit() {
        call.networkQualityFlow?.emit((quality * 5).toInt())
    }
}
