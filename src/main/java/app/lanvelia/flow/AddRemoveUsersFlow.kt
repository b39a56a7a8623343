/*
 * Wraps the repository's add/remove-users call in a cold flow that emits Result.Loading first,
 * then the call's return value, once collected.
 */
package app.lanvelia.flow

import com.elleria.app.lanvelia.data.service.SmartLocksService
import com.elleria.appcomponent.interfaces.model.Result
import kotlinx.coroutines.flow.flow

private fun addRemoveUsersFlow(
    service: SmartLocksService,
    lockId: Long,
    userIds: List<Long>,
    userTag: String
) = flow {
    emit(Result.Loading)
    val response = service.repository.addRemoveUsers(lockId, userIds, userTag)
    emit(
            response
    )
}
