/*
 * Intercom settings made of two booleans, use_app and use_phone.
 */
package com.elleria.app.api

data class IntercomSettingsDTO(
    val use_app: Boolean,
    val use_phone: Boolean,
)
