/*
 * Keeps the nearby-device set pruned: the remote-config stay-nearby delay is re-emitted every
 * delayMillis to StaleDeviceCollector, which drops stale entries, and when collection ends all
 * tracked devices are cleared.
 */
package app.ble.connection

import com.elleria.app.ble.refactoring.BleNearbyDevicesManagerImpl
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion

private suspend fun nearbyDevicesCollectJob(manager: BleNearbyDevicesManagerImpl) {
    manager.remoteConfigHelper.bleDeviceStayNearbyDelayMillisFlow()
        .flatMapLatest { delayMillis ->
            // re-emit the threshold periodically so stale devices get pruned
            flow {
                while (true) {
                    emit(delayMillis)
                    delay(delayMillis)
                }
            }
        }
        .onCompletion {
            // Runs on cancellation or failure as well as normal completion.
            manager.deviceTimestamps.clear()
            manager.devices.value = emptySet()
        }
        .collect(StaleDeviceCollector(manager))
}
