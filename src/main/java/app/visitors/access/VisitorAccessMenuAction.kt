/*
 * Runs one options-menu choice for a single access, chosen by action. Action 0 duplicates, 1
 * shares through an active-list handler in share mode, 2 revokes the whole access, and any other
 * action edits. Every choice except revoke needs a non-null id.
 */
package app.visitors.access

import com.elleria.app.visitors.list.VisitorAccessActiveListFragment
import com.elleria.persistence.VisitorAccess

class VisitorAccessMenuAction(
    val fragment: VisitorAccessActiveListFragment,
    val access: VisitorAccess,
    val action: Int
) : Function0<Unit> {

    override fun invoke() {
        when (action) {
            0 -> fragment.viewModel.onDuplicate(access.id!!)
            1 -> fragment.viewModel.onShare(access.id!!, VisitorAccessActiveListHandler(fragment, 0))
            2 -> fragment.viewModel.onRevoke(access)
            else -> fragment.viewModel.onEdit(access.id!!)
        }
    }
}
