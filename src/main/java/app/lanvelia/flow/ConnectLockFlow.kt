/*
 * Emits Result.Loading, then the repository's result of connecting the listed lock devices to a
 * location, each time the flow is collected.
 */
package app.lanvelia.flow

import com.elleria.app.lanvelia.data.service.SmartLocksService
import com.elleria.appcomponent.interfaces.model.Result
import kotlinx.coroutines.flow.flow

private fun connectLockFlow(
        service: SmartLocksService,
    locationId: Long,
    locksDevices: List<String>
) = flow {
    emit(Result.Loading)
    val response = service.repository.connectLock(locationId, locksDevices)
    emit(
        response
    )
}
