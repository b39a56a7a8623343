/*
 * Maps a single value to a derived result for use in reactive chains. The mode chosen at
 * construction decides both the expected input type and the result. Each branch casts value first,
 * so a value of the wrong type throws ClassCastException. Results range from schedule slots and
 * names to Optional checks, analytics side effects, and plain Unit for branches that only check
 * the type.
 */
package app.doors.ui

import androidx.compose.ui.layout.Placeable
import coil.compose.AsyncImagePainter
import com.common.models.PaginatedDataModel
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.api.HealthCheckQuestionsResponseDTO
import com.elleria.app.api.HealthCheckUploadResponseDTO
import com.elleria.app.api.VisitorAccessDeactivateResponseDTO
import com.elleria.app.api.VisitorsResponseDTO
import com.elleria.app.doors.DoorDetailsViewModel
import com.elleria.app.pin.data.remote.api.DeleteResponseDTO
import com.elleria.persistence.Door
import com.elleria.persistence.UnitModel
import com.elleria.persistence.UserProfile
import com.elleria.persistence.VisitorAccess
import com.elleria.persistence.backward_compatibility.Optional
import app.visitors.UserData
import helpers.OptionalHelpers

class DoorFieldMapper(
    private val mode: Int,
) : (Any) -> Any? {
    override fun invoke(value: Any): Any? {
        return when (mode) {
            // Modes 0 to 5 read Monday through Saturday. Each schedule's slots for that day are
            // flattened in schedule order and tagged with that schedule's time zone, so under mode
            // 0 a door with two schedules holding 2 and 1 Monday slots yields 3 SlotWithTimezone
            // values.
            0 -> (value as Door).schedule.flatMap { schedule -> schedule.monday.map { DoorDetailsViewModel.SlotWithTimezone(it, schedule.timeZone) } }
            1 -> (value as Door).schedule.flatMap { schedule -> schedule.tuesday.map { DoorDetailsViewModel.SlotWithTimezone(it, schedule.timeZone) } }
            2 -> (value as Door).schedule.flatMap { schedule -> schedule.wednesday.map { DoorDetailsViewModel.SlotWithTimezone(it, schedule.timeZone) } }
            3 -> (value as Door).schedule.flatMap { schedule -> schedule.thursday.map { DoorDetailsViewModel.SlotWithTimezone(it, schedule.timeZone) } }
            4 -> (value as Door).schedule.flatMap { schedule -> schedule.friday.map { DoorDetailsViewModel.SlotWithTimezone(it, schedule.timeZone) } }
            5 -> (value as Door).schedule.flatMap { schedule -> schedule.saturday.map { DoorDetailsViewModel.SlotWithTimezone(it, schedule.timeZone) } }
            // Several modes test whether an Optional holds a value (OptionalHelpers.evaluate), each with the label "it".
            6 -> OptionalHelpers.evaluate(value as Optional<*>, "it")
            7 -> OptionalHelpers.evaluate(value as Optional<*>, "it")
            // The pair holds the door list and a flag; each door keeps stidUnlockEnabled only if
            // both its own value and the flag are true, so a false flag turns it off for every
            // door.
            8 -> (value as Pair<*, *>).let { (doors, debugInfiniteLimit) ->
                (doors as List<Door>).map { it.copy(stidUnlockEnabled = it.stidUnlockEnabled && debugInfiniteLimit as Boolean) }
            }
            9 -> OptionalHelpers.evaluate(value as Optional<*>, "it")
            10 -> OptionalHelpers.evaluate(value as Optional<*>, "it")
            11 -> OptionalHelpers.evaluate(value as Optional<*>, "it")
            12 -> (value as UserProfile).id
            13 -> OptionalHelpers.evaluate(value as Optional<*>, "it")
            14 -> {
                // Type-only branches such as this one return Unit once the cast succeeds.
                value as Placeable.PlacementScope
                Unit
            }
            // The painter state is returned unchanged after the cast.
            15 -> value as AsyncImagePainter.State
            16 -> {
                value as Placeable.PlacementScope
                Unit
            }
            17 -> {
                value as DeleteResponseDTO
                Unit
            }
            18 -> {
                value as PaginatedDataModel<*>
                // Records the success event before yielding Unit; the paginated data itself is not
                // used.
                AnalyticsTracker.trackAction(AnalyticsConstant.valdavo, "list_lock_pin_success")
                Unit
            }
            19 -> (value as HealthCheckQuestionsResponseDTO).data
            20 -> (value as HealthCheckUploadResponseDTO).data.isSuccess()
            // Reports the boolean as the health check result's success flag, then yields Unit.
            21 -> {
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.health,
                    AnalyticsConstant.A_HEALCH_CHECK_RESULT,
                    mapOf(AnalyticsConstant.IS_SUCCESS to (value as Boolean))
                )
                Unit
            }
            22 -> OptionalHelpers.evaluate(value as Optional<*>, "it")
            23 -> (value as UnitModel).name
            24 -> (value as VisitorAccess.AccessPoint).name
            25 -> OptionalHelpers.evaluate(value as Optional<*>, "it")
            // Builds UserData from the profile's workspace id and user id, in that order.
            26 -> (value as UserProfile).let { UserData(it.workspaceId, it.id) }
            27 -> {
                value as VisitorsResponseDTO
                Unit
            }
            28 -> {
                value as VisitorAccessDeactivateResponseDTO
                Unit
            }
            else -> OptionalHelpers.evaluate(value as Optional<*>, "it")
        }
    }
}
