/*
 * Request body for sendSMSLoginCode: phone number, country code and workspace.
 */
package com.elleria.app.login.api

data class SMSLoginCodeRequestDTO(
    val phone_number:String,
    val workspace_name: String,
    val country_code: String
)
