/*
 * Carries a token with device and app details; only common_user_id may be null, and it defaults to
 * null.
 */
package com.elleria.app.api

data class RegisterFcmRequestDTO(
    val token: String,
    val device_type: String,
    val app_type: String,
    val common_user_id: String? = null,
    val is_chime_supported: Boolean
)
