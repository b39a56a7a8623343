package com.elleria.app.lanvelia.data.remote.model

/**
 * action is a plain String that nothing here checks. lock_id is a Long, unlike
 * BrabeLiaRequestDTO.
 */
data class UpdateLockUnitRequestDTO(
    val lock_id: Long,
    val unit_id: Long,
    val action: String
)
