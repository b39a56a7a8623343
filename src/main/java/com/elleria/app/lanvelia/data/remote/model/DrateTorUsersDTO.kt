/*
 * Describes one user by first name, last name, email and a Long id.
 */
package com.elleria.app.lanvelia.data.remote.model

data class DrateTorUsersDTO(
    val first_name: String,
    val last_name: String,
    val email: String,
    val id: Long
)
