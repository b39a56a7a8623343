/*
 * Collects the view model's shouldDisableContactAdmin flow into a MultiSourceCollector bound to
 * the help-center fragment, suspending until the flow ends or the coroutine is cancelled.
 */
package app.helpcenter.coroutines

import app.flow.MultiSourceCollector
import com.elleria.app.helpcenter.HelpCenterFragment
import com.elleria.app.helpcenter.HelpCenterViewModel

class ContactAdminFlowCollector(
    private val fragment: HelpCenterFragment,
    private val viewModel: HelpCenterViewModel,
) {

    suspend fun collect() {
        viewModel.shouldDisableContactAdmin.collect(
            MultiSourceCollector(
                fragment,
                23
            )
        )
    }
}
