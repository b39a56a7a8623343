/*
 * Forwards every event from the connection manager's errorEvent flow to the service's
 * onErrorEvent, suspending while collection lasts.
 */
package app.ble.connection

import com.elleria.app.ble.refactoring.BleServiceImpl

class ErrorEventCollector(private val service: BleServiceImpl) {
    suspend fun collect() {
        service.connectionManager.errorEvent.collect(service::onErrorEvent)
    }
}
