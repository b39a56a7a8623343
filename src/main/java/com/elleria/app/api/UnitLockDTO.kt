/*
 * Describes a single lock, as listed in UnitDTO.locks, by id, name, type and status.
 */
package com.elleria.app.api

data class UnitLockDTO(
    val id: Long,
    val name: String,
    val type: String,
    val status: String,
)
