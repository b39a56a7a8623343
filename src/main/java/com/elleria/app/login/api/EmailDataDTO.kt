/*
 * Holds the message text returned inside an email-code response body.
 */
package com.elleria.app.login.api

data class EmailDataDTO(
    val msg: String
)
