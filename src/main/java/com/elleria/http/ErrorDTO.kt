/*
 * Error response body that ErrorMapper converts in order to read data.msg.
 */
package com.elleria.http

data class ErrorDTO(
    val data: DataDTO,
    val metadata: MetadataDTO
)
