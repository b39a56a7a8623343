/*
 * Disconnects one device after a remote-config time-to-live: reads the current TTL once, logs and
 * reports the delay, waits, then disconnects whatever connection is stored for the address at that
 * moment.
 */
package app.ble.connection

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.ble.BleLogger
import com.elleria.app.ble.refactoring.BleConnectionManagerImpl
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

internal suspend fun scheduledDisconnect(manager: BleConnectionManagerImpl, address: String) {
    // first() takes only the current value, so a later config change doesn't alter a running
    // timer.
    val ttlSeconds = manager.remoteConfigHelper.bleConnectionTtlFlow().first()
    // Seconds become milliseconds, e.g. 30 gives 30000; converting to Long first avoids Int
    // overflow.
    val delayMs = ttlSeconds.toLong() * 1000L
    BleLogger.log("device($address) schedule disconnect $delayMs ms")
    AnalyticsTracker.trackAction(
        AnalyticsConstant.ble,
        "device_disconnect",
        mapOf("address" to address, "delay_ms" to delayMs)
    )
    delay(delayMs)
    // If the address has no connection by then, nothing happens.
    manager.connections[address]?.disconnect()
}
