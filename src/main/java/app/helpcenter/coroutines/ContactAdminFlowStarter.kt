/*
 * Restarts contact-admin collection each time the fragment's view lifecycle reaches STARTED.
 */
package app.helpcenter.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.elleria.app.helpcenter.HelpCenterFragment
import com.elleria.app.helpcenter.HelpCenterViewModel

class ContactAdminFlowStarter(
    private val fragment: HelpCenterFragment,
    private val viewModel: HelpCenterViewModel,
) {

    suspend fun start() {
        // Tied to viewLifecycleOwner, so collection stops when the view drops below STARTED and
        // ends with the view, not the fragment instance.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ContactAdminFlowCollector(fragment, viewModel).collect()
        }
    }
}
