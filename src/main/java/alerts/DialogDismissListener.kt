/*
 * Handles the negative-button click for several dialogs by kind. Kind 0 tracks a cancel event and
 * then dismisses. Kinds 2, 3, 5, 8 and 9 only dismiss. Kinds 1, 4, 6 and 7, and any other value,
 * do nothing in this code.
 */
package alerts

import android.content.DialogInterface
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker

/**
 * Negative-button handler shared by several dialogs; [kind] selects the dialog.
 */
class DialogDismissListener(val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.intercom,
                    "save_contact_dialog_cancel_click"
                )
                dialog.dismiss()
            }
            1 -> {
                ignoreClick(dialog, which)
            }
            2 -> {
                dismissAlertDialog(dialog, which)
            }
            3 -> {
                dismissAlertDialog(dialog, which)
            }
            4 -> {
                ignoreClick(dialog, which)
            }
            5 -> {
                dismissAlertDialog(dialog, which)
            }
            6 -> {
                ignoreClick(dialog, which)
            }
            7 -> {
                ignoreClick(dialog, which)
            }
            8 -> {
                dismissAlertDialog(dialog, which)
            }
            9 -> {
                dismissAlertDialog(dialog, which)
            }
            else -> {
                ignoreClick(dialog, which)
            }
        }
    }

    private fun dismissAlertDialog(dialog: DialogInterface, which: Int) {
        // The dialog closes here, and which is not consulted.
        dialog.dismiss()
    }

    /**
     * The body is empty, so the click has no effect beyond what the dialog does itself.
     */
    private fun ignoreClick(dialog: DialogInterface, which: Int) {

    }
}
