/*
 * Nests its own DataDTO, whose only field is the msg string.
 */
package com.elleria.app.api

data class RequestLiveViewRespDTO(
    val data: DataDTO
) {
    data class DataDTO(
        val msg: String
    )
}
