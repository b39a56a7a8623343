/*
 * Restarts the lock-state collection each time the view reaches STARTED and cancels it when the
 * view drops below STARTED. This call suspends until the view lifecycle is destroyed.
 */
package valdavo

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.elleria.app.pin.presentation.valdavo.LockPinListFragment

suspend fun LockPinListFragment.startLockStateCollection() =
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectLockState()
    }
