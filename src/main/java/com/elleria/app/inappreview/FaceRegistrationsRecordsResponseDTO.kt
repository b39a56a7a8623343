/*
 * Server reply for registrations; only the paging metadata's total_count is read.
 */
package com.elleria.app.inappreview

import com.elleria.app.api.PaginationMetadataDTO

data class FaceRegistrationsRecordsResponseDTO(
    val metadata: PaginationMetadataDTO
)
