/*
 * Lists the warning kinds the BLE side raises; only the first two stand for a specific reader
 * refusal.
 */
package com.elleria.bluetoothapi

/**
 * Warnings that the BLE side posts for the user: a reader refused the handshake because the
 * phone's clock is off (102) or because it does not know the device's public key (103); any other
 * error code is a plain error message.
 */
enum class WarningNotification {
    INCORRECT_DEVICE_TIME,
    INCORRECT_PUBLIC_KEY,
    ERR_MESSAGE
}
