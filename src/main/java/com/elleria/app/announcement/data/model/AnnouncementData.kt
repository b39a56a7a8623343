/*
 * Announcement page for consumers; the defaults give an empty list with no further pages.
 */
package com.elleria.app.announcement.data.model

data class AnnouncementData(
        val list: List<Announcement> = listOf(),
        val hasMore: Boolean = false
)
