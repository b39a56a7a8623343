/*
 * Wraps the deactivation reply so its message sits under one data field.
 */
package com.elleria.app.api

data class VisitorAccessDeactivateResponseDTO(
    val data: VisitorAccessDeactivateResponseDataDTO
)
