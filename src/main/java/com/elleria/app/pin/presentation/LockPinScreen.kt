/*
 * Three plain constants with no fields or behaviour of their own.
 */
package com.elleria.app.pin.presentation

/**
 * What PinListActivity shows: the PINs of a smart lock, the visitor PINs of a door, or the access
 * log of a lock.
 */
enum class LockPinScreen {
    LOCK_PINS_VIEW,
    DOOR_PINS_VIEW,
    LOCK_LOGS_VIEW
}
