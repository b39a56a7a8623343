/*
 * For each value of the connection manager's nearbyDoors flow, it first reports it through a new
 * NearbyDoorsReporter and then passes it to updateConnectedDoors.
 */
package app.ble.connection

import com.elleria.app.ble.refactoring.BleServiceImpl
import kotlinx.coroutines.flow.onEach

class NearbyDoorsCollector(private val service: BleServiceImpl) {
    suspend fun collect() {
        service.connectionManager.nearbyDoors
            .onEach { devices -> NearbyDoorsReporter(service).report(devices) }
            .collect(service.bleDoorService::updateConnectedDoors)
    }
}
