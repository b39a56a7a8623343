/*
 * Carries two non-null string identifiers, access_point_id and session_id.
 */
package com.elleria.app.api

data class RemoteUnlockRequestDTO(
    val access_point_id: String,
    val session_id: String
)
