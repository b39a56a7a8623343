/*
 * Passes a code and state pair to the API's connection authentication call and turns the reply
 * message into a result model.
 */
package qg

import com.elleria.app.lanvelia.data.remote.repo.SmartLocksRepositoryImpl

internal class AuthenticateConnectionAction(
    private val repository: SmartLocksRepositoryImpl,
    private val code: String,
    private val state: String
) {
    suspend operator fun invoke() = with(repository) {
        api.authenticateConnection(code, state).data.msg.toResultModel()
    }
}
