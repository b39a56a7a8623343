/*
 * Wraps the Room profile DAO and converts each UserProfileEntity to a UserProfile with fromEntity.
 * It exposes the results as coroutine Flows, RxJava Observables or blocking @WorkerThread calls,
 * which must run off the main thread. Writes convert back with toEntity. Single-profile results
 * that may be null are wrapped in the project's Optional, and findIdentity builds on
 * observeUserProfile.
 */
package com.elleria.persistence

import androidx.annotation.WorkerThread
import com.elleria.persistence.backward_compatibility.Optional
import com.elleria.persistence.room.UserProfileDao
import com.elleria.persistence.room.UserProfileEntity
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class UserProfileRepository(private val userProfileDao: UserProfileDao) {
    /**
     * Each entity must convert to a non-null profile; a null from fromEntity throws
     * NullPointerException and fails the whole flow.
     */
    fun allFlow(): Flow<List<UserProfile>> = userProfileDao.allFlow().map { list -> list.map { UserProfileEntity.fromEntity(it)!! } }

    /**
     * A null conversion is emitted as null here rather than throwing.
     */
    fun currentFlow(workspaceId: Long): Flow<UserProfile?> = userProfileDao.currentFlow(workspaceId).map { UserProfileEntity.fromEntity(it)}

    @WorkerThread
    fun getAllUsers(): List<UserProfile> {
        return userProfileDao.getUserProfileList().map { UserProfileEntity.fromEntity(it)!! }
    }

    @WorkerThread
    fun hasUserProfile() = userProfileDao.hasUserProfile()

    @WorkerThread
    fun getCurrentUserProfile(workspaceId: Long): Optional<UserProfile> {
        return Optional.ofNullable(UserProfileEntity.fromEntity(userProfileDao.getCurrentUserProfile(workspaceId)))
    }

    fun observeUserProfile(workspaceId: Long): Observable<Optional<UserProfile>> {
        // Only the first row of each emitted list is used; an empty list becomes Optional.empty,
        // so observers get an empty value instead of an error.
        return userProfileDao.observeUserProfile(workspaceId).map { list ->
            if (list.isEmpty()) Optional.empty<UserProfile>()
            else Optional.ofNullable(UserProfileEntity.fromEntity(list.first()))
        }
            .toObservable()
    }

    /**
     * The (user id, workspace id) of the workspace's profile, for the remote-config identity;
     * empty while there is no workspace or no profile.
     */
    fun findIdentity(workspaceId: Long?): Observable<Optional<Pair<Long, Long>>> =
        if (workspaceId == null) Observable.just(Optional.empty())
        else observeUserProfile(workspaceId).map { profile ->
            if (profile.isPresent()) Optional.of(Pair(profile.get().id, profile.get().workspaceId))
            else Optional.empty()
        }

    @WorkerThread
    fun setUserProfile(userProfile: UserProfile) {
        userProfileDao.insert(UserProfileEntity.toEntity(userProfile))
    }

    @WorkerThread
    fun clearBy(workspaceId: Long) {
        userProfileDao.delete(workspaceId)
    }

}
