/*
 * Holds one visitor access pass and its parts as immutable data classes that Android can pass
 * through Intents or Bundles via @Parcelize. Access points, floors, weekly schedule slots and the
 * time zone are nested types that are also parcelable.
 */
package com.elleria.persistence

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VisitorAccess(
    val id: Long?,
    val name: String,
    val description: String,
    val updateAt: Long,
    val accessPoints: List<AccessPoint>,
    val floors: List<Floor>?,
    val timeZone: TimeZone,
    val endDateTime: Long?,
    val passType: String,
    val pin: String?,
    val sites: List<Site>,
    val startDateTime: Long?,
    val status: String,
    val visitorEmail: String?,
    val visitorName: String?,
    val notes: String?,
    val sendEmail: Boolean,
    val receiveUsageNotification: Boolean,
    val isOwner: Boolean = true,
    val units: List<UnitModel>? = emptyList(),
    val isEditable: Boolean = true,
    val scheduleDetails: List<ScheduleDetails>? = null,
    val accessType: String? = null
) : Parcelable {

    @Parcelize
    data class Floor(
        val id: Long,
        val name: String,
        val site: Site
    ): Parcelable

    @Parcelize
    data class AccessPoint(
        val id: Long,
        val name: String,
        val siteId: Long,
        val workspaceId: Long
    ): Parcelable

    @Parcelize
    data class ScheduleDetails(
        val day: String,
        val slots: List<TimeSlotDetails>,
    ) : Parcelable

    /**
     * Hours and minutes are stored as separate fields, and nothing here checks their ranges or
     * that the end comes after the start.
     */
    @Parcelize
    data class TimeSlotDetails(
        val startHour: Int,
        val endHour: Int,
        val startMinutes: Int,
        val endMinutes: Int
    ) : Parcelable

    /**
     * Matches exactly and case-sensitively, so "active" gives false. Because this is declared in
     * the body, it is left out of parceling and equals.
     */
    val isActive: Boolean
        get() = status == "Active"

    /**
     * Each field may be null or default to "", so callers must handle both cases.
     */
    @Parcelize
    data class TimeZone(
        val abbreviation: String? = "",
        val name: String? = "",
        val offset: String? = "",
        val time_zone: String? = ""
    ): Parcelable
}
