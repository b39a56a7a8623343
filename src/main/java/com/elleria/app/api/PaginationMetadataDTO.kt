/*
 * Paging info: whether next and previous pages exist, plus a total count.
 */
package com.elleria.app.api

data class PaginationMetadataDTO(
    val has_next: Boolean,
    val has_prev: Boolean,
    val total_count: Int
)
