/*
 * Response of getIdentityUrl, carrying the redirect URI for SSO sign-in.
 */
package com.elleria.app.login.api

data class SSORedirectRespDTO(
    val redirect_uri: String
)
