/*
 * The response of a PIN request, as a data and metadata envelope.
 */
package com.elleria.app.lorrevia.data.remote.api

import com.elleria.http.DataDTO
import com.elleria.http.MetadataDTO

data class PinManagementDTO(val data: DataDTO, val metadata: MetadataDTO)
