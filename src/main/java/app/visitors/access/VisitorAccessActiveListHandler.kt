/*
 * Dispatches callbacks from the active visitor-access list screen, and the constructor's action
 * number picks the branch that runs on each invoke. The argument's type depends on the branch.
 * Sharing, the options menu and PIN copying take a VisitorAccess, loading details takes a Long id,
 * and the archive control takes a Boolean. Passing any other type throws ClassCastException at the
 * cast.
 */
package app.visitors.access

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.visitors.list.VisitorAccessActiveListFragment
import com.elleria.app.visitors.list.VisitorAccessListListHelper
import com.elleria.persistence.VisitorAccess
import maps.MapBuilder

class VisitorAccessActiveListHandler(
    val fragment: VisitorAccessActiveListFragment,
    val action: Int
) : Function1<Any, Unit> {

    override fun invoke(p1: Any) {
        when (action) {
            0 -> {
                val access: VisitorAccess = (p1 as VisitorAccess)
                VisitorAccessListListHelper.share(fragment.requireActivity(), access)
                return
            }
            1 -> {
                val id: Long = (p1 as Long)
                fragment.viewModel.loadDetails(id)
                return
            }
            2 -> {
                val access: VisitorAccess = (p1 as VisitorAccess)
                // Through VisitorAccessMenuAction, the four menu entries duplicate, share, revoke
                // and edit this same access, in that order.
                VisitorAccessListListHelper.showOptionsDialog(
                    fragment.requireContext(),
                    access,
                    VisitorAccessMenuAction(fragment, access, 0),
                    VisitorAccessMenuAction(fragment, access, 1),
                    VisitorAccessMenuAction(fragment, access, 2),
                    VisitorAccessMenuAction(fragment, access, 3)
                )
                return
            }
            3 -> {
                val access: VisitorAccess = (p1 as VisitorAccess)
                // Both id and pin must be set, because !! throws NullPointerException before
                // anything is tracked or copied.
                val id: Long = access.id!!
                AnalyticsTracker.trackAction(AnalyticsConstant.visitors, AnalyticsConstant.A_COPY_PIN, MapBuilder.mapOf("ID" to id))
                val clipboard = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Visitor PIN", access.pin!!)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(fragment.requireContext(), R.string.visitor_pin_copied_toast, Toast.LENGTH_SHORT).show()
            }
            else -> {
                // Any action outside 0 to 3 lands here. True shows the archive control, and false
                // removes it from the layout with GONE.
                val hasArchived: Boolean = (p1 as Boolean)
                fragment.binding.archive.visibility = if (hasArchived) View.VISIBLE else View.GONE
            }
        }
    }
}
