/*
 * Describes a floor by id and name, with its site nested inside.
 */
package com.elleria.app.api

data class VisitorFloorDTO(
    val id: Long,
    val name: String,
    val site: VisitorSiteDTO
) {
}
