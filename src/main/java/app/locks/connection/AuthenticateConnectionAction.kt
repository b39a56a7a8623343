/*
 * Starts authenticating a lock connection with the given state and code and hands each emitted
 * status to AuthenticateConnectionCollector; invoke suspends until that flow completes.
 */
package app.locks.connection

import com.elleria.app.lanvelia.presentation.connections.LocksConnectionFragmentViewModel
import kotlinx.coroutines.flow.distinctUntilChanged

class AuthenticateConnectionAction(private val viewModel: LocksConnectionFragmentViewModel, private val lockAuthState: String, private val lockAuthCode: String) {
    suspend operator fun invoke() {
        // distinctUntilChanged drops an emission equal to the one before it, so a repeated result
        // does not rerun the collector's side effects.
        viewModel.smartLocksService.authenticateConnection(
            lockAuthState,
            lockAuthCode
        ).distinctUntilChanged().collect(
            AuthenticateConnectionCollector(viewModel, lockAuthState, lockAuthCode)
        )
    }
}
