/*
 * One listed lock device with string IDs; has_loaded is nullable and may be absent.
 */
package com.elleria.app.lanvelia.data.remote.model

data class AugustLockDevicesDTO(
    val lock_id: String,
    val lock_name: String,
    val house_name: String,
    val has_loaded: Boolean? = null,
)
