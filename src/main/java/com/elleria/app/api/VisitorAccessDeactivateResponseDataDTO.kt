/*
 * Carries only the message text of a deactivation reply, as one string.
 */
package com.elleria.app.api

data class VisitorAccessDeactivateResponseDataDTO(
    val msg: String
)
