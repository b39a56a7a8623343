/*
 * Logs and reports to analytics the set of door ids passed to report, under the event name
 * on_nearby_doors.
 */
package app.ble.connection

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.ble.BleLogger
import com.elleria.app.ble.refactoring.BleServiceImpl

internal class NearbyDoorsReporter(private val service: BleServiceImpl) {

  suspend fun report(doorIds: Set<Long>) {
    BleLogger.log("nearbyDoors: $doorIds")

    service.tracker.trackAction(
      AnalyticsConstant.ble, "on_nearby_doors", mapOf(
        "door_ids" to doorIds
      )
    )
  }
}
