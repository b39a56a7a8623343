/*
 * Phone number split into a country code string and a number string.
 */
package com.elleria.app.api

data class PhoneNumberDTO(
    val country_code: String,
    val phone_number: String
)
