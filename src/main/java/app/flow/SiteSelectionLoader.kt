package app.flow

import com.elleria.app.lanvelia.presentation.siteselection.SiteSelectionFragmentViewModel

/**
 * Collects the sites from the view model's smart locks service into the view model.
 */
class SiteSelectionLoader(val viewModel: SiteSelectionFragmentViewModel) {

    suspend fun load() {
        // This suspends until the sites flow completes, and kind 0 stores each list in
        // sitesSource.
        viewModel.smartLocksService.getSites().collect(MultiSourceCollector(this.viewModel, 0))
    }
}
