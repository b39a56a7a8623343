/*
 * Sends lockId, unitId and unitName as one UpdateLockUnitRequestDTO to updateLockUnit, returning
 * the response's data.msg through toResultModel.
 */
package qg

import com.elleria.app.lanvelia.data.remote.model.UpdateLockUnitRequestDTO
import com.elleria.app.lanvelia.data.remote.repo.SmartLocksRepositoryImpl

suspend fun UpdateLockUnitCoroutine(repository: SmartLocksRepositoryImpl, lockId: Long, unitId: Long, unitName: String) =
    with(repository) { api.updateLockUnit(UpdateLockUnitRequestDTO(lockId, unitId, unitName)).data.msg.toResultModel() }
