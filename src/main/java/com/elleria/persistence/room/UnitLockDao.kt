/*
 * Reads and replaces cached unit locks per workspace. Its Flowable queries re-emit whenever the
 * unit_lock table changes.
 */
package com.elleria.persistence.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Flowable

@Dao
interface UnitLockDao {

    @Query("DELETE FROM unit_lock WHERE company_id = :company_id")
    fun deleteAllInWorkspace(company_id: Long): Unit

    @Query("DELETE FROM unit_lock")
    fun deleteAll(): Unit

    @Query("SELECT COUNT(*) FROM unit_lock WHERE company_id = :company_id")
    fun observeAllCount(company_id: Long): Flowable<Int>

    /**
     * Room's Flowable emits nothing while no row has this id.
     */
    @Query("SELECT * FROM unit_lock WHERE id = :id")
    fun observeById(id: Long): Flowable<UnitLockEntity>

    @Query("SELECT * FROM unit_lock WHERE company_id = :company_id")
    fun observeAllInWorkspaceOrdered(company_id: Long): Flowable<List<UnitLockEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(unitLocks: List<UnitLockEntity>)

    /**
     * Runs delete then insert in one transaction, so locks missing from the list are removed and
     * observers never see the empty interim. An empty list clears the workspace.
     */
    @Transaction
    fun refreshInWorkspace(company_id: Long, list: List<UnitLockEntity>) {
        deleteAllInWorkspace(company_id)
        insertAll(list)
    }
}
