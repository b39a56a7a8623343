/*
 * Merges a fetched page of pins into the view model's list, then marks loading done, publishes
 * whether the list is empty and advances the page counter.
 */
package valdavo

import com.common.models.PaginatedDataModel
import com.elleria.app.pin.presentation.valdavo.PinListViewModel
import com.elleria.app.pin.presentation.valdavo.UpdatedAtDescendingComparator
import com.elleria.configs.LoadingStatus
import com.elleria.persistence.LockPinModel
import kotlinx.coroutines.flow.update

suspend fun loadPinsContinuation(viewModel: PinListViewModel, response: PaginatedDataModel<LockPinModel>) {
    viewModel.valdaVo.update {
        val newList = it
        newList.addAll(response.items)

        // The combined list is sorted, then deduplicated by id, keeping the copy that sorts first;
        // existing ids [1,2] plus page [2,3] give three pins.
        ArrayList<LockPinModel>(
            newList.sortedWith(UpdatedAtDescendingComparator<LockPinModel>()).distinctBy { pin ->
                pin.id
            }
        )
    }

    viewModel.loadingStatus.emit(LoadingStatus.Loaded)
    viewModel.isEmpty.emit(
        viewModel.valdaVo.value.isEmpty()
    )
    viewModel.hasMore = response.hasNext
    viewModel.page++
}
