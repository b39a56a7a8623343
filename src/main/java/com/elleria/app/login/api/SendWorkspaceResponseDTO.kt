/*
 * Response of sendWorkspaceListInEmail, with its payload wrapped in a data field.
 */
package com.elleria.app.login.api

data class SendWorkspaceResponseDTO(
    val data: SendWorkspaceResponseDataDTO
)
