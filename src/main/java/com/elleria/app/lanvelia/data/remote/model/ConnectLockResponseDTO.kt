/*
 * Response of connectLock, carrying the shared DataDTO under data.
 */
package com.elleria.app.lanvelia.data.remote.model

import com.elleria.http.DataDTO

data class ConnectLockResponseDTO(
    val data : DataDTO
)
