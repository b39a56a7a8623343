/*
 * Request body for asking for an email login code in one workspace.
 */
package com.elleria.app.login.api

data class EmailRequestDTO(
    val email:String,
    val workspace_name:String,
)
