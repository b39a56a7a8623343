/*
 * Merges the local and remote network quality streams into one integer score and hands each
 * changed score to a collector. Whenever either flow emits, the two ordinals are averaged with
 * integer division. The average is clamped between the ZERO and FIVE levels and turned into an
 * offset from ZERO.
 */
package app.intercom.call

import app.flow.MultiSourceCollector
import com.elleria.app.intercom.twilio.TwilioCall
import com.twilio.video.NetworkQualityLevel
import com.twilio.video.NetworkQualityLevel.NETWORK_QUALITY_LEVEL_FIVE
import com.twilio.video.NetworkQualityLevel.NETWORK_QUALITY_LEVEL_ZERO
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class NetworkQualityObserver(private val call: TwilioCall) {

    suspend fun observe() {
        call.localNetworkQuality
            .combine(call.remoteNetworkQuality) { localNQ, remoteNQ ->
                // Average of both levels, clamped to the range of known levels
                val result = if ((localNQ.ordinal + remoteNQ.ordinal) / 2 < NETWORK_QUALITY_LEVEL_ZERO.ordinal)
                    NETWORK_QUALITY_LEVEL_ZERO
                else if ((localNQ.ordinal + remoteNQ.ordinal) / 2 <= NETWORK_QUALITY_LEVEL_FIVE.ordinal)
                    // Division truncates: ordinals 4 and 7 give 11 / 2 = 5, which picks
                    // values()[5].
                    NetworkQualityLevel.values()[(localNQ.ordinal + remoteNQ.ordinal) / 2]
                else
                    NETWORK_QUALITY_LEVEL_FIVE
                "$result $localNQ $remoteNQ"
                result.ordinal - NETWORK_QUALITY_LEVEL_ZERO.ordinal
            }
            .distinctUntilChanged()
            .collect(MultiSourceCollector(call, 5))
    }
}
