/*
 * Pairs a DataDTO with a MetadataDTO in one response.
 */
package com.elleria.http

data class UploadResponseDTO(val data: DataDTO, val metadata: MetadataDTO)
