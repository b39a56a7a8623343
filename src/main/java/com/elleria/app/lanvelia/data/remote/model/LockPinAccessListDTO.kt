/*
 * Wraps the list of lock access entries in one field, locks_activity_list.
 */
package com.elleria.app.lanvelia.data.remote.model

data class LockPinAccessListDTO(
    val locks_activity_list : List<LockPinAccessActivityDTO>
)
