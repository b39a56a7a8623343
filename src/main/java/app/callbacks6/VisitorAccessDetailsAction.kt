/*
 * Runs one action on a visitor access record from its details fragment, chosen by type: 0 revokes
 * it, 1 opens the create screen as a duplicate, and any other value opens it for editing. The
 * two-argument constructor defaults to revoke. Because the class is itself a no-argument function,
 * instances are passed as callbacks to the dialogs in the details click listener.
 */
package app.callbacks6

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.visitors.create.VisitorAccessCreateActivity
import com.elleria.app.visitors.create.VisitorAccessDetailsFragment
import com.elleria.persistence.VisitorAccess

class VisitorAccessDetailsAction(
    val type: Int,
    val fragment: VisitorAccessDetailsFragment,
    val access: VisitorAccess
) : () -> Unit {

    constructor(fragment: VisitorAccessDetailsFragment, access: VisitorAccess) : this(0, fragment, access)

    override fun invoke() {
        when (type) {
            // The fragment's handleSuccessOperation is passed as the callback for when the revoke
            // completes.
            0 -> fragment.viewModel.onRevoke(access, fragment::handleSuccessOperation)
            1 -> {
                // The id is forced non-null, so a record without an id throws before any activity
                // starts.
                AnalyticsTracker.trackAction(AnalyticsConstant.visitors, AnalyticsConstant.A_VISITORS_OPEN_DUPLICATE,
                    mapOf("parent_ID" to access.id!!))
                // Duplicate and edit both start VisitorAccessCreateActivity with the record id;
                // they differ only in the factory method and the analytics event.
                fragment.requireActivity().startActivity(
                    VisitorAccessCreateActivity.create(fragment.requireContext(), access.id!!)
                )
            }
            else -> {
                AnalyticsTracker.trackAction(AnalyticsConstant.visitors, AnalyticsConstant.A_VISITORS_OPEN_EDIT,
                    mapOf("ID" to access.id!!))
                fragment.requireActivity().startActivity(
                    VisitorAccessCreateActivity.edit(fragment.requireContext(), access.id!!)
                )
            }
        }
    }
}
