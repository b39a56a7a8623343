/*
 * Wraps the data and metadata returned after editing a visitor pass.
 */
package com.elleria.app.api

import com.elleria.http.DataDTO
import com.elleria.http.MetadataDTO

data class VisitorAccessEditedResponseDTO(
    val data: DataDTO,
    val metadata: MetadataDTO
) {
}
