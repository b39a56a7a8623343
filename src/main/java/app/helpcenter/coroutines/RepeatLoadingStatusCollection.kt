/*
 * Collects loading statuses only while the fragment is at least STARTED. repeatOnLifecycle cancels
 * collection when the fragment drops below that state and starts it again each time it returns.
 */
package app.helpcenter.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.elleria.app.helpcenter.HelpCenterContactAdminFragment
import com.elleria.app.helpcenter.HelpCenterViewModel

suspend fun HelpCenterContactAdminFragment.repeatLoadingStatusCollection(viewModel: HelpCenterViewModel) {
    val state = Lifecycle.State.STARTED
    repeatOnLifecycle(state) {
        collectLoadingStatus(viewModel)
    }
}
