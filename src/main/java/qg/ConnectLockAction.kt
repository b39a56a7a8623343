/*
 * Links a list of lock ids to one existing connection through the API and returns the reply
 * message as a result.
 */
package qg

import com.elleria.app.lanvelia.data.remote.model.ConnectLockRequestDTO
import com.elleria.app.lanvelia.data.remote.repo.SmartLocksRepositoryImpl

internal class ConnectLockAction(
    private val lockIds: List<String>,
    private val repository: SmartLocksRepositoryImpl,
    private val connectionId: Long
) {
    /**
     * The connection id is passed as its own argument, apart from the request body that holds the
     * lock ids.
     */
    suspend operator fun invoke() = with(repository) {
        api.connectLock(
            connectionId, ConnectLockRequestDTO(lockIds)).data.msg.toResultModel()
    }
}
