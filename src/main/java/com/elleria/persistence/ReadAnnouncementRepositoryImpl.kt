/*
 * Backs the read-announcement repository with its DAO, copying id, date and workspaceId between
 * the ReadAnnouncement model and ReadAnnouncementEntity in both directions.
 */
package com.elleria.persistence

import com.elleria.persistence.room.ReadAnnouncement
import com.elleria.persistence.room.ReadAnnouncementDao
import com.elleria.persistence.room.ReadAnnouncementEntity
import io.reactivex.Observable

class ReadAnnouncementRepositoryImpl(private val readAnnouncementDao: ReadAnnouncementDao): ReadAnnouncementRepository {
    override fun insert(item: ReadAnnouncement) {
        readAnnouncementDao.insert(
            ReadAnnouncementEntity(
                id = item.id,
                date = item.date,
                workspaceId = item.workspaceId
            )
        )
    }

    override fun all(): Observable<List<ReadAnnouncement>> {
        // Each list the DAO emits is mapped entity by entity back to models, then exposed through
        // toObservable so callers always see an Observable.
        return readAnnouncementDao.all().map { it.map { entity ->
            ReadAnnouncement(
                id = entity.id,
                date = entity.date,
                workspaceId = entity.workspaceId
            )
        } }.toObservable()
    }

    override fun clearBy(workspaceId: Long) {
        // Removes only the records whose workspace matches the given id, using the DAO's clear.
        readAnnouncementDao.clear(workspaceId)
    }

    override fun deleteById(id: Long) {
        readAnnouncementDao.deleteById(id)
    }
}
