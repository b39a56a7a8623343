/*
 * Gson-mapped logout response body: a payload plus metadata.
 */
package com.elleria.http

data class LogoutResponseDTO(
    val data: DataDTO,
    val metadata: MetadataDTO
)
