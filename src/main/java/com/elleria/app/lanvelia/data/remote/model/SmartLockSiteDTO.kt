/*
 * Innermost level of the nesting, reached via SmartLockDTO.unit.site, carrying id and name.
 */
package com.elleria.app.lanvelia.data.remote.model

data class SmartLockSiteDTO(
    val id: Long,
    val name: String
)
