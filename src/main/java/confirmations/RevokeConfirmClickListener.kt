/*
 * A button listener that runs an optional confirm action and then closes its dialog.
 */
package confirmations

import android.app.AlertDialog
import android.view.View

/**
 * The confirm button of a revoke dialog: runs the revoke, when one is given, then closes the
 * dialog. kind tells which dialog built it.
 */
class RevokeConfirmClickListener(
    private val dialog: AlertDialog,
    private val onConfirm: (() -> Unit)?,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        onConfirm?.invoke()
        // Dismissal comes after the action and also happens when onConfirm is null; if the action
        // throws, the dialog stays open.
        dialog.dismiss()
    }
}
