/*
 * Handles callbacks from the archived visitor-access list, with action choosing the branch. Action
 * 0 expects a Long id and asks the view model to load its details. Any other action expects a
 * VisitorAccess and opens the options dialog with only a duplicate callback.
 */
package app.visitors.access

import com.elleria.app.visitors.list.VisitorAccessArchivedListFragment
import com.elleria.app.visitors.list.VisitorAccessListListHelper
import com.elleria.persistence.VisitorAccess

class VisitorAccessArchivedListHandler(
    val fragment: VisitorAccessArchivedListFragment,
    val action: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (action) {
            0 -> {
                val id: Long = (p1 as Long)
                fragment.viewModel.loadDetails(id)
                return
            }
            else -> {
                // The access id must be non-null when the duplicate option runs, because !! throws
                // otherwise.
                val access: VisitorAccess = (p1 as VisitorAccess)
                // Archived entries only offer the first option; the other callbacks keep their defaults
                VisitorAccessListListHelper.showOptionsDialog(
                    fragment.requireContext(),
                    access,
                    // DeferredAction 8: duplicate the pass.
                    { fragment.viewModel.onDuplicate(access.id!!) }
                )
                return
            }
        }
    }
}
