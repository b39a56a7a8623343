/*
 * Response body of deletePin, pairing a data part with metadata.
 */
package com.elleria.app.pin.data.remote.api

import com.elleria.http.DataDTO
import com.elleria.http.MetadataDTO

data class DeleteResponseDTO(
        val data: DataDTO,
        val metadata: MetadataDTO
)
