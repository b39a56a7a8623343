/*
 * Call status reply, with the answered flag and status string nested under data.
 */
package com.elleria.app.api

data class IntercomCallStatusResponseDTO(
    val data: DataDTO
) {
    data class DataDTO(
        val is_answered: Boolean,
        val status: String
    )
}
