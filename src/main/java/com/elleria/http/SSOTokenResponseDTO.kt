/*
 * Holds a TokenResponseDTO nested under a single data field.
 */
package com.elleria.http

data class SSOTokenResponseDTO(
    val data: TokenResponseDTO
)
