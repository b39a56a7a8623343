/*
 * Runs the front camera through CameraX for face registration. Creating the object registers it as
 * a lifecycle observer of the activity and requests the camera provider. When onResume finds
 * cameraProvider set, startCamera binds preview, frame analysis and photo capture together.
 * onPause unbinds them and stops the face processor. Each start creates a new processor and gives
 * it the callback kept in faceDetectedCallback, so a callback set before the camera runs still
 * reaches it. takePicture only works after a start has stored an ImageCapture.
 */
package com.elleria.app.ui.ml.dordavel.camerax

import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.callbacks4.MultiTargetListener
import com.elleria.app.ui.ml.dordavel.interfaces.IFaceDetectedCallback
import com.elleria.app.ui.ml.dordavel.interfaces.IFaceDetector
import com.elleria.app.ui.ml.dordavel.interfaces.ITakePictureCallback
import com.elleria.app.ui.ml.dordavel.mlkit.FaceDetectorProcessor
import com.elleria.app.ui.ml.dordavel.mlkit.GraphicOverlay
import io.intercom.android.sdk.helpcenter.articles.DispatchRunnable

/**
 * The front camera on CameraX: preview, frame analysis through the face processor (the analyzer,
 * MultiTargetListener, sets the overlay geometry on the first frame), and photos. The camera
 * starts once both the provider is ready (DispatchRunnable) and the activity is resumed.
 */
class FaceDetectorCameraX(
    val activity: AppCompatActivity,
    private val previewView: PreviewView,
    val graphicOverlay: GraphicOverlay,
    private val displayRotation: Int
) : IFaceDetector, DefaultLifecycleObserver {
    var cameraProvider: ProcessCameraProvider? = null
    /**
     * onResume sets it and startCamera clears it, so it stays true only while a resume has not yet
     * led to a start.
     */
    var startRequested = false
    var isAnalyzerRunning = true
    val cameraSelector: CameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
    var faceProcessor: FaceDetectorProcessor? = null
    private var faceDetectedCallback: IFaceDetectedCallback? = null
    private var imageCapture: ImageCapture? = null

    init {
        activity.lifecycle.addObserver(this)
        val future = ProcessCameraProvider.getInstance(activity)
        // The listener runs on the main executor, which is the same thread as the lifecycle calls
        // that read cameraProvider and startRequested.
        future.addListener(DispatchRunnable(29, this, future), ContextCompat.getMainExecutor(activity))
    }

    override fun onResume(owner: LifecycleOwner) {
        startRequested = true
        // With no provider yet, nothing is bound here, and startRequested keeps a record of the
        // resume.
        if (cameraProvider != null) startCamera()
    }

    override fun onPause(owner: LifecycleOwner) {
        // The stopped processor drops any result still in flight, and the null forces the next
        // start to create a new one.
        cameraProvider?.unbindAll()
        faceProcessor?.stop()
        faceProcessor = null
    }

    fun startCamera() {
        // Returns without doing anything while the provider is not ready.
        val provider = cameraProvider ?: return
        startRequested = false
        // Removes the use cases of an earlier start, so the new ones replace them instead of being
        // bound next to them.
        provider.unbindAll()
        // A new processor is needed on every start because onPause closed the detector of the
        // previous one; the saved callback is handed over at once.
        faceProcessor = FaceDetectorProcessor(activity).also { it.setFaceDetectorCallback(faceDetectedCallback) }
        isAnalyzerRunning = true
        // Preview, analysis and capture all use displayRotation, so frames, screen and photos
        // share one orientation.
        val preview = Preview.Builder().setTargetRotation(displayRotation).build()
            .also { it.setSurfaceProvider(previewView.surfaceProvider) }
        val analysis = ImageAnalysis.Builder().setTargetRotation(displayRotation).build()
            .also { it.setAnalyzer(ContextCompat.getMainExecutor(activity), MultiTargetListener(this, 0)) }
        val capture = ImageCapture.Builder().setTargetRotation(displayRotation).build()
        imageCapture = capture
        provider.bindToLifecycle(activity, cameraSelector, preview, analysis, capture)
    }

    override fun setFaceDetectorCallback(callback: IFaceDetectedCallback?) {
        faceDetectedCallback = callback
        faceProcessor?.setFaceDetectorCallback(callback)
    }

    override fun takePicture(callback: ITakePictureCallback) {
        // Before any start there is no ImageCapture, so the caller gets onFailed at once and no
        // photo is taken.
        val capture = imageCapture ?: return callback.onFailed(NullPointerException("camera is not started"))
        capture.takePicture(ContextCompat.getMainExecutor(activity), object : ImageCapture.OnImageCapturedCallback() {
            override fun onCaptureSuccess(image: ImageProxy) {
                // The bitmap is copied out first because close releases the frame's buffers back
                // to the camera.
                val bitmap = image.toBitmap()
                image.close()
                callback.onSuccess(bitmap)
            }

            override fun onError(exception: ImageCaptureException) {
                callback.onFailed(exception)
            }
        })
    }
}
