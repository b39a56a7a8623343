/*
 * Carries the numeric status code from an email-code response's metadata.
 */
package com.elleria.app.login.api

data class EmailMetadataDTO(
    val status_code: Int
)
