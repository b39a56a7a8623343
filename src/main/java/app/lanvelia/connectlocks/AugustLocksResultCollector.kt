/*
 * Writes each value of the August-lock fetch flow for one lock into the connect-locks view model.
 * A success publishes the list and whether it is empty, an error publishes a failed status, and
 * any other value marks loading. Both successes and errors are also logged to analytics with
 * lockId.
 */
package app.lanvelia.connectlocks

import com.elleria.app.lanvelia.data.model.AugustLockModel
import com.elleria.app.lanvelia.presentation.connectlocks.ConnectLocksFragmentViewModel
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.appcomponent.interfaces.model.Result
import com.elleria.configs.LoadingStatus
import kotlinx.coroutines.flow.FlowCollector

class AugustLocksResultCollector(
    val lockId: Long,
    val viewModel: ConnectLocksFragmentViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is Result.Success<*> -> {
                // This is read only for the analytics count, and a null payload counts as 0.
                val data = value.data as List<*>?
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.unitLockAdmin,
                    "fetch_august_locks_connects",
                    mapOf("number" to (data?.size ?: 0), "ID" to lockId)
                )
                viewModel.mutableLoadingStatus.value = LoadingStatus.Loaded
                viewModel.mutableLocksList.value = value.data!! as List<AugustLockModel>
                // A null list counts as empty here.
                viewModel.mutableHasNoLocks.value = viewModel.mutableLocksList.value?.isEmpty() ?: true
            }
            is Result.Error -> {
                AnalyticsTracker.trackErrorAction(
                    AnalyticsConstant.unitLockAdmin,
                    "fetch_august_locks_connects",
                    value.exception.message ?: "",
                    mapOf("ID" to lockId)
                )
                viewModel.mutableLoadingStatus.value = LoadingStatus.Failed(value.exception.message ?: "")
                // The list is left as it was, so after an error the flag describes the last loaded
                // list, or is true if none was ever set.
                viewModel.mutableHasNoLocks.value = viewModel.mutableLocksList.value?.isEmpty() ?: true
            }
            else -> viewModel.mutableLoadingStatus.value = LoadingStatus.Loading
        }
    }
}
