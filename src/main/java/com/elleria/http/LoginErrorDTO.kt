package com.elleria.http

/**
 * Field names are the JSON keys as sent, since Gson here uses no naming policy.
 */
data class LoginErrorDTO(
    val error: String,
    val error_description: String
) {
    /**
     * The readable part of the body; null when the server sent none.
     */
    fun getErrorMessage(): String? = error_description
}
