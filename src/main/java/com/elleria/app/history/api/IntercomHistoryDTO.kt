/*
 * Response body for one page of intercom history, with the events in data.call_history next to the
 * pagination metadata.
 */
package com.elleria.app.history.api

import com.elleria.app.api.PaginationMetadataDTO

data class IntercomHistoryDTO(
    val data: DataDTO,
    val metadata: PaginationMetadataDTO
) {
    data class DataDTO(
        val call_history: List<EventDTO>
    )

    /**
     * Nullable fields may be absent for an event. access_point_id is a string here, though the
     * query sends the ids as Long.
     */
    data class EventDTO(
        val access_point_name: String,
        val status: String,
        val visitor_photo_path: String?,
        val created_at: String,
        val site_name: String?,
        val room_id: String?,
        val access_point_id: String,
        val call_answered_by: String?
    )
}
