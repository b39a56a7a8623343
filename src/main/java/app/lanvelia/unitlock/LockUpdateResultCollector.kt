/*
 * Turns each result from the lock update flow into analytics events and view model state. Both
 * success and error log the unit, lock and new unit ids. On success, loading is marked done and
 * the updated-unit event fires. On error, loading is marked failed with the exception message.
 */
package app.lanvelia.unitlock

import com.common.extensions.lifecycle.event
import com.elleria.app.lanvelia.presentation.unitselection.UnitSelectionFragmentViewModel
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.appcomponent.interfaces.model.Result
import com.elleria.configs.LoadingStatus
import kotlinx.coroutines.flow.FlowCollector

class LockUpdateResultCollector(
    private val unitId: Long,
    private val lockId: Long,
    private val newUnitId: Long,
    private val viewModel: UnitSelectionFragmentViewModel
): FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        // Any result variant other than success or error sets the status to Loading.
        when (value) {
            is Result.Success<*> -> {
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.unitLockAdmin,
                    "lock_update_success",
                    mapOf(
                        "unit_id" to unitId,
                        "lock_id" to lockId,
                        "new_unit_id" to newUnitId
                    )
                )
                with(viewModel) {
                    loadingStatusLiveData.value = LoadingStatus.Loaded
                    // The payload is cast to a nullable String, and a null payload is sent as an
                    // empty string.
                    unitUpdatedLiveData.event(value.data as String? ?: "")
                }
            }
            is Result.Error -> {
                AnalyticsTracker.trackErrorAction(
                    AnalyticsConstant.unitLockAdmin,
                    "lock_update_failure",
                    value.exception.message ?: "",
                    mapOf(
                        "unit_id" to unitId,
                        "lock_id" to lockId,
                        "new_unit_id" to newUnitId
                    )
                )
                // A missing exception message becomes an empty failure text.
                viewModel.loadingStatusLiveData.value =
                    LoadingStatus.Failed(value.exception.message ?: "")
            }
            else -> viewModel.loadingStatusLiveData.value = LoadingStatus.Loading
        }
    }
}
