/*
 * Time slot between two dates whose display text joins both formatted times with a dash; the
 * companion builds today's default slot.
 */
package com.elleria.app.visitors

import com.elleria.utils.uiutils.UIUtils
import java.util.Calendar
import java.util.Date

data class ScheduleTimeSlotModel(val startDate: Date, val endDate: Date) {

    val formattedTime
        get() = UIUtils.formatDateToTime(startDate) + " - " + UIUtils.formatDateToTime(endDate)

    companion object {
        // Built anew on each read: today from 09:00 to 18:00, with seconds and milliseconds taken
        // from the current time, e.g. 09:00:37 to 18:00:37.
        val defaultSlot: ScheduleTimeSlotModel get() {
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, 9)
            calendar.set(Calendar.MINUTE, 0)
            val startDate = calendar.time

            val endCalendar = Calendar.getInstance()
            endCalendar.set(Calendar.HOUR_OF_DAY, 18)
            endCalendar.set(Calendar.MINUTE, 0)
            val endDate = endCalendar.time

            return ScheduleTimeSlotModel(startDate, endDate)
        }
    }
}
