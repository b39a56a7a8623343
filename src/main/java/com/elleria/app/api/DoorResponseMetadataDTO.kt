/*
 * Holds paging state: whether next or previous pages exist, plus total count.
 */
package com.elleria.app.api

data class DoorResponseMetadataDTO(
        val has_next: Boolean,
        val has_prev: Boolean,
        val total_count: Int
) {

}
