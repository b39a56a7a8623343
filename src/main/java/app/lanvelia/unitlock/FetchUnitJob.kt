/*
 * Fetches one unit by id from the unit lock service, bridging its Rx source into a flow whose
 * upstream runs on the IO dispatcher. Loading is posted when collection starts, Failed on an
 * upstream error, and Loaded after the unit list is published.
 */
package app.lanvelia.unitlock

import com.elleria.app.UnitLockService
import com.elleria.app.lanvelia.presentation.unitselection.UnitSelectionFragmentViewModel
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.configs.LoadingStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx2.asFlow

/**
 * Suspends until the source completes or fails.
 */
suspend fun UnitSelectionFragmentViewModel.fetchUnitJob(unitId: Long) {
    // The id is wrapped in a single-element list.
    unitLockService.getUnitBySiteId(listOf(unitId))
        .toObservable()
        .asFlow().flowOn(Dispatchers.IO)
        .onStart { loadingStatusLiveData.postValue(LoadingStatus.Loading) }
        .catch { error ->
            "fetch_by_id".apply {
                // Errors are tracked under the same action name as successes, tagged with the id.
                AnalyticsTracker.trackErrorAction(
                    AnalyticsConstant.unitLockAdmin,
                    this, error.message ?: "", mapOf("ID" to unitId)
                )
            }
            loadingStatusLiveData.postValue(LoadingStatus.Failed(error.message ?: ""))
        }
        .collectLatest { backendUnitList ->
            "fetch_by_id".apply {
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.unitLockAdmin,
                    this, mapOf("ID" to unitId)
                )
            }
            // Assigned directly, so it runs on the caller's context, which must be the main
            // thread; flowOn moves only the upstream. A null result becomes an empty list.
            unitLiveData.value = backendUnitList.orEmpty()
            // Posted after the assignment, so observers see the units before Loaded.
            loadingStatusLiveData.postValue(LoadingStatus.Loaded)
        }
}
