package com.elleria.http

/**
 * Field names are the JSON keys as sent, since Gson here uses no naming policy.
 */
data class LoginErrorDTO(
    val error: String,
    val error_description: String
)
