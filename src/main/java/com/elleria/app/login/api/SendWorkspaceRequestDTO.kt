/*
 * Body for sendWorkspaceListInEmail, naming the address that receives the list.
 */
package com.elleria.app.login.api

data class SendWorkspaceRequestDTO(
    val email:String
)
