/*
 * Turns the credential check into a cold flow: Result.Loading goes out first, then the
 * repository's response, or a thrown error after Loading.
 */
package app.lanvelia.flow

import com.elleria.app.lanvelia.data.service.SmartLocksService
import com.elleria.appcomponent.interfaces.model.Result
import kotlinx.coroutines.flow.flow

private fun authenticateConnectionFlow(
    service: SmartLocksService,
    username: String,
    password: String
) = flow {
    emit(Result.Loading)
    val response = service.repository.authenticateConnection(username, password)
    emit(
            response
    )
}
