/*
 * Converts a stored VisitorAccess into the create request DTO, copying most fields across as they
 * are and reshaping a few: times are divided by 1000, related objects become id lists, and
 * schedules become nested slot DTOs.
 */
package com.elleria.app.visitors

import com.elleria.app.api.ScheduleDetailsDTO
import com.elleria.app.api.TimeSlotDetailsDTO
import com.elleria.app.api.VisitorAccessCreateDTO
import com.elleria.persistence.VisitorAccess

object VisitorsMapper {
    fun mapToRequest(access: VisitorAccess): VisitorAccessCreateDTO {
        return VisitorAccessCreateDTO(
            pass_type = access.passType,
            pass_name = access.name,
            description = access.description,
            start_date_time = access.startDateTime?.let { it / 1000 },
            end_date_time = access.endDateTime?.let { it / 1000 },
            access_point_ids = access.accessPoints.map { it.id },
            site_ids = access.sites.map { it.id },
            floor_ids = access.floors?.map { it.id }?.ifEmpty { null },
            timezone = access.timeZone.name,
            visitor_email = access.visitorEmail,
            visitor_name = access.visitorName,
            notes = access.notes,
            send_email = access.sendEmail,
            receive_usage_notification = access.receiveUsageNotification,
            unit_ids = access.units?.map { it.id },
            pin = access.pin,
            schedule_details = access.scheduleDetails?.map { sch ->
                ScheduleDetailsDTO(sch.day, sch.slots.map {
                    // Slot fields are passed by position as start hour, end hour, start minutes,
                    // end minutes.
                    TimeSlotDetailsDTO(
                        it.startHour,
                        it.endHour,
                        it.startMinutes,
                        it.endMinutes)
                })
            },
            access_type = access.accessType)
    }
}
