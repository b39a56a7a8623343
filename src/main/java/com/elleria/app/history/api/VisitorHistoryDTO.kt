/*
 * Holds one page of visitor history: a feed of access events together with the pagination metadata
 * that comes with it.
 */
package com.elleria.app.history.api

import com.elleria.app.api.PaginationMetadataDTO

data class VisitorHistoryDTO(
    val data: DataDTO,
    val metadata: PaginationMetadataDTO,
) {
    data class DataDTO(
        val events_feed : List<EventDTO>
    )

    /**
     * One access event; each nullable field may be absent for a given event.
     */
    data class EventDTO(
        val access_point_name : String,
        val access_point_color : String?,
        val created_at: String,
        val photo_path: String?,
        val pass_name: String?,
        val site_name: String?,
    )
}
