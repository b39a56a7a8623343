/*
 * Carries only a lock_id, the one value this request object holds.
 */
package com.elleria.app.api

data class UnitLockUnlockRequestDTO(
    val lock_id: Long,
)
