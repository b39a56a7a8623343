/*
 * Bundles profile fields for a request; phone_number is the only field that may be null.
 */
package com.elleria.app.api

import androidx.annotation.Keep

@Keep
data class ProfileRequestDTO(
    val email: String,
    val phone_number: PhoneNumberDTO?,
    val intercom_settings: IntercomSettingsDTO,
    val last_name: String,
    val role: String,
    val first_name: String
)
