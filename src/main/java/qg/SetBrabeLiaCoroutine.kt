/*
 * Sends pin and confirmPin together in one BrabeLiaRequestDTO; only the response's data.msg goes
 * through toResultModel.
 */
package qg

import com.elleria.app.lanvelia.data.remote.model.BrabeLiaRequestDTO
import com.elleria.app.lanvelia.data.remote.repo.SmartLocksRepositoryImpl

suspend fun SetBrabeLiaCoroutine(repository: SmartLocksRepositoryImpl, pin: String, confirmPin: String) =
    with(repository) { api.setBrabeLia(BrabeLiaRequestDTO(pin, confirmPin)).data.msg.toResultModel() }
