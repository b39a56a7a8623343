/*
 * Describes the site a unit belongs to, where only timezone is nullable.
 */
package com.elleria.app.api

data class UnitSiteDTO(
    val address: String,
    val id: Long,
    val name: String,
    val timezone: String?,
)
