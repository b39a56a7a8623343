/*
 * Maps each remote unlock result onto the view model's loading status and unlock flag, logging
 * analytics for success and failure. Only a success raises the unlock flag, and each of the three
 * result kinds sets the loading status.
 */
package app.dratetor

import com.elleria.app.lanvelia.presentation.details.SmartDrateTorFragmentViewModel
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.appcomponent.interfaces.model.Result
import com.elleria.configs.LoadingStatus
import kotlinx.coroutines.flow.FlowCollector

class UnlockResultCollector(
    private val lockId: Long,
    private val viewModel: SmartDrateTorFragmentViewModel,
) : FlowCollector<Result<*>> {
    override suspend fun emit(result: Result<*>) {
        when (result) {
            is Result.Success -> {
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.unitLockAdmin,
                    "remote_unlock_success",
                    mapOf("ID" to lockId),
                )
                viewModel.mutableLoadingStatus.value = LoadingStatus.Loaded
                // The unlock flag is posted rather than set, so it reaches observers after the
                // Loaded status set just above.
                viewModel.mutableHasUnlocked.postValue(true)
            }

            is Result.Error -> {
                AnalyticsTracker.trackErrorAction(
                    AnalyticsConstant.unitLockAdmin,
                    "remote_unlock_fail",
                    result.exception.message ?: "",
                    mapOf("ID" to lockId),
                )
                // A missing exception message becomes an empty string in both analytics and the
                // status.
                viewModel.mutableLoadingStatus.setValue(
                    LoadingStatus.Failed(result.exception.message ?: ""),
                )
            }

            // With the Success and Error branches, this Loading case makes up the three cases the
            // when handles.
            Result.Loading -> viewModel.mutableLoadingStatus.setValue(LoadingStatus.Loading)
        }
    }
}
