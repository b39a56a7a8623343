/*
 * Carries a hub's status and device_id as two non-null String values.
 */
package com.elleria.app.lanvelia.data.remote.model

data class DrateTorHubDTO(
    val status: String,
    val device_id: String
)
