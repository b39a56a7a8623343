/*
 * Receives the time chosen in a picker and writes it into one slot of the schedule-time sheet. The
 * slot is replaced by an edited copy at the same index, the choice is logged with the slot's
 * formatted time and the sheet's day, and the changed list goes back to the adapter.
 * TimeSlotActionCallback creates it with type 1 for start times and 0 for end times.
 */
package app.callbacks6

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.visitors.create.ScheduleTimeBottomSheet
import java.util.Date

// type 0 sets the slot's end time, any other type its start time
class TimePickedCallback(
    private val view: ScheduleTimeBottomSheet,
    private val childIndex: Int,
    private val type: Int
) : (Date) -> Unit {

    override fun invoke(date: Date) {
        when (type) {
            0 -> {
                val list = view.timeSlots
                // childIndex must still be a valid index in timeSlots when the picker returns, or
                // this lookup throws. copy keeps every other field of the slot.
                val item = list[childIndex].copy(endDate = date)
                AnalyticsTracker.trackAction(
                    tag = AnalyticsConstant.visitors,
                    action = "on_end_time_selected",
                    properties = mapOf(
                        "time" to item.formattedTime,
                        "day" to view.scheduleDay
                    )
                )
                // Removing and then inserting at the same index keeps the order; for example,
                // editing index 2 of 3 slots leaves the new slot at index 2.
                list.removeAt(childIndex)
                list.add(childIndex, item)
                view.adapter.updateList(list)
            }
            else -> {
                val list = view.timeSlots
                val item = list[childIndex].copy(startDate = date)
                AnalyticsTracker.trackAction(
                    tag = AnalyticsConstant.visitors,
                    action = "on_start_time_selected",
                    properties = mapOf(
                        "time" to item.formattedTime,
                        "day" to view.scheduleDay
                    )
                )
                list.removeAt(childIndex)
                list.add(childIndex, item)
                view.adapter.updateList(list)
            }
        }

    }

}
