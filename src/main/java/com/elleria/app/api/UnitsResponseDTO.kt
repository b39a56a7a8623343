/*
 * Top-level wrapper whose data field holds a UnitDataDTO with a possibly null unit_list.
 */
package com.elleria.app.api

data class UnitsResponseDTO(
    val data: UnitDataDTO,
)
