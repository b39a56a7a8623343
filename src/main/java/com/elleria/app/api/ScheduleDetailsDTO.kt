/*
 * Groups a weekday string with a list of TimeSlotDetailsDTO entries, which may be empty.
 */
package com.elleria.app.api

data class ScheduleDetailsDTO(
    val weekday: String,
    val slots: List<TimeSlotDetailsDTO>
)
