/*
 * Request body that lists device keys as strings, sent by IDeviceKeysApi.sendDeviceKeys.
 */
package com.elleria.cryptography.api

data class DeviceKeysRequestDTO(
    val device_keys: Array<String>,
) {

    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeviceKeysRequestDTO

        if (!device_keys.contentEquals(other.device_keys)) return false

        return true
    }

    /**
     * The content hash keeps equal arrays hashing alike, which matches equals above.
     */
    override fun hashCode(): Int = device_keys.contentHashCode()
}
