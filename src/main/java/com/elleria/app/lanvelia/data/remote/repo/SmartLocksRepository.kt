/*
 * Declares the backend calls for smart locks as suspend functions: listing locks, access logs,
 * user search, lock connections, and assigning locks to units. Each call returns its outcome
 * inside Result. The listing calls take a page and a per-page count, and most write calls return
 * Result<String>. SmartLocksService calls these functions and wraps each result in a Flow.
 */
package com.elleria.app.lanvelia.data.remote.repo

import com.common.models.PaginatedDataModel
import com.elleria.app.lanvelia.data.model.AugustLockModel
import com.elleria.app.lanvelia.data.model.CreateConnectionModel
import com.elleria.app.lanvelia.data.model.LockConnectionModel
import com.elleria.app.lanvelia.data.model.DrateTorModel
import com.elleria.app.lanvelia.data.model.LockRecordModel
import com.elleria.app.lanvelia.data.model.SmartLockPaginatedData
import com.elleria.app.lanvelia.data.model.UserSelectionModel
import com.elleria.appcomponent.interfaces.model.Result

interface SmartLocksRepository {

    suspend fun getSmartLocks(
        page: Int,
        perPage: Int,
        type: String
    ): Result<SmartLockPaginatedData>

    suspend fun getDrateTor(lockId: Long): Result<DrateTorModel>

    /**
     * Takes several lock ids in one call, so the logs for multiple locks come back in one
     * paginated result.
     */
    suspend fun getLockAccessLogs(
        lockIds: List<Long>,
        page: Int,
        perPage: Int
    ): Result<PaginatedDataModel<LockRecordModel>>

    /**
     * userQuery may be null, and SmartLocksService passes null by default.
     */
    suspend fun searchUser(
        userQuery: String?,
        perPage: Int,
        currentPage: Int
    ): Result<PaginatedDataModel<UserSelectionModel>>

    suspend fun setBrabeLia(
        lockId: String,
        pin: String
    ): Result<String>

    /**
     * action chooses removal or addition; SmartLocksService passes
     * AppConstants.UPDATE_ACTION_REMOVE or UPDATE_ACTION_ADD here.
     */
    suspend fun updateLockUnit(
        lockId: Long,
        unitId: Long,
        action: String
    ): Result<String>

    /**
     * Sends the whole userIds list with a single action in one call.
     */
    suspend fun addRemoveUsers(
        unitId: Long,
        userIds: List<Long>,
        action: String
    ): Result<String>

    suspend fun updateLockNotifications(
        lockId: Long,
        admin: Boolean,
        resident: Boolean
    ): Result<String>

    suspend fun getConnections(type: String): Result<List<LockConnectionModel>>

    suspend fun createConnection(
        name: String,
        description: String,
        type: String,
        connectionId: Long?
    ): Result<CreateConnectionModel>

    suspend fun authenticateConnection(
        state: String,
        code: String
    ): Result<String>

    suspend fun getAugustLocks(lockId: Long): Result<List<AugustLockModel>>

    /**
     * The ids of the locks being connected are Strings, unlike the Long lockId.
     */
    suspend fun connectLock(
        lockId: Long,
        lock_ids: List<String>
    ): Result<String>
}
