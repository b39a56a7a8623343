/*
 * Runs the nearby-devices manager's executeInLoop, suspending the caller for as long as it runs.
 */
package app.ble.connection

import com.elleria.app.ble.refactoring.BleServiceImpl

class NearbyDevicesLoop(private val service: BleServiceImpl) {
    suspend fun run() { service.nearbyDevicesManager.executeInLoop() }
}
