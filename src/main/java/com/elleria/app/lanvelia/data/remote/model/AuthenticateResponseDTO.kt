/*
 * Response of authenticateConnection, carrying the shared DataDTO under data.
 */
package com.elleria.app.lanvelia.data.remote.model

import com.elleria.http.DataDTO

data class AuthenticateResponseDTO(
    val data: DataDTO
)
