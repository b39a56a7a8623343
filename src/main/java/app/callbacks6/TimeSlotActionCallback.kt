/*
 * Reacts to per-row actions in the schedule-time sheet's slot list and receives the row position.
 * Every action first logs an analytics event with that slot's formatted time and the sheet's day.
 * Removal edits the sheet's timeSlots list and pushes it to the adapter. The two time actions open
 * a time picker seeded with the slot's current start or end time and pass a TimePickedCallback for
 * the same position, which writes the picked time back later.
 */
package app.callbacks6

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.visitors.create.ScheduleTimeBottomSheet
import com.elleria.utils.uiutils.DateTimePicker
import com.elleria.utils.uiutils.UIUtils

// type 0 removes the slot, 1 picks its start time, any other type its end time
class TimeSlotActionCallback(val view: ScheduleTimeBottomSheet, private val type: Int) :
    (Int) -> Unit {

    override fun invoke(position: Int) {
        when (type) {
            0 -> {
                val list = view.timeSlots
                val formattedTime = list[position].formattedTime
                AnalyticsTracker.trackAction(
                    tag = AnalyticsConstant.visitors,
                    action = "on_remove_time_slot",
                    properties = mapOf(
                        "time" to formattedTime,
                        "day" to view.scheduleDay
                    )
                )
                // The last remaining slot is never removed: with one slot the tap only shows a
                // toast, and with three it removes the tapped slot and leaves two. The removal
                // event is logged in both cases.
                if (list.size == 1) {
                    with(UIUtils) { view.toast("You must have at least one time slot") }
                } else {
                    list.removeAt(position)
                    view.adapter.updateList(list)
                }
            }
            1 -> {
                AnalyticsTracker.trackAction(
                    tag = AnalyticsConstant.visitors,
                    action = "on_start_time_click",
                    properties = mapOf(
                        "time" to view.timeSlots[position].formattedTime,
                        "day" to view.scheduleDay
                    )
                )
                DateTimePicker.Builder(view.requireContext())
                    .showTimePickerDialog(
                        view.timeSlots[position].startDate,
                        TimePickedCallback(view, position, 1)
                    )
            }
            else -> {
                AnalyticsTracker.trackAction(
                    tag = AnalyticsConstant.visitors,
                    action = "on_end_time_click",
                    properties = mapOf(
                        "time" to view.timeSlots[position].formattedTime,
                        "day" to view.scheduleDay
                    )
                )
                DateTimePicker.Builder(view.requireContext())
                    .showTimePickerDialog(
                        view.timeSlots[position].endDate,
                        TimePickedCallback(view, position, 0)
                    )
            }
        }
    }

}
