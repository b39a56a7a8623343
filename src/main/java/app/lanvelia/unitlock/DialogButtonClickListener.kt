/*
 * Closes the dialog on click, first logging an analytics action chosen by the action code.
 */
package app.lanvelia.unitlock

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker

class DialogButtonClickListener(
        private val dialog: AlertDialog,
        private val action: Int
): View.OnClickListener {
    /**
     * Code 1 dismisses without tracking, 0 logs "cancelled", and any other value logs the
     * new-connection cancel event.
     */
    override fun onClick(view: View) = when (action) {
        1 -> {
            dialog.dismiss()
        }
        0 -> {
            AnalyticsTracker.trackAction(AnalyticsConstant.unitLockAdmin, "cancelled")
            dialog.dismiss()
        }
        else -> AnalyticsTracker.trackAction(AnalyticsConstant.unitLockAdmin, "new_connection_lock_cancel").run {
            dialog.dismiss()
        }
    }
}
