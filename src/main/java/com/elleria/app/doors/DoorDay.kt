package com.elleria.app.doors

import com.elleria.persistence.Door

/**
 * A day of a door's weekly schedule, with its short label.
 */
enum class DoorDay(val label: String) {
    MONDAY("Mon"),
    TUESDAY("Tue"),
    WEDNESDAY("Wed"),
    THURSDAY("Thu"),
    FRIDAY("Fri"),
    SATURDAY("Sat"),
    SUNDAY("Sun");

    /**
     * The door's slots on this day from all its schedules, each with its schedule's time zone
     * (as DoorFieldMapper 0-5 and DomainMapper's last kind gather them).
     */
    fun mapper(door: Door): List<DoorDetailsViewModel.SlotWithTimezone> = door.schedule.flatMap { schedule ->
        when (this) {
            MONDAY -> schedule.monday
            TUESDAY -> schedule.tuesday
            WEDNESDAY -> schedule.wednesday
            THURSDAY -> schedule.thursday
            FRIDAY -> schedule.friday
            SATURDAY -> schedule.saturday
            SUNDAY -> schedule.sunday
        }.map { DoorDetailsViewModel.SlotWithTimezone(it, schedule.timeZone) }
    }
}
