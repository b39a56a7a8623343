/*
 * Describes one device by id, model, name, status and type, with optional hub, settings, unit and
 * codes.
 */
package com.elleria.app.lanvelia.data.remote.model

data class DrateTorDataDTO(
    val hub: DrateTorHubDTO? = null,
    val id: Long,
    val model: String,
    val name: String,
    val settings: DrateTorSettingsDTO? = null,
    val unit: SmartLockUnitDTO? = null,
    val status: String,
    val type: String,
    val device_id: String? = null,
    val users: List<DrateTorUsersDTO>? = listOf(),
    val master_code: String? = null
)
