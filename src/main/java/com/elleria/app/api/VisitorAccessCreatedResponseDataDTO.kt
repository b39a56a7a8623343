/*
 * Holds the id_str and msg strings of the payload nested in VisitorAccessCreatedResponseDTO.
 */
package com.elleria.app.api

data class VisitorAccessCreatedResponseDataDTO(
    val id_str: String,
    val msg: String
)
