/*
 * Exposes the smart-lock repository to callers as Kotlin Flows of Result, and adds remote unlock
 * and site listing. Most methods wrap one repository call in a cold flow builder, so the request
 * runs only when the flow is collected, once for each collection. updateLockUnit chains a remove
 * call and an add call inside one flow. unlock turns the RxJava stream from RemoteUnlockService
 * into Result states. getSites hands this service to SmartLocksSitesFlow.
 */
package com.elleria.app.lanvelia.data.service

import com.common.models.PaginatedDataModel
import com.elleria.app.lanvelia.data.model.AugustLockModel
import com.elleria.app.lanvelia.data.model.CreateConnectionModel
import com.elleria.app.lanvelia.data.model.LockConnectionModel
import com.elleria.app.lanvelia.data.model.DrateTorModel
import com.elleria.app.lanvelia.data.model.LockRecordModel
import com.elleria.app.lanvelia.data.model.SmartLockPaginatedData
import com.elleria.app.lanvelia.data.model.UserSelectionModel
import com.elleria.app.lanvelia.data.remote.repo.SmartLocksRepository
import com.elleria.app.remoteunlock.RemoteUnlockService
import com.elleria.appcomponent.interfaces.IPrefsFactory
import com.elleria.appcomponent.interfaces.model.Result
import com.elleria.bluetoothapi.Unlock
import com.elleria.persistence.Site
import com.elleria.persistence.SiteRepository
import com.elleria.configs.AppConstants
import app.lanvelia.flow.SmartLocksSitesFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow

class SmartLocksService(
    val repository: SmartLocksRepository,
    val remoteUnlockService: RemoteUnlockService,
    val siteRepository: SiteRepository,
    internal val prefsFactory: IPrefsFactory
) {

    suspend fun getSmartLocks(
        page: Int,
        perPage: Int,
        type: String
    ): Flow<Result<SmartLockPaginatedData>> =
        flow { emit(repository.getSmartLocks(page, perPage, type)) }

    suspend fun getDrateTor(
        lockId: Long
    ): Flow<Result<DrateTorModel>> =
        flow { emit(repository.getDrateTor(lockId)) }

    fun getLockAccessLogs(
        lockIds: List<Long>,
        page: Int,
        perPage: Int
    ): Flow<Result<PaginatedDataModel<LockRecordModel>>> =
        flow { emit(repository.getLockAccessLogs(lockIds, page, perPage)) }

    /**
     * userQuery defaults to null, so callers can pass only the paging values.
     */
    fun searchUser(
        userQuery: String? = null,
        perPage: Int,
        currentPage: Int
    ): Flow<Result<PaginatedDataModel<UserSelectionModel>>> =
        flow { emit(repository.searchUser(userQuery, perPage, currentPage)) }

    /**
     * This method takes pin before lockId, while the repository takes lockId before pin; the body
     * swaps them, so callers must pass pin first.
     */
    fun setBrabeLia(
        pin: String,
        lockId: String
    ): Flow<Result<String>> =
        flow { emit(repository.setBrabeLia(lockId, pin)) }

    /**
     * Moves a lock by removing it from unitId (when it has one) and then adding it to newUnitId.
     * The flow emits exactly one Result: the remove error or the add outcome.
     */
    fun updateLockUnit(
        lockId: Long,
        unitId: Long,
        newUnitId: Long
    ): Flow<Result<String>> =
        flow {
            // Detach the lock from its current unit before attaching it to the new one
            val removeResult = if (unitId != 0L) repository.updateLockUnit(lockId, unitId, AppConstants.UPDATE_ACTION_REMOVE) else null
            // Only an Error from the remove step stops the move. A null result (unitId 0, meaning
            // no current unit) or any other Result goes on to the add step.
            if (removeResult is Result.Error) {
                // Emitting the remove error skips the add, so the lock stays on its original unit.
                emit(removeResult)
            } else {
                // Example: lockId 7, unitId 0, newUnitId 5 makes one ADD call for unit 5, while
                // unitId 3 would first make a REMOVE call for unit 3.
                emit(repository.updateLockUnit(lockId, newUnitId, AppConstants.UPDATE_ACTION_ADD))
            }
        }

    fun addRemoveUserFromLock(
        unitId: Long,
        userIds: List<Long>,
        action: String
    ): Flow<Result<String>> =
        flow { emit(repository.addRemoveUsers(unitId, userIds, action)) }

    fun updateLockNotifications(
        lockId: Long,
        admin: Boolean,
        resident: Boolean
    ): Flow<Result<String>> =
        flow { emit(repository.updateLockNotifications(lockId, admin, resident)) }

    suspend fun getConnections(
        type: String
    ): Flow<Result<List<LockConnectionModel>>> =
        flow { emit(repository.getConnections(type)) }

    suspend fun createConnection(
        name: String,
        description: String,
        type: String,
        connectionId: Long? = null
    ): Flow<Result<CreateConnectionModel>> =
        flow { emit(repository.createConnection(name, description, type, connectionId)) }

    suspend fun authenticateConnection(
        state: String,
        code: String
    ): Flow<Result<String>> =
        flow { emit(repository.authenticateConnection(state, code)) }

    suspend fun getAugustLocks(
        lockId: Long
    ): Flow<Result<List<AugustLockModel>>> =
        flow { emit(repository.getAugustLocks(lockId)) }

    suspend fun connectLock(
        lockId: Long,
        connectLockIds: List<String>
    ): Flow<Result<String>> =
        flow { emit(repository.connectLock(lockId, connectLockIds)) }

    fun unlock(lockId: Long): Flow<Result<Unlock>> {
        // asFlow bridges the RxJava source, so each Unlock it emits becomes one Result; unlike the
        // other methods, this flow can emit several values.
        return remoteUnlockService.unitLockRemoteUnlock(lockId).asFlow()
            .map<Unlock, Result<Unlock>> { unlock ->
                when (unlock.status) {
                    // A FAILED status becomes an Error whose RuntimeException message is errMsg.
                    Unlock.Status.FAILED -> Result.Error(
                        RuntimeException(unlock.errMsg)
                    )
                    // PROCESSING maps to Loading, and any other status counts as Success carrying
                    // the full Unlock.
                    Unlock.Status.PROCESSING -> Result.Loading
                    else -> Result.Success(unlock)
                }
            }
            .flowOn(Dispatchers.IO)
    }

    /**
     * Emits the sites of the current workspace once, sorted by name. The read runs on the Default
     * dispatcher.
     */
    suspend fun getSites(): Flow<List<Site>> =
        SmartLocksSitesFlow(this)
            .flowOn(Dispatchers.Default)

}
