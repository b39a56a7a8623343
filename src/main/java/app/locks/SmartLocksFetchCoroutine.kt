/*
 * Requests the view model's current page of smart locks, 20 per page, and hands each distinct
 * emitted result to a SmartLocksListCollector.
 */
package app.locks

import com.elleria.app.lanvelia.presentation.locks.SmartLocksFragmentViewModel
import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun SmartLocksFetchCoroutine(viewModel: SmartLocksFragmentViewModel) {
    viewModel.smartLocksService.getSmartLocks(
        viewModel.page,
        20,
        "August"
    )
        .distinctUntilChanged()
        .collect(collector = SmartLocksListCollector(viewModel = viewModel))
}
