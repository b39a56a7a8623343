/*
 * Holds one non-null DataDTO from com.elleria.http under data.
 */
package com.elleria.app.lanvelia.data.remote.model

import com.elleria.http.DataDTO

data class BrabeLiaResponseDTO(
    val data: DataDTO,
)
