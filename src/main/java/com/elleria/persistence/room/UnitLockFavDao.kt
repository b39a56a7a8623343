/*
 * Queries favourite unit locks. They are kept in the fav_door table, which also holds door
 * favourites, and are joined to unit_lock for their details.
 */
package com.elleria.persistence.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Flowable

@Dao
interface UnitLockFavDao {

    /**
     * The inner join keeps only favourites that still have a unit_lock row, newest first by
     * timestamp.
     */
    @Query("SELECT d.* FROM unit_lock d INNER JOIN fav_door f ON f.company_id = :company_id AND f.id = d.id ORDER BY f.timestamp DESC")
    fun observeAllOrderedByAdding(company_id: Long): Flowable<List<UnitLockEntity>>

    /**
     * isLock defaults to true, so the count leaves out door favourites.
     */
    @Query("SELECT COUNT(*) FROM fav_door WHERE company_id = :company_id AND isLock = :isLock")
    fun observeAllFavCount(company_id: Long, isLock: Boolean = true): Flowable<Int>

    @Query("SELECT * FROM fav_door WHERE id = :id")
    fun observeById(id: Long): Flowable<List<FavDoorEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: FavDoorEntity): Unit

    /**
     * Deletes by id across every workspace.
     */
    @Query("DELETE FROM fav_door WHERE id = :id")
    fun deleteById(id: Long): Unit

    @Query("DELETE FROM fav_door WHERE company_id = :workspaceId")
    fun deleteAllInWorkspace(workspaceId: Long)
}
