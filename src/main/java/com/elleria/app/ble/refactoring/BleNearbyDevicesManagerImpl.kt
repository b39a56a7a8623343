/*
 * Keeps a set of nearby device addresses that expire after a ttl. `add` stamps each address with
 * the current time and publishes the map's keys to `items`. `executeInLoop` runs on
 * `Dispatchers.Default`, reads the ttl from remote config and every 500 ms drops entries older
 * than it. The timestamp map is the source of truth, and the state flow is always rebuilt from its
 * keys.
 */
package com.elleria.app.ble.refactoring

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.ble.BleLogger
import com.elleria.appcomponent.interfaces.IAnalyticsTracker
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap

/**
 * Manages set of devices nearby.
 * Each device will be deleted from the set after some ttl.
 */
class BleNearbyDevicesManagerImpl(
    internal val remoteConfigHelper: IRemoteConfigHelper,
    internal val tracker: IAnalyticsTracker
) : BleNearbyDevicesManager {

    /**
     * Maps each address to when it was last seen, in epoch millis; the map is concurrent because
     * pruning runs on `Dispatchers.Default` while `add` runs on its caller's thread.
     */
    internal val deviceTimestamps = ConcurrentHashMap<String, Long>()
    internal val devices = MutableStateFlow(setOf<String>())

    override val items: StateFlow<Set<String>>
        get() = devices.asStateFlow()

    override fun add(list: List<String>) {
        for (address in list) {
            // Checked before overwriting, so only a first sighting is logged and tracked; a
            // repeated address just refreshes its timestamp and so extends its stay.
            val contains = deviceTimestamps.containsKey(address)
            deviceTimestamps[address] = System.currentTimeMillis()
            if (!contains) {
                BleLogger.log("adding device to nearby: $address")
                tracker.trackAction(
                    AnalyticsConstant.ble,
                    "add_device_to_nearby",
                    mapOf("address" to address)
                )
            }
            devices.update { deviceTimestamps.keys.toSet() }
        }
    }

    internal fun clear() {
        BleLogger.log("clearing nearby devices")
        tracker.trackAction(AnalyticsConstant.ble, "clear_nearby_devices")
        deviceTimestamps.clear()
        devices.update { emptySet() }
    }

    override suspend fun executeInLoop() {
        withContext(Dispatchers.Default) {
            try {
                // `flatMapLatest` cancels the previous ticker when a new ttl arrives, so only the
                // newest ttl drives pruning.
                remoteConfigHelper.bleDeviceStayNearbyDelayMillisFlow()
                    .flatMapLatest { value ->
                        BleLogger.log("nearby devices ttl: $value")
                        tracker.trackAction(
                            AnalyticsConstant.ble,
                            "device_stay_nearby_duration_changed",
                            mapOf("duration_ms" to "$value")
                        )
                        // re-emits the current ttl every 500 ms
                        ticker(500, 0).consumeAsFlow().map { value }
                    }
                    .collect { ttl ->
                        val now = System.currentTimeMillis()
                        // Example: with ttl 5000 and a device last seen at 1000, at now 6500 the
                        // difference is 5500, so it is removed; at now 6000 it equals the ttl and
                        // stays.
                        deviceTimestamps.entries.removeAll { now - it.value > ttl }
                        devices.update { deviceTimestamps.keys.toSet() }
                    }
            } finally {
                // Also runs on cancellation, such as when `BleServiceImpl.stop` cancels the job,
                // so addresses do not survive into the next start.
                clear()
            }
        }
    }
}
