/*
 * Pairs the lock access list with a SmartLockMetaDataDTO metadata object in one response.
 */
package com.elleria.app.lanvelia.data.remote.model

data class LockPinAccessLogDTO(
    val data: LockPinAccessListDTO,
    val metadata: SmartLockMetaDataDTO
)
