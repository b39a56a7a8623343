/*
 * Emits Result.Loading, then one page of access logs for the given ids; offset and size reach the
 * repository unchanged.
 */
package app.lanvelia.flow

import com.elleria.app.lanvelia.data.service.SmartLocksService
import com.elleria.appcomponent.interfaces.model.Result
import kotlinx.coroutines.flow.flow

private fun lockAccessLogsFlow(

    service: SmartLocksService,
    rest: List<Long>, offset: Int, size: Int
) = flow {
    emit(Result.Loading)
    val response = service.repository.getLockAccessLogs(rest, offset, size)
    emit(
            response
    )
}
