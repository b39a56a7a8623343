package com.elleria.app.ble.refactoring

/**
 * Why the BLE scanner could not start; NONE when every check passed.
 */
enum class FailureType {
    NONE,
    PERMISSIONS_NOT_GRANTED,
    BLUETOOTH_DISABLED,
    SERVICES_DISABLED
}
