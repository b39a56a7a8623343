/*
 * Holds the devices list nested inside AugustLockResponseDTO's data field.
 */
package com.elleria.app.lanvelia.data.remote.model

data class AugustLockDeviceDTO(
    val devices : List<AugustLockDevicesDTO>,
)
