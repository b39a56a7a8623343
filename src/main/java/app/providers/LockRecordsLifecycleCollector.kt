/*
 * Collects the fragment's UI state for the id in its arguments each time the view lifecycle
 * reaches STARTED and cancels when it drops below that state. It skips consecutive equal states
 * and passes the rest to LockRecordsUiCollector.
 */
package app.providers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.elleria.app.pin.presentation.lockrecords.LockRecordsFragment
import com.elleria.app.pin.presentation.lockrecords.LockRecordsUiCollector
import kotlinx.coroutines.flow.distinctUntilChanged

class LockRecordsLifecycleCollector(
    val fragment: LockRecordsFragment,
) {

    suspend fun collect() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Missing arguments throw IllegalArgumentException with this message; getLong returns
            // 0 when the bundle has no "id" key.
            val id = requireNotNull(fragment.arguments) { "Id can not be null" }.getLong("id")
            val uiStateFlow = fragment.viewModel.getState(id)
            uiStateFlow
                .distinctUntilChanged()
                .collect(LockRecordsUiCollector(fragment))
        }
    }
}
