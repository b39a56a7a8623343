/*
 * Fetches and updates smart-lock data through ISmartLocksApi, turning each response into a UI
 * model. Every public method runs its call on Dispatchers.IO inside runCatching, maps the DTO with
 * one of the extension functions at the bottom, and wraps the model in Result.Success. Any
 * throwable from the call or the mapping becomes a Result.Error via toErrorResult. The only state
 * is the injected api and errorMapper, so the methods have no required call order. The update
 * endpoints return just the server's message text.
 */
package com.elleria.app.lanvelia.data.remote.repo

import com.common.models.PaginatedDataModel
import com.elleria.app.lanvelia.data.model.AugustLockModel
import com.elleria.app.lanvelia.data.model.CreateConnectionModel
import com.elleria.app.lanvelia.data.model.LockConnectionModel
import com.elleria.app.lanvelia.data.model.DrateTorModel
import com.elleria.app.lanvelia.data.model.LockRecordModel
import com.elleria.app.lanvelia.data.model.SmartLockModel
import com.elleria.app.lanvelia.data.model.SmartLockPaginatedData
import com.elleria.app.lanvelia.data.model.UserSelectionModel
import com.elleria.app.lanvelia.data.remote.api.ISmartLocksApi
import com.elleria.app.lanvelia.data.remote.model.AddRemoveUserRequestDTO
import com.elleria.app.lanvelia.data.remote.model.AugustLockResponseDTO
import com.elleria.app.lanvelia.data.remote.model.BrabeLiaRequestDTO
import com.elleria.app.lanvelia.data.remote.model.ConnectLockRequestDTO
import com.elleria.app.lanvelia.data.remote.model.CreateConnectionRequestDTO
import com.elleria.app.lanvelia.data.remote.model.DrateTorResponseDTO
import com.elleria.app.lanvelia.data.remote.model.LockPinAccessLogDTO
import com.elleria.app.lanvelia.data.remote.model.LocksConnectionResponseDTO
import com.elleria.app.lanvelia.data.remote.model.SmartLockResponseDTO
import com.elleria.app.lanvelia.data.remote.model.UpdateLockUnitRequestDTO
import com.elleria.app.lanvelia.data.remote.model.UserSearchResponseDTO
import com.elleria.appcomponent.interfaces.model.Result
import com.elleria.http.ErrorMapper
import com.elleria.utils.uiutils.UIUtils
import com.elleria.utils.uiutils.extension.isNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implements SmartLocksRepository; api is internal, so code in the same module can reach it, while
 * errorMapper is used only by toErrorResult.
 */
