/*
 * Applies each smart lock list fetch result to the view model. Errors and successes are logged to
 * analytics, and the loading status, list contents and empty flag are updated to match.
 */
package app.locks

import com.elleria.app.lanvelia.data.model.SmartLockPaginatedData
import com.elleria.app.lanvelia.presentation.locks.SmartLocksFragmentViewModel
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.appcomponent.interfaces.model.Result
import com.elleria.configs.LoadingStatus
import kotlinx.coroutines.flow.FlowCollector

class SmartLocksListCollector(
    private val viewModel: SmartLocksFragmentViewModel,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // The cast checks only that the value is a Result, so a non-Result value throws
        // ClassCastException here.
        when (val result = value as Result<SmartLockPaginatedData?>) {
            is Result.Error -> {
                val errMsg = result.exception.message
                AnalyticsTracker.trackErrorAction(
                    AnalyticsConstant.unitLockAdmin,
                    "fetch_admin_lock_list",
                    errMsg ?: ""
                )
                viewModel.loadingStatusData.value = LoadingStatus.Failed(errMsg ?: "")
                // On error the existing list is kept, so the flag reflects earlier loads and is
                // true when no list exists yet.
                viewModel.hasNoLocksData.value =
                        (viewModel.locksListData.value?.isEmpty() ?: true)
            }

            Result.Loading -> viewModel.loadingStatusData.value = LoadingStatus.Loading
            is Result.Success -> {
                val locks = result.data
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.unitLockAdmin,
                    "fetch_admin_lock_list",
                    mapOf(
                        "number" to (locks?.items?.size ?: 0)
                    )
                )
                // The page advances only on success, so after a failure the next fetch asks for
                // the same page again. A null payload still advances it and sets hasMore to false.
                viewModel.page++
                viewModel.hasMore = locks?.hasNext ?: false
                viewModel.locksListData.value = viewModel.joinItemsToList(locks)
                viewModel.loadingStatusData.value = LoadingStatus.Loaded
                viewModel.hasNoLocksData.value =
                        (viewModel.locksListData.value?.isEmpty() ?: true)

            }
        }
    }

}
