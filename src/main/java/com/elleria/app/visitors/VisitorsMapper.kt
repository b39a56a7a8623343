package com.elleria.app.visitors

import com.elleria.app.api.ScheduleDetailsDTO
import com.elleria.app.api.TimeSlotDetailsDTO
import com.elleria.app.api.VisitorAccessCreateDTO
import com.elleria.persistence.VisitorAccess

object VisitorsMapper {
    /**
     * Timestamps go from milliseconds to whole seconds, truncated, e.g. 1500999 becomes 1500. An
     * empty floor list is sent as null, but an empty unit list is sent as empty. The time zone is
     * sent by its name.
     */
    fun mapToRequest(access: VisitorAccess): VisitorAccessCreateDTO {
        return VisitorAccessCreateDTO(
            passType = access.passType,
            name = access.name,
            description = access.description,
            startDateTimestamp = access.startDateTime?.let { it / 1000 },
            endDateTimestamp = access.endDateTime?.let { it / 1000 },
            accessPointIds = access.accessPoints.map { it.id },
            visitorSiteIds = access.sites.map { it.id },
            visitorFloorIds = access.floors?.map { it.id }?.ifEmpty { null },
            timeZone = access.timeZone.name,
            visitorEmail = access.visitorEmail,
            visitorName = access.visitorName,
            notes = access.notes,
            sendEmail = access.sendEmail,
            receiveUsageNotification = access.receiveUsageNotification,
            visitorUnitIds = access.units?.map { it.id },
            pin = access.pin,
            scheduleDetails = access.scheduleDetails?.map { sch ->
                ScheduleDetailsDTO(sch.day, sch.slots.map {
                    // The arguments go in the order start hour, end hour, start minutes, end
                    // minutes.
                    TimeSlotDetailsDTO(
                        it.startHour,
                        it.endHour,
                        it.startMinutes,
                        it.endMinutes)
                })
            },
            accessType = access.accessType)
    }
}
