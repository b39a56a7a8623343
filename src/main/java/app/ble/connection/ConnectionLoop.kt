/*
 * Delegates to the connection manager's executeInLoop, suspending for as long as that call does.
 */
package app.ble.connection

import com.elleria.app.ble.refactoring.BleServiceImpl

internal class ConnectionLoop(private val service: BleServiceImpl) {

  suspend fun run() {
    service.connectionManager.executeInLoop()
  }
}
