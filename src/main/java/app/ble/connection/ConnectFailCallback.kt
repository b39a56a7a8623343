/*
 * Reports a failed BLE connect request: it measures the time since the given start time and turns
 * the status code into a message with failCallbackReasonToString. It then logs address, code,
 * message and duration through BleLogger and sends them as a device_connection_failed analytics
 * action.
 */
package app.ble.connection

import android.bluetooth.BluetoothDevice
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.ble.BleLogger
import com.elleria.app.ble.refactoring.failCallbackReasonToString
import no.nordicsemi.android.ble.callback.FailCallback

class ConnectFailCallback(
    private val startTime: Long,
    private val address: String
) : FailCallback {

    override fun onRequestFailed(device: BluetoothDevice, status: Int) {
        // startTime must be in the System.currentTimeMillis clock; for example, a start of 1000
        // and a failure at 1350 report 350 ms.
        val duration = System.currentTimeMillis() - startTime
        val msg = failCallbackReasonToString(status)
        BleLogger.log("device($address) connection failed, duration $duration ms, reasonCode=$status, msg=$msg")
        AnalyticsTracker.trackAction(
            AnalyticsConstant.ble,
            "device_connection_failed",
            mapOf(
                "address" to address,
                "reason_code" to status,
                "reason_message" to msg,
                "duration_ms" to duration
            )
        )
    }
}
