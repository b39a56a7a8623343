/*
 * Room row recording that an announcement id was read, with its date and workspace.
 */
package com.elleria.persistence.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "read_announcements",
)
data class ReadAnnouncementEntity(
    @PrimaryKey val id: Long,
    val date: Long,
    val workspaceId: Long
)
