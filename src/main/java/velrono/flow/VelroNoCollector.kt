/*
 * Applies each page-load result to the shared list state in VelroNoListViewModel. On success it
 * merges the page into the held pin list, updates hasMore and advances page. On error it stops
 * further paging. Loading is passed through as a loading status. isLoading is set from whether the
 * merged list is still empty.
 */
package velrono.flow

import com.common.models.PaginatedDataModel
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.pin.presentation.velrono.VelroNoListViewModel
import com.elleria.app.pin.presentation.velrono.VisitorAccessUpdatedAtComparator
import com.elleria.persistence.VisitorAccess
import com.elleria.appcomponent.interfaces.model.Result
import com.elleria.configs.LoadingStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.getAndUpdate

class VelroNoCollector(private val viewModel: VelroNoListViewModel) :
    FlowCollector<Result<*>> {

    override suspend fun emit(value: Result<*>) {
        when (value) {
            is Result.Error -> {
                AnalyticsTracker.trackErrorAction(
                    AnalyticsConstant.velrono,
                    "door_pins_list_failure",
                    value.exception.message ?: "",
                    mapOf("ID" to viewModel.currentId)
                )
                // Clearing hasMore after a failure keeps later calls from requesting more pages.
                viewModel.hasMore = false
                viewModel.loadingStatus.emit(LoadingStatus.Failed(value.exception.message ?: ""))
                // isLoading stays true only while no pins have been loaded, so an error after
                // earlier pages leaves it false.
                viewModel.isLoading.emit(viewModel.pins.value.isEmpty())
            }
            is Result.Success<*> -> {
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.velrono,
                    "door_pins_list_success",
                    mapOf(
                        "ID" to viewModel.currentId,
                        "number" to ((value.data as PaginatedDataModel<VisitorAccess>?)?.items?.size ?: 0)
                    )
                )
                // The list is changed in place and then returned. For example, held ids 1 and 2
                // plus a new page with ids 2 and 3 give four entries. After sorting, distinctBy
                // keeps, for id 2, whichever entry the comparator places first, leaving three
                // pins.
                viewModel.pins.getAndUpdate { pins ->
                    pins.addAll((value.data as PaginatedDataModel<VisitorAccess>?)?.items.orEmpty())
                    // Sort and drop entries with a repeated id, keeping the held list instance
                    val sortedDistinct = pins.sortedWith(
                        VisitorAccessUpdatedAtComparator()
                    ).distinctBy { it.id }
                    pins.clear()
                    pins.addAll(sortedDistinct)
                    pins
                }
                viewModel.loadingStatus.emit(LoadingStatus.Loaded)
                viewModel.isLoading.emit(viewModel.pins.value.isEmpty())
                // A missing page or a null hasNext ends paging.
                viewModel.hasMore = (value.data as PaginatedDataModel<VisitorAccess>?)?.hasNext ?: false
                // page advances only on success, so a failed page is asked for again with the same
                // number.
                viewModel.page++
            }
            else -> viewModel.loadingStatus.emit(LoadingStatus.Loading)
        }
    }
}
