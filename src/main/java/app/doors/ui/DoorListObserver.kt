/*
 * Pushes each new list of doors and unlock results into the adapter, then reports the first failed
 * unlock that carries an error message with an analytics action and an error dialog.
 */
package app.doors.ui

import androidx.lifecycle.Observer
import com.common.recyclerview.GenericAdapter
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.doors.DoorListFragment
import com.elleria.app.doors.DoorUiUtils
import com.elleria.bluetoothapi.Unlock
import com.elleria.persistence.Door

class DoorListObserver(
    val adapter: GenericAdapter<*, Pair<Door, Unlock>>,
    val fragment: DoorListFragment
) : Observer<List<Pair<Door, Unlock>>> {

    override fun onChanged(doorWithUnlockResultList: List<Pair<Door, Unlock>>) {
        adapter.updateList(doorWithUnlockResultList)
        // Only the first matching door is reported per change; with none, the method returns after
        // updating the adapter.
        val doorWithFailedResult =
            doorWithUnlockResultList.firstOrNull { it.second.status == Unlock.Status.FAILED && it.second.errMsg != null }
                ?: return

        AnalyticsTracker.trackAction(
            AnalyticsConstant.doors, "show_unlock_failed_dialog", mapOf(
                "door_id" to doorWithFailedResult.first.id,
                AnalyticsConstant.REASON to doorWithFailedResult.second.errMsg.orEmpty()
            )
        )

        // errMsg!! relies on the filter above, which only picks results with a non-null message.
        DoorUiUtils.showErrorMsg(
            fragment.requireContext(),
            doorWithFailedResult.second.errMsg!!,
            { DoorListActions(fragment, 0).invoke() }
        )
    }
}
