/*
 * Measures how long the connect attempt ran before it was cancelled, and reports that time to the
 * log and to analytics under the device address.
 */
package app.ble.connection

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.ble.BleLogger

/**
 * Runs when the coroutine waiting in NordicBleManager.connect is cancelled; only logs and tracks.
 */
class ConnectCancelCallback(
    private val startTime: Long,
    private val address: String
) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        // This is a wall-clock difference: started at 1000 ms and cancelled at 3500 ms gives 2500
        // ms. The cause is not reported.
        val duration = System.currentTimeMillis() - startTime
        BleLogger.log("device($address) connection cancelled, duration=$duration ms")
        AnalyticsTracker.trackAction(
            AnalyticsConstant.ble,
            "device_connection_cancelled",
            mapOf(
                "address" to address,
                "duration_ms" to duration
            )
        )
    }
}
