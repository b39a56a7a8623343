/*
 * Describes one unit with its company_id, UnitSiteDTO site, nullable color, status and list of
 * UnitLockDTO locks.
 */
package com.elleria.app.api

data class UnitDTO(
    val company_id: Long,
    val description: String,
    val id: Long,
    val name: String,
    val site: UnitSiteDTO,
    val color: String?,
    val status: String,
    val locks: List<UnitLockDTO>,
)
