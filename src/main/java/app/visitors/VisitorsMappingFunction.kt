/*
 * Picks one small conversion by kind, so a single class can act as the mapping step for many
 * numbered call sites. Most kinds cast the input and read one value, such as Optional presence, a
 * formatted time slot, a parsed id or a name. Several kinds ignore the input and return
 * Result.success(Unit).
 */
package app.visitors

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.api.VisitorAccessCreatedResponseDTO
import com.elleria.app.lanvelia.data.model.UserSelectionModel
import com.elleria.app.visitors.ScheduleTimeSlotModel
import com.elleria.persistence.UserProfile
import com.elleria.persistence.VisitorAccess
import com.elleria.persistence.backward_compatibility.Optional
import com.elleria.utils.uiutils.UIUtils

internal class VisitorsMappingFunction(val kind: Int) : (Any) -> Any {
    override operator fun invoke(input: Any): Any = when (kind) {
        // The string id from the create response is parsed to Long, and a non-numeric id throws
        // NumberFormatException.
        0 -> (input as VisitorAccessCreatedResponseDTO).let { it.data.id_str.toLong() }
        1 -> (input as Optional<*>).isPresent()
        2 -> (input as ScheduleTimeSlotModel).formattedTime
        3 -> (input as Optional<*>).isPresent()
        4 -> Result.success(Unit)
        5 -> Result.success(Unit)
        6 -> (input as Optional<*>).isPresent()
        7 -> (input as Optional<*>).isPresent()
        8 -> (input as Optional<*>).isPresent()
        9 -> Result.success(Unit)
        10 -> Result.success(Unit)
        11 -> (input as ScheduleTimeSlotModel).formattedTime
        12 -> Result.success(Unit)
        13 -> (input as ScheduleTimeSlotModel).formattedTime
        14 -> (input as ScheduleTimeSlotModel).formattedTime
        // Logs the list size as the number of loaded sites. The list itself is not passed on.
        15 -> (input as List<*>).let {
            AnalyticsTracker.trackAction(
                AnalyticsConstant.visitors,
                AnalyticsConstant.A_VISITORS_LOAD_SITES,
                mapOf("number" to it.size)
            )
        }

        16 -> Result.success(Unit)
        // Takes characters 0 through 2, so "monday" becomes "mon" before capitalizeText. A string
        // shorter than three characters throws.
        17 -> UIUtils.capitalizeText((input as String).substring(0..2))
        18 -> Result.success(Unit)
        19 -> Result.success(Unit)
        20 -> (input as Optional<*>).isPresent()
        21 -> (input as Optional<*>).get() as UserProfile
        22 -> (input as List<*>).isNotEmpty()
        // An absent workspace id is tracked under history and then thrown, so the stream fails
        // instead of emitting. A present value is read as any Number and widened to Long.
        23 -> (input as Optional<*>).let {
            if (!it.isPresent()) {
                AnalyticsTracker.trackErrorAction(
                    AnalyticsConstant.history,
                    "current_workspace_not_found"
                )
                throw IllegalStateException("Current workspace ID is null")
            }

            (it.get() as Number).toLong()
        }

        // Only checks the cast and returns Unit.
        24 -> (input as VisitorAccess).let {}
        25 -> (input as Optional<*>).isPresent()
        26 -> (input as Optional<*>).get() as VisitorAccess
        27 -> Result.success(Unit)
        28 -> input as Boolean
        else -> (input as UserSelectionModel).name
    }

}
