/*
 * has_next and has_prev flag neighbouring pages; total_count is the server's overall count.
 */
package com.elleria.app.api

data class VisitorsResponseMetadataDTO(
    val has_next: Boolean,
    val has_prev: Boolean,
    val total_count: Int
) {
}
