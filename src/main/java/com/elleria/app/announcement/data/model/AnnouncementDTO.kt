/*
 * One page of announcements as received: the items plus metadata telling whether another page
 * exists.
 */
package com.elleria.app.announcement.data.model

data class AnnouncementDTO(
        val data: List<AnnouncementItemDTO>,
        val metadata: AnnouncementMetadataDTO
)
