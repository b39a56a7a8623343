/*
 * Reacts to each updated set of recent device addresses: logs it, reports it to analytics, then
 * passes it to the manager's disconnectFarDevices and then connectNewDevices, in that order.
 */
package app.ble.connection

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.ble.BleLogger
import com.elleria.app.ble.refactoring.BleConnectionManagerImpl
import kotlinx.coroutines.flow.FlowCollector

private class RecentDevicesCollector(
    private val manager: BleConnectionManagerImpl
) : FlowCollector<Pair<Set<String>, Unit>> {
    override suspend fun emit(value: Pair<Set<String>, Unit>) {
        // The Unit half carries no data; only the set is used.
        val (devices, _) = value
        BleLogger.log("onRecentDevicesUpdated: $devices")
        AnalyticsTracker.trackAction(
            AnalyticsConstant.ble,
            "on_recent_devices_updated",
            mapOf("devices" to devices)
        )
        manager.disconnectFarDevices(devices)
        manager.connectNewDevices(devices)
    }
}
