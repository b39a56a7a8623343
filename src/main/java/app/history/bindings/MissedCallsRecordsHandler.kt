/*
 * Callback for the missed calls fragment whose input depends on type. It is a list of Items, a
 * Boolean banner flag, or a Pair whose second value is the selected HistoryData or null.
 */
package app.history.bindings

import androidx.core.view.isVisible
import com.elleria.app.history.MissedCallsRecordsFragment
import com.elleria.app.overview.HistoryData
import com.elleria.configs.Item

// type 0 shows the loaded records, 1 toggles the upgrade plan banner, anything else reloads for a selection
class MissedCallsRecordsHandler(
    private val fragment: MissedCallsRecordsFragment,
    private val type: Int
) : (Any?) -> Any {
    override fun invoke(result: Any?): Any = when (type) {
        0 -> {
            result as List<Item>

            fragment.adapter.updateList(result)
            // A list holding only a LoadMore marker counts as non-empty.
            fragment.binding.emptyLayoutInner.isVisible = result.isEmpty()
            Unit
        }
        1 -> {
            val show = result as Boolean
            fragment.binding.groupUpgradePlan.isVisible = show
            Unit
        }
        else -> {
            // A null selection clears statusFilter, and otherwise it takes the selection's id. The
            // first page is reloaded after that.
            val select = (result as Pair<*, *>).second as HistoryData?

            fragment.statusFilter = select?.id
            fragment.service.loadMissedCallFirstPage()
            Unit
        }
    }
}
