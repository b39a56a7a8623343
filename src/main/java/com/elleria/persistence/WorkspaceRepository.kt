/*
 * Wraps a WorkspaceDao and turns its stored WorkspaceEntity rows into Workspace objects for
 * callers, and Workspace objects into entities on insert. Reads come as a single lookup, a
 * coroutine Flow, an RxJava Single, or an Observable. Writes and deletes pass straight through to
 * the DAO.
 */
package com.elleria.persistence

import com.elleria.persistence.room.WorkspaceDao
import com.elleria.persistence.room.WorkspaceEntity
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class WorkspaceRepository(private val workspaceDao: WorkspaceDao) {

    /**
     * If fromEntity yields null for any row, the !! throws and the whole list emission fails
     * rather than skipping that row.
     */
    fun workspacesFlow(): Flow<List<Workspace>> = workspaceDao.workspacesFlow().map { list -> list.map { WorkspaceEntity.fromEntity(it) }.map { it!! } }

    fun deleteAll() = workspaceDao.deleteAll()

    fun deleteById(id: Long) = workspaceDao.deleteById(id)

    fun getById(id: Long): Workspace? = WorkspaceEntity.fromEntity(workspaceDao.getById(id))

    fun insertWorkspace(workspace: Workspace) = workspaceDao.insert(WorkspaceEntity.toEntity(workspace))

    fun getWorkspaceList(): Single<List<Workspace>> =
        workspaceDao.getWorkspaceList().map { list -> list.map { WorkspaceEntity.fromEntity(it) }.map { it!! } }

    /**
     * distinctUntilChanged compares whole lists with equals, so a re-emission with equal
     * workspaces is not passed on.
     */
    fun observeWorkspaces(): Observable<List<Workspace>> =
        workspaceDao.observeAll().map { list -> list.map { WorkspaceEntity.fromEntity(it) }.map { it!! } }.distinctUntilChanged().toObservable()
}
