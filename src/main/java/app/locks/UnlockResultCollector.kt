/*
 * Handles each emission of a remote unlock request for the lock id given at construction. Failures
 * and successes are logged to analytics with that id, and the loading status follows the result.
 * Success also sends true through hasUnlockedData via event.
 */
package app.locks

import com.common.extensions.lifecycle.event
import com.elleria.app.lanvelia.presentation.locks.SmartLocksFragmentViewModel
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.appcomponent.interfaces.model.Result
import com.elleria.configs.LoadingStatus
import kotlinx.coroutines.flow.FlowCollector

class UnlockResultCollector(
    private val unlockId: Long,
    private val viewModel: SmartLocksFragmentViewModel,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (val result = value as Result<Boolean>) {
            is Result.Error -> {
                val errMsg = result.exception.message
                AnalyticsTracker.trackErrorAction(
                    AnalyticsConstant.unitLockAdmin,
                    "remote_unlock_fail",
                    errMsg ?: "",
                    mapOf("ID" to unlockId)
                )
                // Error and Loading use postValue, so their update is applied later on the main
                // thread. Success assigns value directly, which LiveData allows only on the main
                // thread.
                viewModel.loadingStatusData.postValue(LoadingStatus.Failed(errMsg ?: ""))
            }

            Result.Loading -> viewModel.loadingStatusData.postValue(LoadingStatus.Loading)
            is Result.Success -> {
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.unitLockAdmin,
                    "remote_unlock_success",
                    mapOf("ID" to unlockId)
                )
                viewModel.loadingStatusData.value = LoadingStatus.Loaded
                viewModel.hasUnlockedData.event(true)
            }
        }
    }

}
