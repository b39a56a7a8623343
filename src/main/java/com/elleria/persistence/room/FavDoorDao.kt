/*
 * Room DAO over the fav_door table, which holds the favourite doors of each company. The join
 * returns full door rows for one company, newest favourite first, and drops any favourite with no
 * matching door row. Each Flowable re-emits when its tables change.
 */
package com.elleria.persistence.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Flowable

@Dao
interface FavDoorDao {

    @Query("SELECT d.* FROM door d INNER JOIN fav_door f ON f.company_id = :company_id AND f.id = d.id ORDER BY f.timestamp DESC")
    fun observeAllOrderedByAdding(company_id: Long): Flowable<List<DoorEntity>>

    @Query("SELECT * FROM fav_door WHERE id = :id")
    fun observeById(id: Long): Flowable<List<FavDoorEntity>>

    /**
     * Counts only rows whose isLock matches, which is false by default.
     */
    @Query("SELECT COUNT(*) FROM fav_door WHERE company_id = :company_id AND isLock = :isLock")
    fun observeAllFavCount(company_id: Long, isLock: Boolean = false): Flowable<Int>

    @Query("DELETE FROM fav_door WHERE id = :id")
    fun deleteById(id: Long)

    @Query("DELETE FROM fav_door WHERE company_id = :workspaceId")
    fun deleteAllInWorkspace(workspaceId: Long)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: FavDoorEntity)
}
