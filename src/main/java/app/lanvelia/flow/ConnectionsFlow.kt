/*
 * Cold flow that emits Result.Loading before fetching connections by id, then the fetched response
 * unchanged.
 */
package app.lanvelia.flow

import com.elleria.app.lanvelia.data.service.SmartLocksService
import com.elleria.appcomponent.interfaces.model.Result
import kotlinx.coroutines.flow.flow

private fun connectionsFlow(
    service: SmartLocksService,
    id: String
) = flow {
    emit(Result.Loading)
    val response = service.repository.getConnections(id)
    emit(
        response
    )
}
