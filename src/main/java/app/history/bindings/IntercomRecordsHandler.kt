package app.history.bindings

import androidx.core.view.isVisible
import com.elleria.app.history.IntercomRecordsFragment

// type 0 toggles the upgrade plan banner, anything else reloads the first page of intercom calls
class IntercomRecordsHandler(
    private val fragment: IntercomRecordsFragment,
    private val type: Int
) : (Any?) -> Any {
    override fun invoke(result: Any?): Any = when (type) {
        0 -> {
            val show = result as Boolean
            fragment.binding.groupUpgradePlan.isVisible = show
            Unit
        }
        else -> {
            // The pair's contents are ignored; any selection reloads from page 1.
            result as Pair<*, *>
            fragment.service.loadIntercomsFirstPage()
            Unit
        }
    }
}
