/*
 * Carries a single Boolean flag, is_chime_supported, and nothing else.
 */
package com.elleria.app.api

data class StartVideoCallRequestDTO(
    val is_chime_supported: Boolean
)
