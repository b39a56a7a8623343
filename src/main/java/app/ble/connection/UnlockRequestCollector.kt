/*
 * Handles each unlock request from the flow: it records the request, asks the connection manager
 * to unlock, records the returned status and passes that status to the door service.
 */
package app.ble.connection

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.ble.BleLogger
import com.elleria.app.ble.refactoring.BleServiceImpl
import com.elleria.bluetoothapi.DoorUnlockData
import kotlinx.coroutines.flow.FlowCollector

internal class UnlockRequestCollector(private val service: BleServiceImpl) :
  FlowCollector<DoorUnlockData> {

  private suspend fun handleUnlockRequest(doorData: DoorUnlockData) {
    BleLogger.log("unlockRequest: doorId=$doorData")

    service.tracker.trackAction(
      AnalyticsConstant.ble, "on_unlock_request", mapOf(
        "door_id" to doorData.doorId,
        AnalyticsConstant.SESSION_ID to doorData.sessionId
      )
    )

    // This suspends until the manager returns a status, so the result event and the status
    // callback always follow the request event for the same door.
    val unlockStatus = service.connectionManager.unlock(doorData)

    BleLogger.log("unlockRequest: doorId=$doorData, status=$unlockStatus")

    service.tracker.trackAction(
      AnalyticsConstant.ble, "on_unlock_result", mapOf(
        "door_id" to doorData.doorId,
        AnalyticsConstant.SESSION_ID to doorData.sessionId,
        "status" to unlockStatus
      )
    )

    service.bleDoorService.onUnlockStatus(unlockStatus)
  }

  /**
   * Emit finishes only after the whole request is handled, so collect processes requests one at a
   * time.
   */
  override suspend fun emit(value: DoorUnlockData) {
    handleUnlockRequest(value)
  }
}
