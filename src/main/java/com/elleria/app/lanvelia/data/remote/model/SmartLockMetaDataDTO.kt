/*
 * Holds a has_next flag and an Int total_count next to the lock list.
 */
package com.elleria.app.lanvelia.data.remote.model

data class SmartLockMetaDataDTO(
    val has_next: Boolean,
    val total_count: Int
)
