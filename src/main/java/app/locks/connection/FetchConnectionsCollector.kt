/*
 * Applies each emission of the fetch-connections flow to the view model's connections, emptiness
 * flag and loading status. On Success the list is stored and the emptiness flag is derived from
 * it. On Error the stored list is kept and only the status changes. Any other value sets Loading.
 */
package app.locks.connection

import com.elleria.app.lanvelia.presentation.connections.LocksConnectionFragmentViewModel
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.lanvelia.data.model.LockConnectionModel
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.appcomponent.interfaces.model.Result
import com.elleria.configs.LoadingStatus
import kotlinx.coroutines.flow.FlowCollector

class FetchConnectionsCollector(private val viewModel: LocksConnectionFragmentViewModel) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when (value) {
            is Result.Success<*> -> {
                // The tracked count is the list size, or 0 when data is null.
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.unitLockAdmin,
                    "fetch_lock_connections",
                    mapOf("number" to ((value.data as List<*>?)?.size ?: 0))
                )
                // The new list fully replaces the previous value.
                viewModel.connections.value = value.data as List<LockConnectionModel>
                // Emptiness is read back from the stored value, so a null list and an empty list
                // both count as empty.
                viewModel.isConnectionsEmpty.value = viewModel.connections.value.isNullOrEmpty()
                viewModel.loadingStatus.value = LoadingStatus.Loaded
            }
            is Result.Error -> {
                AnalyticsTracker.trackErrorAction(
                    AnalyticsConstant.unitLockAdmin,
                    "fetch_lock_connections",
                    value.exception.message ?: ""
                )
                // Failed carries the exception message, or an empty string when there is none.
                viewModel.loadingStatus.value = LoadingStatus.Failed(value.exception.message ?: "")
                // On error the earlier list stays in place. For example, a failed refresh after
                // three connections were loaded still reports not empty.
                viewModel.isConnectionsEmpty.value = viewModel.connections.value.isNullOrEmpty()
            }
            else -> {
                // Any emission that is neither Success nor Error is treated as in progress.
                viewModel.loadingStatus.value = LoadingStatus.Loading
            }
        }
    }
}
