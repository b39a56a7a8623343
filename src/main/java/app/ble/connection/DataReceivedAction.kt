/*
 * Handles one chunk of incoming BLE data. It decodes the bytes as UTF-8 for the log and the
 * device_data_received_from analytics action, then publishes the raw bytes on the manager's
 * readFlow.
 */
package app.ble.connection

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.ble.BleLogger
import com.elleria.app.ble.refactoring.NordicBleManager
import kotlin.text.Charsets

class DataReceivedAction(
    private val data: ByteArray,
    private val manager: NordicBleManager
) {
    suspend fun run() {
        // This decoded text is only used for logging and analytics; readers of readFlow get the
        // unchanged bytes.
        val text = data.toString(Charsets.UTF_8)
        BleLogger.log("device(${manager.address}) received=$text")
        AnalyticsTracker.trackAction(
            AnalyticsConstant.ble,
            "device_data_received_from",
            mapOf(
                NordicBleManager::address.name to manager.address,
                "data" to text
            )
        )
        manager.readFlow.emit(data)
    }
}
