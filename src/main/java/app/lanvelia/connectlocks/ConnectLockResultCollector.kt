/*
 * Maps each value of a connect-lock request flow onto the view model. A success sets Loaded and
 * publishes the returned string, an error sets Failed with the exception message, and anything
 * else, including null, sets Loading. The data field holds the selected lock ids and is used only
 * in the failure analytics event.
 */
package app.lanvelia.connectlocks

import com.elleria.app.lanvelia.presentation.connectlocks.ConnectLocksFragmentViewModel
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.appcomponent.interfaces.model.Result
import com.elleria.configs.LoadingStatus
import kotlinx.coroutines.flow.FlowCollector

class ConnectLockResultCollector(
    val viewModel: ConnectLocksFragmentViewModel,
    val lockId: Long,
    val data: List<*>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is Result.Success<*> -> {
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.unitLockAdmin,
                    "connect_lock_by_ids_success"
                )
                viewModel.mutableLoadingStatus.value = LoadingStatus.Loaded
                // A null payload is published as an empty string, and a payload that is not a
                // String throws ClassCastException.
                viewModel.mutableHasConnected.value = value.data as String? ?: ""
            }
            is Result.Error -> {
                AnalyticsTracker.trackErrorAction(
                    AnalyticsConstant.unitLockAdmin,
                    "connect_lock_by_ids_failure",
                    value.exception.message ?: "",
                    mapOf("ID" to lockId, "data" to data)
                )
                // A null exception message becomes an empty Failed message.
                viewModel.mutableLoadingStatus.value = LoadingStatus.Failed(value.exception.message ?: "")
            }
            else -> viewModel.mutableLoadingStatus.value = LoadingStatus.Loading
        }
    }
}
