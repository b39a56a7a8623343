package com.elleria.app.lanvelia.data.remote.model

import com.elleria.http.DataDTO

/**
 * This wraps the same DataDTO payload as BrabeLiaResponseDTO.
 */
data class UpdateLockUnitResponseDTO(
    val data: DataDTO,
)
