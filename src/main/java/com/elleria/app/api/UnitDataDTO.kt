/*
 * Holds the unit list, which is nullable, so readers must handle it being null.
 */
package com.elleria.app.api

data class UnitDataDTO(
    val unit_list: List<UnitDTO>?,
)
