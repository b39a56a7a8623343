/*
 * Handles a completed BLE connect request. It logs and tracks a device_connected action with the
 * time since startTime, then resumes the coroutine suspended on the given continuation.
 */
package app.ble.connection

import android.bluetooth.BluetoothDevice
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.ble.BleLogger
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import no.nordicsemi.android.ble.callback.SuccessCallback

class ConnectSuccessCallback(
    private val startTime: Long,
    private val address: String,
    private val continuation: CancellableContinuation<Unit>
) : SuccessCallback {

    override fun onRequestCompleted(it: BluetoothDevice) {
        val duration = System.currentTimeMillis() - startTime
        BleLogger.log("device($address) connected, duration=$duration ms")
        AnalyticsTracker.trackAction(
            AnalyticsConstant.ble,
            "device_connected",
            mapOf(
                "address" to address,
                "duration_ms" to duration
            )
        )
        // A CancellableContinuation may be resumed only once, so each instance serves exactly one
        // connect request, and its callback must complete after logging.
        continuation.resume(Unit)
    }
}
