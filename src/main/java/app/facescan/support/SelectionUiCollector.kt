package app.facescan.support

import android.content.toast
import android.view.View
import com.elleria.app.facescan.presentation.FaceScansActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Updates the UI from the selection and delete flows.
 *
 * Usage:
 *  - id 0      → selection mode: button texts and visibility
 *  - id 1      → multiple selection: delete button text
 *  - otherwise → toast of a non-empty message
 */

class SelectionUiCollector(
    private val activity: FaceScansActivity,
    private val id: Int
) : FlowCollector<Any?> {
    /**
     * The value type must match id: Boolean for 0 and 1, String otherwise; a mismatch throws
     * ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (id) {
            0 -> {
                val isInSelection = value as Boolean
                activity.binding.btnDeleteAll.text = if (isInSelection) "Delete All" else "Delete"
                activity.binding.btnSelectCancel.text = if (isInSelection) "Cancel" else "Select"
                activity.binding.btnDeleteAll.visibility = if (isInSelection) View.VISIBLE else View.GONE
                activity.binding.buttonCreateNow.visibility = if (!isInSelection) View.VISIBLE else View.GONE
            }
            1 -> {
                val hasMultiple = value as Boolean
                // Both id 0 and id 1 write btnDeleteAll.text, so the most recent emission from
                // either flow sets the label.
                activity.binding.btnDeleteAll.text = if (hasMultiple) "Delete" else "Delete All"
            }
            else -> {
                val message = value as String
                // An empty message means nothing to report, so no toast is shown.
                if (message.isNotEmpty()) activity.toast(message)
            }
        }
    }
}
