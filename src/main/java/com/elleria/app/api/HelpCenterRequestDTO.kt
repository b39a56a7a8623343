/*
 * Carries a help-center message: subject, text, file strings and an optional numeric phone number.
 */
package com.elleria.app.api

data class HelpCenterRequestDTO(
    val phone_number: Long?,
    val subject: String,
    val message: String,
    val files: List<String>,
)
