/*
 * Paging metadata, where has_next flags whether another page follows.
 */
package com.elleria.app.announcement.data.model

data class AnnouncementMetadataDTO(
        val has_next: Boolean
)
