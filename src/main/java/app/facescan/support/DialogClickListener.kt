/*
 * Dismisses the given dialog on click, first logging an analytics event chosen by kind: 0 logs a
 * face-scan delete cancel, 6 logs a history filter dismiss, and any other value only dismisses.
 */
package app.facescan.support

import android.app.AlertDialog
import android.view.View
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker

class DialogClickListener(
    private val dialog: AlertDialog,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.faceScan,
                    "delete_face_scan_cancel_click"
                )
                dialog.dismiss()
                return
            }

            6 -> {
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.history,
                    AnalyticsConstant.A_FILTER_DIALOG_ON_DISMISS_CLICKED
                )
                dialog.dismiss()
                return
            }

            else -> {
                // Kinds without their own branch log nothing, so a new kind needs its own branch
                // to be tracked.
                dialog.dismiss()
            }
        }
    }
}
