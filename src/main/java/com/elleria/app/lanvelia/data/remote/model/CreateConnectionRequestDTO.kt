/*
 * Builds a create request from name, description and type, with connection_id defaulting to null.
 */
package com.elleria.app.lanvelia.data.remote.model

data class CreateConnectionRequestDTO(
    val name: String,
    val desc: String,
    val type: String,
    val connection_id: Long? = null
)
