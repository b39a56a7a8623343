/*
 * Declares Room's reads and writes for the workspace table. The three unfiltered reads return the
 * same rows, as a coroutine Flow, an RxJava Single or an RxJava Flowable.
 */
package com.elleria.persistence.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Flowable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

@Dao
interface WorkspaceDao {
    @Query("SELECT * from workspace")
    fun workspacesFlow(): Flow<List<WorkspaceEntity>>

    @Query("SELECT * from workspace")
    fun getWorkspaceList(): Single<List<WorkspaceEntity>>

    @Query("SELECT * from workspace")
    fun observeAll(): Flowable<List<WorkspaceEntity>>

    /**
     * REPLACE makes this an upsert: a row with the same id is replaced instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(workspace: WorkspaceEntity)

    @Query("DELETE FROM workspace WHERE id = :id")
    fun deleteById(id: Long)

    @Query("SELECT * from workspace WHERE id=:id LIMIT 1")
    fun getById(id: Long): WorkspaceEntity?

    @Query("DELETE from workspace")
    fun deleteAll()
}
