/*
 * Stores user profiles keyed by workspace and exposes the current one as blocking reads, RxJava
 * Flowables and coroutine Flows. The streams re-emit when user_profile changes.
 */
package com.elleria.persistence.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Flowable
import kotlinx.coroutines.flow.Flow

@Dao
interface UserProfileDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(userProfile: UserProfileEntity)

    /**
     * Returns a list of at most one, so an absent profile emits an empty list; a Flowable of a
     * single row would emit nothing.
     */
    @Query("SELECT * from user_profile WHERE workspaceId = :workspaceId limit 1")
    fun observeUserProfile(workspaceId: Long): Flowable<List<UserProfileEntity>>

    /**
     * Blocking read that returns null when the workspace has no profile.
     */
    @Query("SELECT * from user_profile  WHERE workspaceId = :workspaceId limit 1")
    fun getCurrentUserProfile(workspaceId: Long): UserProfileEntity?

    @Query("SELECT EXISTS(SELECT * from user_profile)")
    fun hasUserProfile(): Boolean

    @Query("SELECT * from user_profile")
    fun getUserProfileList(): List<UserProfileEntity>

    @Query("SELECT * from user_profile  WHERE workspaceId = :workspaceId limit 1")
    fun currentFlow(workspaceId: Long): Flow<UserProfileEntity?>

    @Query("SELECT * from user_profile")
    fun allFlow(): Flow<List<UserProfileEntity>>

    @Query("DELETE from user_profile WHERE workspaceId = :workspaceId")
    fun delete(workspaceId: Long): Unit
}
