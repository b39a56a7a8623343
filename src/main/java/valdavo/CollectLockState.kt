/*
 * Feeds the lock's state stream to PinListStateCollector and drops consecutive equal states, so
 * the collector receives each change once rather than repeats of an unchanged state.
 */
package valdavo

import com.elleria.app.pin.presentation.valdavo.LockPinListFragment
import com.elleria.app.pin.presentation.valdavo.PinListStateCollector
import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun LockPinListFragment.collectLockState() {
    viewModel.getState(lockId)
        .distinctUntilChanged()
        .collect(PinListStateCollector(this))
}
