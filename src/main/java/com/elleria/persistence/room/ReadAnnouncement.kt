/*
 * Holds a read announcement's id, its date and the id of its workspace.
 */
package com.elleria.persistence.room

data class ReadAnnouncement(
    val id: Long,
    val date: Long,
    val workspaceId: Long
)
