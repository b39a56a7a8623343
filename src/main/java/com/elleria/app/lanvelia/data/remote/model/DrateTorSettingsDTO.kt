/*
 * Holds a battery Float, a house name, and two notification flags that may be null.
 */
package com.elleria.app.lanvelia.data.remote.model

data class DrateTorSettingsDTO(
    val battery: Float,
    val house_name: String,
    val receive_admin_notification: Boolean?,
    val receive_resident_notification:  Boolean?
)
