/*
 * Describes one lock; unit can be null, and type and status are plain strings.
 */
package com.elleria.app.lanvelia.data.remote.model

data class SmartLockDTO(
    val name: String,
    val id: Long,
    val type: String,
    val unit: SmartLockUnitDTO?,
    val status: String,
)
