/*
 * Whichever button is pressed, the listener dismisses the dialog and then runs the error's action.
 */
package androidx.media3.ui

import android.content.DialogInterface
import com.elleria.app.ui.ml.dordavel.MLKitDordaVelActivity
import com.elleria.app.ui.ml.dordavel.MLKitDordaVelActivityViewModel

/**
 * R8 dialog button listener. Kind 1: the face registration's error dialog -- OK runs the error's
 * action (the pose is scanned again).
 */
class RegistrationErrorDialogListener(
    private val kind: Int,
    private val error: MLKitDordaVelActivityViewModel.Error,
    private val activity: MLKitDordaVelActivity
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The dialog closes before the action runs; ?. skips the dismiss when no dialog is passed
        // in.
        dialog?.dismiss()
        error.action.invoke()
    }
}
