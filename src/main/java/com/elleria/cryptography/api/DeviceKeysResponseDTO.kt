/*
 * Response body pairing the msg data with the status metadata.
 */
package com.elleria.cryptography.api

data class DeviceKeysResponseDTO(
    val data: DeviceKeysDataDTO,
    val metadata: DeviceKeysMetadataDTO,
)
