/*
 * One received announcement with snake_case fields and a string updated_at; sites may be null.
 */
package com.elleria.app.announcement.data.model

data class AnnouncementItemDTO(
        val updated_at: String,
        val id: Long,
        val announcement_title: String,
        val announcement_html_body: String,
        val announcement_type: String,
        val sites: List<SiteDTO>?
)
