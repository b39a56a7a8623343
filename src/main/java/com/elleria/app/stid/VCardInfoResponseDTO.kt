/*
 * Wraps the card info in a data field, which downloadCardsAction unwraps right after the API call.
 */
package com.elleria.app.stid

data class VCardInfoResponseDTO(
    val data: VCardInfoDTO,
)
