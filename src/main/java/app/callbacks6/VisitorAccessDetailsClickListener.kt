/*
 * Handles clicks on the visitor access details screen. Type 0 copies the visitor PIN to the
 * clipboard and shows a toast. Type 1 opens the options dialog, wired with the duplicate and edit
 * actions. Any other type opens the revoke confirmation dialog with the default revoke action. The
 * two-argument constructor defaults to copying the PIN.
 */
package app.callbacks6

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.visitors.create.VisitorAccessDetailsFragment
import com.elleria.app.visitors.create.VisitorAccessDetailsHelper
import com.elleria.app.visitors.list.VisitorAccessListListHelper
import com.elleria.persistence.VisitorAccess

class VisitorAccessDetailsClickListener(
    val type: Int,
    val fragment: VisitorAccessDetailsFragment,
    val access: VisitorAccess
) : View.OnClickListener {

    constructor(fragment: VisitorAccessDetailsFragment, access: VisitorAccess) : this(0, fragment, access)

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // The id is forced non-null for analytics before the PIN is forced non-null, so a
                // record missing either throws before the clipboard changes.
                AnalyticsTracker.trackAction(AnalyticsConstant.visitors, AnalyticsConstant.A_COPY_PIN,
                    mapOf("ID" to access.id!!))
                // getSystemService returns an untyped object, which is cast to ClipboardManager;
                // the clip carries the label "Visitor PIN".
                fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE).let {
                    (it as ClipboardManager).setPrimaryClip(
                        ClipData.newPlainText("Visitor PIN", access.pin!!)
                    )
                }
                Toast.makeText(fragment.requireContext(), R.string.visitor_pin_copied_toast, Toast.LENGTH_SHORT).show()
            }
            1 -> {
                // The duplicate action goes in positionally and the edit action by name; both run
                // only if the dialog invokes them.
                VisitorAccessListListHelper.showOptionsDialog(
                    fragment.requireContext(),
                    access,
                    VisitorAccessDetailsAction(1, fragment, access),
                    onEdit = VisitorAccessDetailsAction(2, fragment, access)
                )
            }
            else -> {
                // The two-argument constructor gives a type 0 action, so the revoke runs only if
                // the dialog calls it.
                VisitorAccessDetailsHelper.showRevokeDialog(
                    fragment.requireContext(),
                    access,
                    VisitorAccessDetailsAction(fragment, access)
                )
            }
        }
    }
}
