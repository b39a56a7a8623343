/*
 * Bridges CameraX's capture callback to a future's completer, so code waiting on one still-capture
 * request learns whether it finished. Only the first of these calls to reach the completer settles
 * the future; later ones leave it as it is. captureConfigId is never read, so every request this
 * callback is attached to settles the same completer.
 */
package app.capture.dispatch

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.CameraCaptureFailure
import androidx.camera.core.impl.CameraCaptureResult
import androidx.concurrent.futures.CallbackToFutureAdapter

/**
 * Completes a still capture's future from the capture's outcome: null when it completes, an
 * ImageCaptureException when it fails or the camera closes first.
 */
class StillCaptureCallback(private val completer: CallbackToFutureAdapter.Completer<Any?>) : CameraCaptureCallback() {
    override fun onCaptureCompleted(captureConfigId: Int, cameraCaptureResult: CameraCaptureResult) {
        completer.set(null)
    }

    override fun onCaptureFailed(captureConfigId: Int, failure: CameraCaptureFailure) {
        // The failure's reason code is appended to the message as given, and the cause is left
        // null.
        val message = "Capture request failed with reason " + failure.reason
        completer.setException(ImageCaptureException(ImageCapture.ERROR_CAPTURE_FAILED, message, null))
    }

    override fun onCaptureCancelled(captureConfigId: Int) {
        // ERROR_CAMERA_CLOSED, not ERROR_CAPTURE_FAILED, lets callers tell a closed camera from a
        // failed request.
        val message = "Capture request is cancelled because camera is closed"
        completer.setException(ImageCaptureException(ImageCapture.ERROR_CAMERA_CLOSED, message, null))
    }
}
