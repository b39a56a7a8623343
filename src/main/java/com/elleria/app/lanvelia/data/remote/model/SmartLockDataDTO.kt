/*
 * Wraps the list of SmartLockDTO entries in the locks_list field.
 */
package com.elleria.app.lanvelia.data.remote.model

data class SmartLockDataDTO(
    val locks_list: List<SmartLockDTO>
)
