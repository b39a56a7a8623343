/*
 * Pairs the SmartLockDataDTO payload with its SmartLockMetaDataDTO in one object.
 */
package com.elleria.app.lanvelia.data.remote.model

data class SmartLockResponseDTO(
    val data: SmartLockDataDTO,
    val metadata: SmartLockMetaDataDTO
)
