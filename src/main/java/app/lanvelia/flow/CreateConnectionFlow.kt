/*
 * Emits Result.Loading, then the response of creating a connection; accountId may be null and is
 * passed to the repository as given.
 */
package app.lanvelia.flow

import com.elleria.app.lanvelia.data.service.SmartLocksService
import com.elleria.appcomponent.interfaces.model.Result
import kotlinx.coroutines.flow.flow

private fun createConnectionFlow(
    service: SmartLocksService,
    lockId: String,
    nickName: String,
    password: String,
    accountId: Long?
) = flow {
    emit(Result.Loading)
    val response = service.repository.createConnection(lockId, nickName, password, accountId)
    emit(
        response
    )
}
