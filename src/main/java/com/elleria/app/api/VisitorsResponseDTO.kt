/*
 * Pairs one page of visitor passes with the paging metadata for it.
 */
package com.elleria.app.api

data class VisitorsResponseDTO(
    val data: VisitorsResponseDataDTO,
    val metadata: VisitorsResponseMetadataDTO
)
