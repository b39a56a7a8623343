package com.elleria.app.lanvelia.data.remote.model

import com.elleria.http.DataDTO

/**
 * The payload type is DataDTO from com.elleria.http, not from this package.
 */
data class LockUpdateResponseDTO(val data: DataDTO)
