/*
 * Wraps the list of users returned by a user search.
 */
package com.elleria.app.lanvelia.data.remote.model

data class UserSearchListDTO(
    val users: List<UserSearchDataDTO>
)
