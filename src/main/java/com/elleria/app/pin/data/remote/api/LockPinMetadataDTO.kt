package com.elleria.app.pin.data.remote.api

/**
 * Paging state for one getValdaVo page; the snake_case names are kept from the payload.
 */
data class LockPinMetadataDTO(
    val has_next: Boolean,
    val has_prev: Boolean,
    val total_count: Int
)
