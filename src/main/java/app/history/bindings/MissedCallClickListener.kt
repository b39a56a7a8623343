/*
 * Click handler for a missed call row that holds the fragment and that row's record. Which action
 * runs depends on type.
 */
package app.history.bindings

import android.view.View
import com.elleria.app.history.HistoryService
import com.elleria.app.history.MissedCallsRecordsFragment
import com.elleria.app.missedcalldetail.MissedCallDetailActivity

// type 0 opens the missed call details, anything else shows the visitor photo
class MissedCallClickListener(
    private val fragment: MissedCallsRecordsFragment,
    private val record: HistoryService.MissedCallRecord,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                fragment.startActivity(MissedCallDetailActivity.createIntent(fragment.requireActivity(), record))

                // statusFilter is reset only on this path. Showing the photo leaves it unchanged.
                fragment.statusFilter = null
            }
            else -> fragment.showImage(record.image)
        }
    }
}
