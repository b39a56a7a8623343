/*
 * Holds the msg text of an error response body.
 */
package com.elleria.http

data class DataDTO(
    val msg: String
)
