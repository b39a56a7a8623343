/*
 * Holds the outcome of one door unlock attempt, with helpers that test for success or failure.
 */
package com.elleria.bluetoothapi

/**
 * Result of one unlock attempt of a door (BLE, STid or remote). id is the door's id; DEFAULT has
 * none and stands for "no unlock yet". errMsg is the user-facing failure text; isNetworkError
 * marks a remote attempt that failed for lack of a connection.
 */
data class Unlock(
    val id: Long?,
    val status: Status,
    val errMsg: String? = null,
    val isNetworkError: Boolean = false
) {
    enum class Status {
        NONE,
        PROCESSING,
        SUCCESS,
        FAILED
    }

    /**
     * isSuccess and isFailed are both false for NONE and PROCESSING, so only status tells idle
     * from in progress.
     */
    val isSuccess: Boolean
        get() = status == Status.SUCCESS

    val isFailed: Boolean
        get() = status == Status.FAILED

    companion object {
        val DEFAULT = Unlock(null, Status.NONE)
    }
}
