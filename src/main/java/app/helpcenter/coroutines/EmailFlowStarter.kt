/*
 * Runs email collection while the fragment is at least STARTED; repeatOnLifecycle cancels it below
 * STARTED, launches a fresh collector on restart, and returns after DESTROYED.
 */
package app.helpcenter.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.elleria.app.helpcenter.HelpCenterContactAdminFragment
import com.elleria.app.helpcenter.HelpCenterViewModel

class EmailFlowStarter(
    private val fragment: HelpCenterContactAdminFragment,
    private val viewModel: HelpCenterViewModel,
) {

    suspend fun start() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            EmailFlowCollector(fragment, viewModel).collect()
        }
    }
}
