/*
 * Turns each result of the lock details flow into view-model state and analytics events. Success
 * stores the model and clears the no-details flag, error records the failure message and raises
 * that flag, and any other result marks loading.
 */
package app.dratetor

import com.elleria.app.lanvelia.data.model.DrateTorModel
import com.elleria.app.lanvelia.presentation.details.SmartDrateTorFragmentViewModel
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.appcomponent.interfaces.model.Result
import com.elleria.configs.LoadingStatus
import kotlinx.coroutines.flow.FlowCollector

class DrateTorCollector(
    private val lockId: Long,
    private val viewModel: SmartDrateTorFragmentViewModel,
) : FlowCollector<Result<DrateTorModel>> {
    override suspend fun emit(result: Result<DrateTorModel>) {
        when (result) {
            is Result.Success -> {
                // The lock id given at construction is attached to every analytics event.
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.unitLockAdmin,
                    "lock_details_success",
                    mapOf("ID" to lockId),
                )
                // Loaded is set before the model, so observers see the status change first.
                viewModel.mutableLoadingStatus.value = LoadingStatus.Loaded
                // A Success is expected to carry data; the non-null assertion throws otherwise.
                viewModel.mutableDrateTor.value = result.data!!
                viewModel.mutableHasNoDetails.value = false
            }

            is Result.Error -> {
                AnalyticsTracker.trackErrorAction(
                    AnalyticsConstant.unitLockAdmin,
                    "lock_details_failure",
                    result.exception.message ?: "",
                    mapOf("ID" to lockId),
                )
                // A missing exception message becomes an empty string in both analytics and the
                // status.
                viewModel.mutableLoadingStatus.value = LoadingStatus.Failed(
                    result.exception.message ?: "",
                )
                // The stored model is not cleared here, so earlier details stay in
                // mutableDrateTor.
                viewModel.mutableHasNoDetails.value = true
            }

            else -> viewModel.mutableLoadingStatus.value = LoadingStatus.Loading
        }
    }
}
