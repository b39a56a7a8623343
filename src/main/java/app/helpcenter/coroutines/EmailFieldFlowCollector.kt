/*
 * Forwards every shouldEnableEmailField value to a FragmentCollector built for the contact-admin
 * fragment with the integer 1, suspending while the flow is collected.
 */
package app.helpcenter.coroutines

import com.elleria.app.helpcenter.HelpCenterContactAdminFragment
import com.elleria.app.helpcenter.HelpCenterViewModel

class EmailFieldFlowCollector(
    private val fragment: HelpCenterContactAdminFragment,
    private val viewModel: HelpCenterViewModel,
) {

    suspend fun collect() {
        viewModel.shouldEnableEmailField.collect(
            FragmentCollector(fragment, 1)
        )
    }
}
