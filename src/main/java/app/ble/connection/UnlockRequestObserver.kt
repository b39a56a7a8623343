/*
 * Collects unlock requests from the door service, suspending until that flow completes or the
 * coroutine is cancelled.
 */
package app.ble.connection

import com.elleria.app.ble.refactoring.BleServiceImpl

internal class UnlockRequestObserver(private val service: BleServiceImpl) {

  suspend fun run() {
    service.bleDoorService.unlockRequest.collect(
      UnlockRequestCollector(service)
    )
  }
}
