package com.elleria.persistence

/**
 * Floor record tying a company and a site to a list of elevators, with timestamps held as strings.
 */
data class Floor(
    val company_id: Long,
    val created_at: String,
    val desc: String,
    val elevators: List<Elevator>,
    val id: Long,
    val name: String,
    val site: Site,
    val updated_at: String
)
