/*
 * Collects hasLockDeleted with a MultiSourceCollector. Because it returns Nothing, it ends only
 * through cancellation or an exception.
 */
package valdavo

import app.flow.MultiSourceCollector
import com.elleria.app.pin.presentation.valdavo.LockPinListFragment

suspend fun LockPinListFragment.collectLockDeleted(): Nothing =
    viewModel.hasLockDeleted
        .collect(MultiSourceCollector(this, 24))
