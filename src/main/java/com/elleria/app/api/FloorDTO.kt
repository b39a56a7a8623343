/*
 * Describes one floor with its site, elevators and string timestamps.
 */
package com.elleria.app.api

data class FloorDTO(
    val company_id: Long,
    val created_at: String,
    val desc: String,
    val elevators: List<ElevatorDTO>,
    val id: Long,
    val name: String,
    val site: VisitorSiteDTO,
    val updated_at: String
) {
    /**
     * Only desc is optional and defaults to null.
     */
    data class ElevatorDTO(val desc: String?= null, val id: Long, val name: String) {

    }
}
