/*
 * Immutable data holders describing a door: its identity, site, status flags, settings and, for
 * each user group, an optional weekly access schedule nested as group, schedule, weekday, then
 * time slots.
 */
package com.elleria.app.api

data class DoorDTO(
    val company_id: Long,
    val description: String,
    val id: Long,
    val short_name: String,
    val has_stid_reader: Boolean,
    val settings: SettingsDTO,
    val address: String,
    val remote_unlock: Boolean,
    val color: String?,
    val site_id: Long,
    val site_name: String,
    val is_live_view_and_call_back: Boolean,
    val last_live_view_updated_at: String?,
    val photo_path: String?,
    val user_groups_with_schedule: List<UserGroupScheduleDTO>,
    val status: String?,
    val lock_status: String?,
    val timezone: String?,
) {
    /**
     * Both settings are Strings rather than Booleans, so nothing here limits their values.
     */
    data class SettingsDTO(
        val enable_face_recognition: String,
        val enable_visitor_enter_pin: String
    )

    /**
     * The schedule is nullable, so a group entry can exist without any access schedule.
     */
    data class UserGroupScheduleDTO(
        val schedule: AccessScheduleDTO?
    ) {
        companion object
    }

    data class AccessScheduleDTO(
        val id: Long,
        val schedule_desc: String,
        val schedule_name: String,
        val standard_schedule: StandardScheduleDTO?,
        val timezone: String
    )

    /**
     * A null weekday has no DayScheduleDTO at all, which is distinct from a day whose slot list is
     * empty.
     */
    data class StandardScheduleDTO(
        val Sunday: DayScheduleDTO?,
        val Monday: DayScheduleDTO?,
        val Tuesday: DayScheduleDTO?,
        val Wednesday: DayScheduleDTO?,
        val Thursday: DayScheduleDTO?,
        val Friday: DayScheduleDTO?,
        val Saturday: DayScheduleDTO?
    )

    data class DayScheduleDTO(
        val slots: List<SlotDTO>
    )

    /**
     * Times are split into hour and minute integers, and nothing here checks their ranges or that
     * start comes before end.
     */
    data class SlotDTO(
        val end_hour: Int,
        val end_minutes: Int,
        val start_hour: Int,
        val start_minutes: Int,
    ) {
        companion object
    }
}
