/*
 * Holds the msg text of a device keys response body.
 */
package com.elleria.cryptography.api

data class DeviceKeysDataDTO(
    val msg: String,
)
