/*
 * Wraps one WorkspaceResponseDataDTO under a field named data, giving a nested response shape.
 */
package com.elleria.app.login.api

data class WorkspaceResponseDTO(val data: WorkspaceResponseDataDTO)
