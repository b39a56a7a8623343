/*
 * Top-level response of getAugustLocks, nesting the device list under data.
 */
package com.elleria.app.lanvelia.data.remote.model

data class AugustLockResponseDTO(
    val data : AugustLockDeviceDTO
)
