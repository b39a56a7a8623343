/*
 * Passes each loading status from the view model to LoadingStatusCollector, which updates the
 * fragment's loading UI.
 */
package app.helpcenter.coroutines

import com.elleria.app.helpcenter.HelpCenterContactAdminFragment
import com.elleria.app.helpcenter.HelpCenterViewModel

suspend fun HelpCenterContactAdminFragment.collectLoadingStatus(viewModel: HelpCenterViewModel) {
    viewModel.loadingStatus.collect(LoadingStatusCollector(this))
}
