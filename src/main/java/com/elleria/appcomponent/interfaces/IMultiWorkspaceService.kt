/*
 * Tracks the current workspace and the stored list of workspaces, offering each as both a
 * coroutine Flow and an RxJava stream, plus add, delete and refresh operations on the local store.
 * Ids can be observed separately from the full workspace objects.
 */
package com.elleria.appcomponent.interfaces

import com.elleria.persistence.Workspace
import com.elleria.persistence.WorkspaceProfile
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

interface IMultiWorkspaceService {

    /**
     *  Operations with current workspace
     */

    fun currentWorkspaceFlow(): Flow<Workspace>

    fun observeCurrent(): Observable<Workspace>

    /**
     *  Operations with all workspaces
     */

    val workspaceList: Single<List<WorkspaceProfile>>

    fun workspacesFlow(): Flow<List<Workspace>>

    fun allIdsFlow(): Flow<List<Long>>

    fun observeAll(): Observable<List<Workspace>>

    fun observeAllIds(): Observable<List<Long>>


    /**
     *  Operations with workspace inner storage to manage workspaces
     */

    fun add(workspace: Workspace)

    fun delete(id: Long)

    fun deleteAll()

    /**
     * Declared suspend, so it can only be called from a coroutine, unlike the other mutators here.
     */
    suspend fun refreshAll()
}
