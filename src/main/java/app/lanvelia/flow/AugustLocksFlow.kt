/*
 * Builds a cold flow that emits Result.Loading, then whatever getAugustLocks returns for the
 * account; the request runs only on collection.
 */
package app.lanvelia.flow

import com.elleria.app.lanvelia.data.service.SmartLocksService
import com.elleria.appcomponent.interfaces.model.Result
import kotlinx.coroutines.flow.flow

private fun augustLocksFlow(
        service: SmartLocksService,
        accountId: Long
) = flow {
    emit(Result.Loading)
    val response = service.repository.getAugustLocks(accountId)
    emit(
            response
    )
}
