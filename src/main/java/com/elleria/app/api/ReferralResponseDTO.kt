/*
 * Pairs a ReferralDataDTO payload with a MetadataDTO, and neither field may be null.
 */
package com.elleria.app.api

import com.elleria.http.MetadataDTO

data class ReferralResponseDTO(
    val data: ReferralDataDTO,
    val metadata: MetadataDTO
)
