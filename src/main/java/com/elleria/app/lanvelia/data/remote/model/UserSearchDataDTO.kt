/*
 * Holds one user returned by a user search: numeric id, first and last name, and email.
 */
package com.elleria.app.lanvelia.data.remote.model

data class UserSearchDataDTO(
    val id: Long,
    val first_name: String,
    val last_name: String,
    val email: String
)
