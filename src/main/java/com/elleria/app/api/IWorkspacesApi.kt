/*
 * Fetches auto-login workspaces as a plain list, with each caller supplying the Authorization
 * header.
 */
package com.elleria.app.api

import retrofit2.http.GET
import retrofit2.http.Header

interface IWorkspacesApi {
    @GET("api/v1/multi-account/auto-login")
    suspend fun getAutoLoginWorkspaces(
        @Header("Authorization") header: String
    ): List<AutoLoginWorkspacesResponseDTO>
}
