/*
 * Holds the numeric status code from a device keys response.
 */
package com.elleria.cryptography.api

data class DeviceKeysMetadataDTO(
    val status_code: Int,
)
