/*
 * Handles a tap on one day label of the schedule-days sheet by flipping that day in the sheet's
 * selection and then redrawing the label. The sheet owns the selection state, and this listener
 * only pairs an index with a day name and its binding view. The name passed to toggleDay must
 * match the name checked in selectedDays, or the label would show a state other than the one
 * stored.
 */
package app.callbacks6

import android.view.View
import com.elleria.app.databinding.BottomsheetDialogScheduleDaysBinding
import com.elleria.app.visitors.create.ScheduleDaysBottomSheet

// dayIndex 0..5 selects Monday..Saturday, anything else Sunday
class DayToggleClickListener(
    private val sheet: ScheduleDaysBottomSheet,
    private val binding: BottomsheetDialogScheduleDaysBinding,
    private val dayIndex: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (dayIndex) {
            0 -> {
                sheet.toggleDay("Monday")
                // selectedDays is read after toggleDay so the view shows the state just set;
                // reading it first would draw the opposite state.
                sheet.updateDayView(binding.tvDayMon, sheet.selectedDays.contains("Monday"))
            }
            1 -> {
                sheet.toggleDay("Tuesday")
                sheet.updateDayView(binding.tvDayTue, sheet.selectedDays.contains("Tuesday"))

            }
            2 -> {
                sheet.toggleDay("Wednesday")
                sheet.updateDayView(binding.tvDayWed, sheet.selectedDays.contains("Wednesday"))
            }
            3 -> {
                sheet.toggleDay("Thursday")
                sheet.updateDayView(binding.tvDayThu, sheet.selectedDays.contains("Thursday"))
            }
            4 -> {
                sheet.toggleDay("Friday")
                sheet.updateDayView(binding.tvDayFri, sheet.selectedDays.contains("Friday"))
            }
            5 -> {
                sheet.toggleDay("Saturday")
                sheet.updateDayView(binding.tvDaySat, sheet.selectedDays.contains("Saturday"))

            }
            else -> {
                sheet.toggleDay("Sunday")
                sheet.updateDayView(binding.tvDaySun, sheet.selectedDays.contains("Sunday"))
            }
        }

    }

}
