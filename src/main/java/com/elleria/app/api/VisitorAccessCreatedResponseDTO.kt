/*
 * Wraps the created-record payload under a top-level data field of a response body.
 */
package com.elleria.app.api

data class VisitorAccessCreatedResponseDTO(
    val data: VisitorAccessCreatedResponseDataDTO
)
