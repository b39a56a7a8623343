/*
 * Holds one connection's numeric id, name, description, status and type as plain values.
 */
package com.elleria.app.lanvelia.data.remote.model

data class ConnectionItemDTO(
    val id: Long,
    val name: String,
    val desc: String,
    val status: String,
    val type: String
)
