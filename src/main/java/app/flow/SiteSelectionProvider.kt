/*
 * Builds one of two objects for a SiteSelectionFragment, chosen by id: id 0 gives an
 * AndroidViewModelFactory bound to the host Application, and any other id gives a
 * SiteSelectionAdapter wired with a click callback and a selection check that reads the fragment's
 * viewModel.
 */
package app.flow

import com.elleria.persistence.Site
import androidx.lifecycle.ViewModelProvider
import com.elleria.app.lanvelia.presentation.siteselection.SiteSelectionAdapter
import com.elleria.app.lanvelia.presentation.siteselection.SiteSelectionFragment
import com.elleria.app.lanvelia.presentation.siteselection.SiteSelectionFragmentViewModel
import app.quasavia.SelectionFunctionRef

class SiteSelectionProvider(
    val fragment: SiteSelectionFragment,
    val id: Int
) :
    () -> Any? {
    override fun invoke(): Any? {
        return when (id) {
            0 -> {
                // requireActivity throws when the fragment is not attached, so id 0 must only be
                // invoked after attachment.
                val application = fragment.requireActivity().application
                ViewModelProvider.AndroidViewModelFactory(application)
            }
            else -> {
                val onSiteClicked = SelectionFunctionRef(fragment, 1) as (Site) -> Unit
                // The viewModel is read when invoke runs, so the selection check is bound to the
                // instance the fragment holds at that moment.
                val viewModel: SiteSelectionFragmentViewModel = fragment.viewModel
                SiteSelectionAdapter(
                    onSiteClicked,
                    SelectionFunctionRef(
                        1,
                        viewModel,
                        SiteSelectionFragmentViewModel::class.java,
                        "isSelected",
                        "isSelected(Lcom/elleria/persistence/Site;)Z",
                        0,
                        2
                    ) as (Site) -> Boolean
                )
            }
        }
    }
}
