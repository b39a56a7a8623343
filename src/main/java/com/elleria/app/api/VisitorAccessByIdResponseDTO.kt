/*
 * Wraps one VisitorAccessDTO record under a top-level data field of a response body.
 */
package com.elleria.app.api

data class VisitorAccessByIdResponseDTO(
    val data: VisitorAccessDTO
)
