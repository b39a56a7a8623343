/*
 * Describes one emergency contact: name, title, phone number and email.
 */
package com.elleria.app.api

data class HealthEmergencyContactDTO(
    val first_name: String,
    val last_name: String,
    val title: String,
    val phone_number: String,
    val user_email: String,
)
