/*
 * Pipes the view model's email flow into a FragmentCollector for the contact-admin fragment with
 * the integer 0, suspending while collection runs.
 */
package app.helpcenter.coroutines

import com.elleria.app.helpcenter.HelpCenterContactAdminFragment
import com.elleria.app.helpcenter.HelpCenterViewModel

class EmailFlowCollector(
    private val fragment: HelpCenterContactAdminFragment,
    private val viewModel: HelpCenterViewModel,
) {

    suspend fun collect() {
        viewModel.email.collect(
            FragmentCollector(fragment, 0)
        )
    }
}
