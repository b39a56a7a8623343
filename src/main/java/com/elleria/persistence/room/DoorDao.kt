/*
 * Room access to the door table, scoped mostly by company_id: a live count, ordered lists and
 * lookups by site or by id as Flowables, plus deletes and bulk insert. refreshDoorsInWorkspace
 * replaces one company's doors, running its delete and insert inside a single transaction so they
 * commit together.
 */
package com.elleria.persistence.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Flowable

@Dao
interface DoorDao {
    @Query("SELECT COUNT(*) FROM door WHERE company_id = :company_id")
    @JvmSuppressWildcards
    fun observeAllCount(company_id: Long): Flowable<Int>

    @Query("SELECT * FROM door WHERE company_id = :company_id ORDER BY order_num")
    @JvmSuppressWildcards
    fun observeAllDoorsInWorkspaceOrdered(company_id: Long): Flowable<List<DoorEntity>>

    /**
     * Room expands siteIds into the IN list, and an empty list selects no rows.
     */
    @Query("SELECT * FROM door WHERE company_id = :companyId AND siteId IN (:siteIds)")
    @JvmSuppressWildcards
    fun observeDoorsBySiteIds(companyId: Long, siteIds: List<Long>): Flowable<List<DoorEntity>>

    /**
     * Emits a list rather than a single entity, so a missing id arrives as an empty list.
     */
    @Query("SELECT * FROM door WHERE id = :id")
    @JvmSuppressWildcards
    fun observeDoorById(id: Long): Flowable<List<DoorEntity>>

    @Query("DELETE FROM door WHERE company_id = :company_id")
    fun deleteAllInWorkspace(company_id: Long)

    @Query("DELETE FROM door")
    fun deleteAll()

    @JvmSuppressWildcards
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(door: List<DoorEntity>)

    @Query("SELECT * FROM door WHERE id = :id")
    fun getDoorById(id: Long): DoorEntity?

    @Transaction
    fun refreshDoorsInWorkspace(company_id: Long, list: List<DoorEntity>) {
        // Deleting first removes doors absent from the new list, which a REPLACE insert alone
        // would leave in place.
        deleteAllInWorkspace(company_id)
        insertAll(list)
    }
}
