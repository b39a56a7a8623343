/*
 * Holds one page of face index items plus its pagination metadata.
 */
package com.elleria.app.facescan.data.model

import com.elleria.app.api.PaginationMetadataDTO

data class FaceScanDTO(
    val face_indexes: List<FaceScanItemDTO>,
    val metadata: PaginationMetadataDTO
)
