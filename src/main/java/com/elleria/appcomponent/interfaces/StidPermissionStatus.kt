/*
 * IGNORE means no check applies, which is not the same as REJECTED, where the permission is
 * missing.
 */
package com.elleria.appcomponent.interfaces

/**
 * Whether the location permission that STid needs is there: IGNORE while STid is off or the user
 * has no pids, else GRANTED or REJECTED.
 */
enum class StidPermissionStatus {
    IGNORE,
    GRANTED,
    REJECTED
}
