/*
 * Runs camera1 face detection tied to an activity's lifecycle. It registers itself as a lifecycle
 * observer when constructed. On each resume it creates the camera source if there is none,
 * attaches a new FaceDetectorProcessor that carries the stored detection callback, and starts the
 * preview. Pause stops the preview and destroy releases the camera. takePicture passes the
 * camera's photo or failure on to the caller's callback.
 */
package com.elleria.app.ui.ml.dordavel.camera1

import android.graphics.Bitmap
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.elleria.app.ui.ml.dordavel.DordaVelConstants
import com.elleria.app.ui.ml.dordavel.interfaces.IFaceDetectedCallback
import com.elleria.app.ui.ml.dordavel.interfaces.IFaceDetector
import com.elleria.app.ui.ml.dordavel.interfaces.ITakePictureCallback
import com.elleria.app.ui.ml.dordavel.mlkit.FaceDetectorProcessor
import com.elleria.app.ui.ml.dordavel.mlkit.GraphicOverlay

import io.sentry.android.core.SentryLogcatAdapter

import java.io.IOException

class FaceDetector(
        val activity: AppCompatActivity,
        previewView: View,
        private val graphicOverlay: GraphicOverlay
): IFaceDetector, LifecycleObserver {

    /**
     * Null until the first resume. It is set back to null when the preview fails to start, so the
     * next resume builds a new one.
     */
    private var cameraSource: CameraSource? = null
    private val previewView: CameraSourcePreview

    private var faceProcessor: FaceDetectorProcessor? = null

    private var faceDetectedCallback: IFaceDetectedCallback? = null

    init {
        // Throws ClassCastException unless the view is a CameraSourcePreview, which
        // DordaVelFactory provides.
        this.previewView = previewView as CameraSourcePreview
        activity.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Null-checked because destroy can come before any resume, or after a failed start has
        // cleared the source.
        cameraSource?.release()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Only the preview stops here; the camera source is kept and restarted on the next resume.
        previewView.stop()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        if (cameraSource == null) {
            cameraSource = CameraSource(activity, graphicOverlay)
        }

        try {
            faceProcessor = FaceDetectorProcessor(activity)
            faceProcessor?.setFaceDetectorCallback(faceDetectedCallback)
            cameraSource?.setMachineLearningFrameProcessor(faceProcessor)
        } catch (e: Exception) {
            SentryLogcatAdapter.e(DordaVelConstants.TAG, "Can not create face image processor", e)
            Toast.makeText(
                    activity,
                    "Can not create face image processor: " + e.message,
                    Toast.LENGTH_LONG)
                    .show()
        }

        cameraSource?.let {
            try {
                previewView.start(it, graphicOverlay)
            } catch (e: IOException) {
                SentryLogcatAdapter.e(DordaVelConstants.TAG, "Unable to start camera source.", e)
                // On IOException the source is released and dropped, so the next onResume creates
                // a fresh one.
                it.release()
                cameraSource = null
            }
        }
    }

    /**
     * Stores the callback and hands it to the current face processor.
     */
    override fun setFaceDetectorCallback(callback: IFaceDetectedCallback?) {
        faceDetectedCallback = callback
        faceProcessor?.setFaceDetectorCallback(callback)
    }

    override fun takePicture(callback: ITakePictureCallback) {

        cameraSource?.let {
            it.takePhoto(object : PictureTakenCallback {
                override fun onFailed(throwable: Throwable) {
                    callback.onFailed(throwable)
                }

                override fun onTaken(bitmap: Bitmap) {
                    callback.onSuccess(bitmap)
                }
            })
        } ?: callback.onFailed(NullPointerException("cameraSource is null"))
    }
}
