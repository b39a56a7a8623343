/*
 * After an error, logs and reports a cleanup for one address, waits three seconds, then asks the
 * manager to disconnect that device.
 */
package app.ble.connection

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.ble.BleLogger
import com.elleria.app.ble.refactoring.BleConnectionManagerImpl
import kotlinx.coroutines.delay

private suspend fun errorCleanup(manager: BleConnectionManagerImpl, address: String) {
    BleLogger.log("device($address) schedule cleanup due error 3000 ms")
    AnalyticsTracker.trackAction(
        AnalyticsConstant.ble,
        "device_cleanup_due_error",
        mapOf("address" to address, "delay_ms" to 3000L)
    )
    // The same 3000 appears in the log text and the analytics map, so change all three together;
    // cancellation during this wait skips the disconnect.
    delay(3000L)
    manager.disconnectDevice(address)
}
