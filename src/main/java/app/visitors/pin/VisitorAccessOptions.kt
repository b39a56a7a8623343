/*
 * Binds one access to one list action, so a dialog can take each choice as a no-argument callback;
 * every mode except revoke passes only the access id, which must be non-null.
 */
package app.visitors.pin

import com.elleria.app.ui.visitorpin.VisitorPinTabViewModel
import com.elleria.persistence.VisitorAccess

/**
 * [mode]: 0 duplicates the access, 1 shares it, 2 revokes it, anything else edits it.
 */
class VisitorAccessOptions(
    private val viewModel: VisitorPinTabViewModel,
    private val access: VisitorAccess,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> viewModel.listViewModel.onDuplicate(access.id!!)
            // Share receives VisitorPinTabActions in mode 4, whose else branch shares the access.
            1 -> viewModel.listViewModel.onShare(access.id!!, VisitorPinTabActions(viewModel, 4))
            2 -> viewModel.listViewModel.onRevoke(access)
            else -> viewModel.listViewModel.onEdit(access.id!!)
        }
    }
}
