/*
 * Room DAO that records which announcements were read. insert replaces a conflicting existing row,
 * and clear removes the rows of one workspace only.
 */
package com.elleria.persistence.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Flowable

@Dao
interface ReadAnnouncementDao {

    /**
     * Returns rows from every workspace, newest date first, and re-emits on each table change.
     */
    @Query("SELECT * FROM read_announcements ORDER BY date desc")
    fun all(): Flowable<List<ReadAnnouncementEntity>>

    @Query("DELETE FROM read_announcements WHERE id = :id")
    fun deleteById(id: Long)

    @Query("DELETE FROM read_announcements WHERE workspaceId = :workspaceId")
    fun clear(workspaceId: Long)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: ReadAnnouncementEntity)
}
