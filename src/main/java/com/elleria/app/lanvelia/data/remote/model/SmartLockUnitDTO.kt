/*
 * Middle nesting level: the lock's unit, whose site can also be null.
 */
package com.elleria.app.lanvelia.data.remote.model

data class SmartLockUnitDTO(
    val id: Long,
    val name: String,
    val site: SmartLockSiteDTO?
)
