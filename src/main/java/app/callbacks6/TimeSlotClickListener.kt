/*
 * Handles the two sheet buttons that act on the whole slot list. Confirming checks for repeated
 * times, then passes the list with the sheet's day to the view model and closes the sheet. Adding
 * appends a default slot, refreshes the adapter and scrolls to the new last row. Both actions log
 * an analytics event.
 */
package app.callbacks6

import android.view.View
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.visitors.ScheduleTimeSlotModel
import com.elleria.app.visitors.create.ScheduleTimeBottomSheet
import com.elleria.utils.uiutils.UIUtils

// type 0 confirms the slots, any other type adds a default slot
class TimeSlotClickListener(private val sheet: ScheduleTimeBottomSheet, private val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                // The last index is skipped in the check below so that list[ind + 1] stays in
                // range; an empty or one-slot list finds no duplicate.
                val list = sheet.timeSlots
                // a slot with the same time as the slot right after it
                val duplicate = list.withIndex()
                    .firstOrNull { (ind, item) ->
                        ind != list.size - 1 &&
                                item.formattedTime == list[ind + 1].formattedTime
                    }
                // Only neighbouring slots are compared, so times A, B, A pass and are saved, while
                // A, A stops here.
                if (duplicate != null) {
                    AnalyticsTracker.trackAction(
                        tag = AnalyticsConstant.visitors,
                        action = "on_confirm_same_time_slot_found",
                        properties = mapOf(
                            "time" to duplicate.value.formattedTime,
                            "day" to sheet.scheduleDay
                        )
                    )
                    with(UIUtils) { sheet.toast("You have selected same time slot twice") }
                    // Returning here leaves the sheet open and the view model unchanged, so the
                    // slots can be corrected before confirming again.
                    return
                }

                sheet.viewModel.updateScheduleTimeSlots(sheet.scheduleDay, list)
                sheet.dismiss()
            }
            else -> {
                AnalyticsTracker.trackAction(
                    tag = AnalyticsConstant.visitors,
                    action = "on_add_time_slot",
                    properties = mapOf(
                        "time" to ScheduleTimeSlotModel.defaultSlot,
                        "day" to sheet.scheduleDay
                    )
                )
                val list = sheet.timeSlots
                list.add(ScheduleTimeSlotModel.defaultSlot)
                sheet.adapter.updateList(list)
                // list.size - 1 is the index of the slot just appended.
                sheet.binding.rvScheduleTime.smoothScrollToPosition(list.size - 1)
            }
        }

    }

}
