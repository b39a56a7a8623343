/*
 * Holds one lock's details, including its hub, site, unit, battery, assigned users and
 * notification settings, as an immutable value.
 */
package com.elleria.app.lanvelia.data.model

/**
 * users, unitId and siteId default to null, and both notification flags default to false.
 */
data class DrateTorModel(
    val lockId: Long,
    val lockName: String,
    val type: String,
    val model: String,
    val lockStatus: String,
    val hubId: String,
    val hubStatus: String,
    val site: String,
    val unit: String,
    val users: List<UserSelectionModel>?=null,
    val address: String,
    val battery: String,
    val deviceId: String,
    val masterCode: String,
    val unitId: Long?=null,
    val siteId: Long?=null,
    val receiveAdminNotifications: Boolean = false,
    val receiveResidentNotifications: Boolean = false

)
