/*
 * Holds an access unit's numeric id and its display name.
 */
package com.elleria.app.api

data class VisitorAccessUnitDTO(
    val id: Long,
    val name: String
)
