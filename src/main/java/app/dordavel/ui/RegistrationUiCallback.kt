/*
 * Acts as a callback for the registration screen whose mode picks how `value` is used. Mode 0
 * takes an IDordaVelFactory: it builds a preview view and a graphic overlay, adds both to
 * `previewLayout`, and then posts a PreviewLayoutRunnable holding the factory and both views. Mode
 * 1 shows a Bitmap in `takenImage`. Any other mode shows an alert dialog for a view-model Error.
 */
package app.dordavel.ui

import android.graphics.Bitmap
import androidx.appcompat.app.AlertDialog
import androidx.media3.ui.RegistrationErrorDialogListener
import app.bridge.PreviewLayoutRunnable
import com.elleria.app.R
import com.elleria.app.ui.ml.dordavel.MLKitDordaVelActivity
import com.elleria.app.ui.ml.dordavel.MLKitDordaVelActivityViewModel
import com.elleria.app.ui.ml.dordavel.interfaces.IDordaVelFactory

// mode 0: attach the factory's preview views, 1: show the taken image, else: show an error dialog
class RegistrationUiCallback(
    private val activity: MLKitDordaVelActivity,
    private val mode: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> (value as IDordaVelFactory).run factory@{
                createPreviewView(activity).run {
                    createGraphicOverlay(activity).let { graphicOverlay ->
                        activity.binding.previewLayout.addView(this)
                        activity.binding.previewLayout.addView(graphicOverlay)
                        // Posting defers the remaining setup until after both views are attached
                        // and this call has returned.
                        activity.binding.root.post(
                            PreviewLayoutRunnable(
                                10, activity,
                                this@factory, this, graphicOverlay
                            )
                        )
                    }
                }
            }
            // A null bitmap is ignored, so the previous image stays shown.
            1 -> (value as Bitmap?)?.let { activity.binding.takenImage.setImageBitmap(it) }
            else -> (value as MLKitDordaVelActivityViewModel.Error).let {
                // The dialog shows the error's `msg`. Its OK button passes both the Error and the
                // activity on to the listener.
                AlertDialog.Builder(activity)
                    .setTitle(R.string.dialog_error_title)
                    .setMessage(it.msg)
                    .setPositiveButton(
                        R.string.ok_button_text,
                        RegistrationErrorDialogListener(
                            1,
                            it,
                            activity
                        )
                    )
                    .show()
            }
        }
    }
}
