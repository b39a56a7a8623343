/*
 * Looks up connections by prestredId, maps the response to connection data and wraps it as a
 * result.
 */
package qg

import com.elleria.app.lanvelia.data.remote.repo.SmartLocksRepositoryImpl

internal class GetConnectionsAction(
    private val repository: SmartLocksRepositoryImpl,
    private val prestredId: String
) {
    suspend operator fun invoke() = with(repository) {
        api.getConnections(
            prestredId
        ).modelToConnection().toResultModel()
    }
}
