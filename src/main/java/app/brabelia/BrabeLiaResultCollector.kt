/*
 * Collects the results of the save flow. Success and error are tracked in analytics with the lock
 * id and then written to the view model's LiveData fields; any other result sets the status to
 * loading.
 */
package app.brabelia

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.lanvelia.presentation.brabelia.SetBrabeLiaFragmentViewModel
import com.elleria.appcomponent.interfaces.model.Result
import com.elleria.configs.LoadingStatus
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the result of saving a lock's master PIN onto the view model: the backend's message on
 * success (the screen shows it and closes), the error otherwise.
 */
class BrabeLiaResultCollector(
    private val lockId: String,
    private val viewModel: SetBrabeLiaFragmentViewModel
) : FlowCollector<Result<String>> {
    override suspend fun emit(value: Result<String>) {
        when (value) {
            is Result.Success -> {
                AnalyticsTracker.trackAction(AnalyticsConstant.unitLockAdmin, "master_pin_save_success", mapOf("ID" to lockId))
                // Loaded is set first, and the backend's message is then posted to success.
                viewModel.loadingStatus.value = LoadingStatus.Loaded
                viewModel.success.value = value.data
            }
            is Result.Error -> {
                AnalyticsTracker.trackErrorAction(
                    AnalyticsConstant.unitLockAdmin,
                    "master_pin_save_failure",
                    value.exception.message ?: "",
                    mapOf("ID" to lockId)
                )
                // A null exception message becomes an empty string, both in the tracked error and
                // in Failed.
                viewModel.loadingStatus.value = LoadingStatus.Failed(value.exception.message ?: "")
            }
            else -> viewModel.loadingStatus.value = LoadingStatus.Loading
        }
    }
}
