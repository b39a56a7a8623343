/*
 * Reads the display's current rotation when it runs and passes it, with the activity, preview and
 * overlay, to the factory. The detector the factory returns goes to the view model's setDetector.
 */
package app.bridge

import android.view.View
import com.elleria.app.ui.ml.dordavel.MLKitDordaVelActivity
import com.elleria.app.ui.ml.dordavel.interfaces.IDordaVelFactory
import com.elleria.app.ui.ml.dordavel.mlkit.GraphicOverlay

/**
 * Runs once the face registration's preview and overlay are in the layout (kind 10): makes the
 * camera from the factory for them and hands it to the view model, which starts the scan.
 */
class PreviewLayoutRunnable(
    private val kind: Int,
    private val activity: MLKitDordaVelActivity,
    private val factory: IDordaVelFactory,
    private val previewView: View,
    private val graphicOverlay: GraphicOverlay
) : Runnable {
    override fun run() {
        // The rotation is read at run time, so the detector matches the orientation at that
        // moment.
        val rotation = activity.windowManager.defaultDisplay.rotation
        activity.viewModel.setDetector(factory.createFaceDetector(activity, previewView, graphicOverlay, rotation))
    }
}
