/*
 * Room row for one favourite door, keyed by door id, with the time it was added.
 */
package com.elleria.persistence.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "fav_door")
data class FavDoorEntity(
    @PrimaryKey
    val id: Long,
    val company_id: Long,
    val timestamp: Long,
    val isLock: Boolean = false
)
