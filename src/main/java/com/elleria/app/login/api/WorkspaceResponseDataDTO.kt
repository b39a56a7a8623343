/*
 * Holds four required sign-in flags plus a nullable phone-code flag that defaults to null.
 */
package com.elleria.app.login.api

data class WorkspaceResponseDataDTO(
    val app_login_with_email_code: Boolean,
    val login_with_okta: Boolean,
    val login_with_azure_ad: Boolean,
    val login_with_gsuite: Boolean,
    val login_with_phone_code: Boolean? = null
)
