/*
 * Request body carrying a workspace name and a Google ID token.
 */
package com.elleria.http

data class GoogleLoginRequestDTO(
    val workspace_name: String,
    val id_token: String
)
