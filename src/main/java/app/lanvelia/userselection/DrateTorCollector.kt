/*
 * Collects results for a lock's user list into the user selection view model and tracks analytics
 * for success and failure. A success marks loading done, publishes the users, adds them to the
 * selected set, stores the unit id and saves their ids as preselected. An error publishes the
 * failure message and an empty list. Any other result shows loading.
 */
package app.lanvelia.userselection

import com.elleria.app.lanvelia.data.model.DrateTorModel
import com.elleria.app.lanvelia.presentation.userselection.UserSelectionFragmentViewModel
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.appcomponent.interfaces.model.Result
import com.elleria.configs.LoadingStatus
import kotlinx.coroutines.flow.FlowCollector

class DrateTorCollector(
    private val viewModel: UserSelectionFragmentViewModel,
    private val lockId: Long
) : FlowCollector<Result<DrateTorModel>> {
    override suspend fun emit(result: Result<DrateTorModel>) {
        when (result) {
            is Result.Success -> {
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.unitLockAdmin,
                    "lock_details_success",
                    mapOf("ID" to lockId)
                )
                viewModel.mutableLoadingStatus.value = LoadingStatus.Loaded
                viewModel.mutableUsers.value = result.data?.users ?: listOf()
                // addAll appends, so repeated successes add the same users again unless
                // selectedUsers drops duplicates.
                viewModel.selectedUsers.addAll(result.data?.users ?: listOf())
                // A missing payload sets lockId to 0; the constructor's lockId is only used for
                // analytics.
                viewModel.lockId = result.data?.unitId ?: 0L
                viewModel.savePreSelectedUsers(result.data?.users?.map { it.id } ?: emptyList())
            }
            is Result.Error -> {
                AnalyticsTracker.trackErrorAction(
                    AnalyticsConstant.unitLockAdmin,
                    "lock_details_failure",
                    result.exception.message ?: "",
                    mapOf("ID" to lockId)
                )
                viewModel.mutableLoadingStatus.value =
                    LoadingStatus.Failed(result.exception.message ?: "")
                viewModel.mutableUsers.value = emptyList()
            }
            else -> {
                viewModel.mutableLoadingStatus.value = LoadingStatus.Loading
            }
        }
    }
}
