/*
 * Declares storage of read-announcement records: insert one, stream all, and remove by workspace
 * or id.
 */
package com.elleria.persistence

import com.elleria.persistence.room.ReadAnnouncement
import io.reactivex.Observable

interface ReadAnnouncementRepository {
    fun insert(item: ReadAnnouncement)
    fun all(): Observable<List<ReadAnnouncement>>
    fun clearBy(workspaceId: Long)
    fun deleteById(id: Long)
}
