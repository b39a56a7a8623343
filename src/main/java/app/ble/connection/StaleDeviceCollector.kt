/*
 * Prunes nearby devices whose last sighting is older than the emitted threshold, then publishes
 * the remaining addresses as the manager's devices set.
 */
package app.ble.connection

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.ble.BleLogger
import com.elleria.app.ble.refactoring.BleNearbyDevicesManagerImpl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class StaleDeviceCollector(
    private val manager: BleNearbyDevicesManagerImpl
) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        for ((key, lastSeen) in manager.deviceTimestamps) {
            // The clock is read per entry; e.g. threshold 5000, last seen 7000 ms ago: 7000 >
            // 5000, so removed, while exactly 5000 stays.
            if (System.currentTimeMillis() - lastSeen > value) {
                BleLogger.log("removing device from nearby: $key")
                manager.tracker.trackAction(
                    AnalyticsConstant.ble,
                    "remove_device_from_nearby",
                    mapOf("address" to key, "last_seen" to lastSeen.toString())
                )
                manager.deviceTimestamps.remove(key)
            }
        }
        manager.devices.update {
            // Rebuilt from the timestamp keys, so the published set reflects every removal above.
            manager.deviceTimestamps.keys.toSet()
        }
    }
}
