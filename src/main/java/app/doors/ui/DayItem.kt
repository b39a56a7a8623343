/*
 * Pairs a DoorDay with flags saying whether it has records and is selected.
 */
package app.doors.ui

import com.elleria.app.doors.DoorDay

data class DayItem(
    val day: DoorDay,
    val hasRecords: Boolean,
    val isSelected: Boolean,
)
