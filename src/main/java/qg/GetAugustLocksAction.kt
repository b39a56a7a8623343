/*
 * Fetches the locks tied to one connection, converts the response into a model, then wraps that
 * model as a result.
 */
package qg

import com.elleria.app.lanvelia.data.remote.repo.SmartLocksRepositoryImpl

internal class GetAugustLocksAction(
    private val repository: SmartLocksRepositoryImpl,
    private val connectionId: Long
) {
    suspend operator fun invoke() = with(repository) {
        api.getAugustLocks(connectionId).toModel().toResultModel()
    }
}
