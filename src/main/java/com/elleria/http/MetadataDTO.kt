/*
 * Response metadata whose status code Gson reads from status_code.
 */
package com.elleria.http

data class MetadataDTO(
    val status_code: Int
)
