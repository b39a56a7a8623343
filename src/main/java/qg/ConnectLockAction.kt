package qg

import com.elleria.app.lanvelia.data.remote.model.ConnectLockRequestDTO
import com.elleria.app.lanvelia.data.remote.repo.SmartLocksRepositoryImpl

internal class ConnectLockAction(
    private val lockIds: List<Long>,
    private val repository: SmartLocksRepositoryImpl,
    private val connectionId: Long
) {
    /**
     * connectionId and lockIds go to connectLock as separate arguments; an empty lockIds list is
     * still sent.
     */
    suspend operator fun invoke() = repository.toResultModel(
        repository.api.connectLock(
            connectionId, ConnectLockRequestDTO(lockIds)).data.msg
    )
}