class SmartLocksRepositoryImpl(
    internal val api: ISmartLocksApi,
    private val errorMapper: ErrorMapper
) : SmartLocksRepository {

    override suspend fun getSmartLocks(
        page: Int,
        perPage: Int,
        type: String
    ): Result<SmartLockPaginatedData> {
        // Every method follows this pattern: an exception thrown inside the IO block, including
        // one from mapping, is caught here and returned as Result.Error instead of reaching the
        // caller.
        return runCatching {
            withContext(Dispatchers.IO) {
                // SmartLockResponseDTO.modelToPaginatedData keeps only has_next from the response
                // metadata.
                api.getSmartLocks(page, perPage, type).modelToPaginatedData().toResultModel()
            }
        }.getOrElse { toErrorResult(it) }
    }

    override suspend fun searchUser(
        userQuery: String?,
        perPage: Int,
        currentPage: Int
    ): Result<PaginatedDataModel<UserSelectionModel>> {
        return runCatching {
            withContext(Dispatchers.IO) {
                val response = api.searchUsers(userQuery, perPage, currentPage)
                // has_next tells the caller whether a request for currentPage + 1 can return more
                // users.
                PaginatedDataModel(response.metadata.has_next, response.searchUserResponseToModel()).toResultModel()
            }
        }.getOrElse { toErrorResult(it) }
    }

    override suspend fun getDrateTor(lockId: Long): Result<DrateTorModel> {
        return runCatching {
            withContext(Dispatchers.IO) {
                // The nullable hub, unit and settings parts of the response are flattened with
                // defaults in modelToDrateTor.
                api.getDrateTor(lockId).modelToDrateTor().toResultModel()
            }
        }.getOrElse { toErrorResult(it) }
    }

    override suspend fun getLockAccessLogs(
        lockIds: List<Long>,
        page: Int,
        perPage: Int
    ): Result<PaginatedDataModel<LockRecordModel>> {
        return runCatching {
            withContext(Dispatchers.IO) {
                // Logs for all given lock ids come back as one paged list, with their timestamps
                // reformatted during mapping.
                api.getLockAccessLogs(lockIds, page, perPage).modelToPaginatedData().toResultModel()
            }
        }.getOrElse { toErrorResult(it) }
    }

    override suspend fun updateLockNotifications(
        lockId: Long,
        admin: Boolean,
        resident: Boolean
    ): Result<String> {
        return runCatching {
            withContext(Dispatchers.IO) {
                // Both flags are always sent together under these two keys, so a caller changing
                // one must pass the current value of the other.
                api.updateLockNotifications(lockId, mapOf("receive_admin_notification" to admin, "receive_resident_notification" to resident)).data.msg.toResultModel()
            }
        }.getOrElse { toErrorResult(it) }
    }

    override suspend fun addRemoveUsers(
        unitId: Long,
        userIds: List<Long>,
        action: String
    ): Result<String> {
        return runCatching {
            withContext(Dispatchers.IO) {
                // action goes into the request body unchecked, and only data.msg is returned on
                // success.
                api.addRemoveUser(AddRemoveUserRequestDTO(unitId, userIds, action)).data.msg.toResultModel()
            }
        }.getOrElse { toErrorResult(it) }
    }

    override suspend fun updateLockUnit(
        lockId: Long,
        unitId: Long,
        action: String
    ): Result<String> {
        return runCatching {
            withContext(Dispatchers.IO) {
                api.updateLockUnit(UpdateLockUnitRequestDTO(lockId, unitId, action)).data.msg.toResultModel()
            }
        }.getOrElse { toErrorResult(it) }
    }

    override suspend fun setBrabeLia(
        lockId: String,
        pin: String
    ): Result<String> {
        return runCatching {
            withContext(Dispatchers.IO) {
                // lockId is a String here, unlike the Long lock ids taken by the other calls.
                api.setBrabeLia(BrabeLiaRequestDTO(lockId, pin)).data.msg.toResultModel()
            }
        }.getOrElse { toErrorResult(it) }
    }

    override suspend fun getConnections(type: String): Result<List<LockConnectionModel>> {
        return runCatching {
            withContext(Dispatchers.IO) {
                // Each connection is reduced to its id, name, desc and status.
                api.getConnections(type).modelToConnection().toResultModel()
            }
        }.getOrElse { toErrorResult(it) }
    }

    override suspend fun createConnection(
        name: String,
        description: String,
        type: String,
        connectionId: Long?
    ): Result<CreateConnectionModel> {
        return runCatching {
            withContext(Dispatchers.IO) {
                // Only connection_id_str, type and redirect_uri are kept from the response data.
                api.createConnection(CreateConnectionRequestDTO(name, description, type, connectionId)).data
                    .let { CreateConnectionModel(it.connection_id_str, it.type, it.redirect_uri) }.toResultModel()
            }
        }.getOrElse { toErrorResult(it) }
    }

    override suspend fun authenticateConnection(state: String, code: String): Result<String> {
        return runCatching {
            withContext(Dispatchers.IO) {
                // state and code are forwarded unchanged as the call's arguments.
                api.authenticateConnection(state, code).data.msg.toResultModel()
            }
        }.getOrElse { toErrorResult(it) }
    }

    override suspend fun getAugustLocks(lockId: Long): Result<List<AugustLockModel>> {
        return runCatching {
            withContext(Dispatchers.IO) {
                // The devices list is mapped by AugustLockResponseDTO.toModel, where a missing
                // has_loaded counts as false.
                api.getAugustLocks(lockId).toModel().toResultModel()
            }
        }.getOrElse { toErrorResult(it) }
    }

    override suspend fun connectLock(
        lockId: Long,
        lock_ids: List<String>
    ): Result<String> {
        return runCatching {
            withContext(Dispatchers.IO) {
                // lock_ids are wrapped in the request body, while lockId is passed to the API call
                // as a separate argument.
                api.connectLock(lockId, ConnectLockRequestDTO(lock_ids)).data.msg.toResultModel()
            }
        }.getOrElse { toErrorResult(it) }
    }

    // Wraps the mapped error message of a failed call into an error result
    private fun toErrorResult(e: Throwable): Result.Error {
        // The original exception type is dropped, so callers see only a RuntimeException whose
        // message is whatever ErrorMapper produces.
        return Result.Error(RuntimeException(errorMapper.mapError(e)))
    }

    /**
     * Wraps any value, null included, as a success; errors never pass through this helper.
     */
    internal fun <T> T.toResultModel(): Result<T> = Result.Success(this)

    internal fun LockPinAccessLogDTO.modelToPaginatedData(): PaginatedDataModel<LockRecordModel> {
        // Each activity keeps user name, status and access type, and updated_at is passed to
        // UIUtils.formatBackendDate with the backend pattern yyyy-MM-dd'T'HH:mm:ss.SSS and the
        // display pattern dd MMM yy hh:mm a.
        val list = data.locks_activity_list.map {
            LockRecordModel(
                it.user_name,
                it.status,
                it.access_type,
                UIUtils.formatBackendDate(it.updated_at, "dd MMM yy hh:mm a", "yyyy-MM-dd'T'HH:mm:ss.SSS")
            )
        }
        return PaginatedDataModel(metadata.has_next, list)
    }

    internal fun SmartLockResponseDTO.modelToPaginatedData(): SmartLockPaginatedData {
        val list = data.locks_list.map {
            // A lock with no unit or no site gets an empty site name instead of null.
            SmartLockModel(it.name, it.id, it.unit?.site?.name ?: "", it.status)
        }
        return SmartLockPaginatedData(metadata.has_next, list)
    }

    internal fun LocksConnectionResponseDTO.modelToConnection(): List<LockConnectionModel> {
        return data.connections.map {
            LockConnectionModel(it.id, it.name, it.desc, it.status)
        }
    }

    internal fun DrateTorResponseDTO.modelToDrateTor(): DrateTorModel {
        // The local val shadows the DTO's data property, so the field reads below all refer to
        // this one object.
        val data = data
        // Missing strings fall back to "", the unit and site ids and the users list stay null, and
        // both notification flags default to false. For the battery, a value of 0.5 becomes "50
        // %", 0.129 becomes "12 %" because toInt truncates, and null becomes "".
        return DrateTorModel(
            data.id,
            data.name,
            data.type,
            data.model,
            data.status,
            data.hub?.device_id ?: "",
            data.hub?.status ?: "",
            data.unit?.site?.name ?: "",
            data.unit?.name ?: "",
            data.users?.map { UserSelectionModel("${it.first_name} ${it.last_name}", it.email, it.id) },
            data.settings?.house_name ?: "",
            // Battery level is a fraction, shown as a whole percentage
            if (data.settings?.battery.isNull()) "" else "${((data.settings?.battery ?: 0f) * 100).toInt()} %",
            data.device_id ?: "",
            data.master_code ?: "",
            data.unit?.id,
            data.unit?.site?.id,
            data.settings?.receive_admin_notification ?: false,
            data.settings?.receive_resident_notification ?: false
        )
    }

    internal fun UserSearchResponseDTO.searchUserResponseToModel(): List<UserSelectionModel> {
        return data.users.map {
            // The display name is first_name and last_name joined by a single space; email and id
            // are copied as they are.
            UserSelectionModel("${it.first_name} ${it.last_name}", it.email, it.id)
        }
    }

    internal fun AugustLockResponseDTO.toModel(): List<AugustLockModel> {
        return data.devices.map {
            // A device whose has_loaded is null is mapped as not loaded.
            AugustLockModel(it.lock_name, it.house_name, it.lock_id, it.has_loaded ?: false)
        }
    }
}
