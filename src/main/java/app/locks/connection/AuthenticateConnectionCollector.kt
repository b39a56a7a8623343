/*
 * Turns each emission of the authenticate-connection flow into view model state. A Success ends
 * loading, publishes the returned URL as an event and reloads the connection list. An Error is
 * tracked together with the state and code, then shown as a failed status. Any other value means
 * the call is still running.
 */
package app.locks.connection

import com.common.extensions.lifecycle.event
import com.elleria.app.lanvelia.presentation.connections.LocksConnectionFragmentViewModel
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.appcomponent.interfaces.model.Result
import com.elleria.configs.LoadingStatus
import kotlinx.coroutines.flow.FlowCollector

class AuthenticateConnectionCollector(private val viewModel: LocksConnectionFragmentViewModel, private val authState: String, private val authCode: String) :
    FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when (value) {
            is Result.Success<*> -> {
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.unitLockAdmin,
                    "authenticate_connection_api_success"
                )
                // Loaded is set before the URL event goes out, so observers stop the progress
                // indicator before any navigation starts.
                viewModel.loadingStatus.value = LoadingStatus.Loaded
                // A null data value becomes an empty string; a non-null value that is not a String
                // makes the cast throw.
                viewModel.lockAuthUrl.event(value.data as String? ?: "")
                // The list is reloaded after the URL is published, so a successful authentication
                // also refreshes the connections shown.
                viewModel.fetchData()
            }
            is Result.Error -> {
                // Only the failure path records the state and code, so each failure can be matched
                // to the inputs that caused it.
                AnalyticsTracker.trackErrorAction(
                    AnalyticsConstant.unitLockAdmin,
                    "authenticate_connection_api_failure",
                    value.exception.message ?: "",
                    mapOf(
                        "lock_auth_state" to authState,
                        "lock_auth_code" to authCode
                    )
                )
                // A null exception message becomes an empty Failed message rather than null.
                viewModel.loadingStatus.value = LoadingStatus.Failed(value.exception.message ?: "")
            }
            else -> {
                // Any emission that is neither Success nor Error is treated as in progress.
                viewModel.loadingStatus.value = LoadingStatus.Loading
            }
        }
    }
}
