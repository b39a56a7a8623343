/*
 * Body for getIdentityUrl; provider and auth type default to okta and openid.
 */
package com.elleria.app.login.api

data class SSORedirectReqDTO(
    val workspace_name: String,
    val identity_provider: String = "okta",
    val auth_type: String = "openid"
)
