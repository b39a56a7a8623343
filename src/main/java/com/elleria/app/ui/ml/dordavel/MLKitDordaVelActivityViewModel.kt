/*
 * Runs the face registration through captureState. setDetector wires the detector's face callback
 * and moves to SCAN_FRONT. Each in-bounds face goes to the dispatcher together with
 * waitingForStatus, and captureFace takes and uploads the pose's photo through
 * TakePictureAndUploadCallback. Remote-config streams feed the angle tolerance, the camera setting
 * and the photo settings as they arrive, and onCleared ends all subscriptions.
 */
package com.elleria.app.ui.ml.dordavel

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.dispatch2.ActionDispatcher
import app.dordavel.ui.RegistrationViewModelCallback
import com.common.models.Event
import com.elleria.app.ApplicationComponent
import com.elleria.app.ui.ml.dordavel.interfaces.IDordaVelFactory
import com.elleria.app.ui.ml.dordavel.interfaces.IFaceDetectedCallback
import com.elleria.app.ui.ml.dordavel.interfaces.IFaceDetector
import com.elleria.appcomponent.IElleriaApplication
import com.elleria.appcomponent.interfaces.IPrefsFactory
import com.elleria.appcomponent.interfaces.IProfileService
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper
import com.elleria.appcomponent.rx.subscribeDefault
import com.google.mlkit.vision.face.Face
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlin.math.abs

/**
 * The face registration ("Elleria ID"): the camera parts to use (remote config), then five poses
 * in turn -- front, left, right, up, down. A pose is captured when the detected face is turned to
 * it within faceAngleAccuracy degrees and fits the preview; its photo is uploaded to the user's
 * face scans before the next pose starts.
 */
class MLKitDordaVelActivityViewModel(application: Application) : AndroidViewModel(application) {

    @Inject
    lateinit var remoteConfigHelper: IRemoteConfigHelper

    @Inject
    lateinit var profileService: IProfileService

    @Inject
    lateinit var prefsFactory: IPrefsFactory

    /**
     * Each pose has a scan state and a completed state. captureState begins at SCAN_FRONT_STARTING
     * and setDetector moves it to SCAN_FRONT.
     */
    enum class State {
        SCAN_FRONT_STARTING,
        SCAN_FRONT,
        COMPLETED_FRONT,
        SCAN_LEFT,
        COMPLETED_LEFT,
        SCAN_RIGHT,
        COMPLETED_RIGHT,
        SCAN_TOP,
        COMPLETED_TOP,
        SCAN_BOTTOM,
        COMPLETED_BOTTOM,
        UPLOADING,
        UPLOADING_COMPLETED
    }

    /**
     * A failure shown to the user; action runs when the user confirms it.
     */
    class Error(val msg: String, val action: () -> Unit)

    val registrationFactory = MutableLiveData<IDordaVelFactory>()
    val factory: LiveData<IDordaVelFactory> = registrationFactory

    val captureState = MutableLiveData(State.SCAN_FRONT_STARTING)
    val state: LiveData<State> = captureState

    val faceOutOfBounds = MutableLiveData(false)
    val cameraBitmap = MutableLiveData<Bitmap?>()
    val error = MutableLiveData<Event<Error>>()

    /**
     * How many degrees a face may be off the pose's angles.
     */
    var faceAngleAccuracy = 0

    /**
     * JPEG quality and size of the uploaded photos (remote config).
     */
    val primarySetting = AtomicInteger()
    val secondarySetting = AtomicInteger()

    var pictureFile: File? = null
    /**
     * Null until setDetector runs; before that, captureFace fails at once through onFailed.
     */
    var faceDetector: IFaceDetector? = null

    /**
     * Set while a pose's photo is being taken and uploaded: frames are ignored meanwhile.
     */
    private val waitingForStatus = AtomicBoolean(false)
    private val disposables = CompositeDisposable()

    init {
        // Injection must come first: the subscriptions below read remoteConfigHelper, a lateinit
        // that throws if it is read before inject.
        DaggerMLKitDordaVelActivityComponent.builder()
            .applicationComponent((application as IElleriaApplication).appDependencies as ApplicationComponent)
            .build()
            .inject(this)
        // Applied on the main thread each time remote config emits, so the tolerance can change
        // mid-scan. With a tolerance of 10, a face at yaw 25 matches a pose at yaw 30 (off by 5),
        // but a face at yaw 45 does not. At the starting value 0, only an exact angle would match.
        addDisposable(remoteConfigHelper.observeFaceScanAngleAccuracy().observeOn(AndroidSchedulers.mainThread())
            .doOnNext { RegistrationViewModelCallback(this, 0).invoke(it) }.subscribeDefault())
        // firstElement takes only the first camera setting, and later values are ignored for the
        // life of this view model.
        addDisposable(remoteConfigHelper.observeDordaVelWithNewCameraSdk().firstElement().observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { RegistrationViewModelCallback(this, 1).invoke(it) }.subscribeDefault())
        // Quality and size are not moved to the main thread, so their callbacks run on whatever
        // thread the streams emit on.
        addDisposable(remoteConfigHelper.observeDordaVelImageQuality()
            .doOnNext { RegistrationViewModelCallback(this, 2).invoke(it) }.subscribeDefault())
        addDisposable(remoteConfigHelper.observeDordaVelImageSize()
            .doOnNext { RegistrationViewModelCallback(this, 3).invoke(it) }.subscribeDefault())
    }

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * The camera the screen made from the factory: each face it finds is checked against the
     * pose being scanned (ActionDispatcher 13), and the scan starts with the front pose.
     */
    fun setDetector(detector: IFaceDetector) {
        faceDetector = detector
        detector.setFaceDetectorCallback(object : IFaceDetectedCallback {
            override fun onFaceDetected(face: Face, isOutOfBounds: Boolean) {
                // Setting LiveData.value needs the main thread, so the detector must deliver faces
                // there. Every frame updates the out-of-bounds flag, even while a capture is
                // pending.
                faceOutOfBounds.value = isOutOfBounds
                // Faces outside the preview never reach the pose check, so they cannot trigger a
                // capture.
                if (!isOutOfBounds) ActionDispatcher(13, waitingForStatus, this@MLKitDordaVelActivityViewModel).invoke(face)
            }
        })
        captureState.value = State.SCAN_FRONT
    }

    /**
     * Whether the face is turned to the pose (yaw, pitch in degrees) within faceAngleAccuracy.
     */
    fun isFaceAligned(face: Face, yaw: Int, pitch: Int): Boolean =
        abs(face.headEulerAngleY - yaw) <= faceAngleAccuracy && abs(face.headEulerAngleX - pitch) <= faceAngleAccuracy

    /**
     * Takes the pose's photo: onCaptured marks the pose done, the upload of the photo ends in
     * onUploaded or, once the user confirms the error, in onFailed.
     */
    fun captureFace(face: Face, pose: String, onCaptured: () -> Unit, onUploaded: () -> Unit, onFailed: () -> Unit) {
        // The angles are taken from the face as it was when the pose matched, and they travel with
        // the upload's analytics.
        val analyticsParams = mapOf(
            "pose" to pose,
            "yaw" to face.headEulerAngleY,
            "pitch" to face.headEulerAngleX
        )
        // Without a detector, onFailed runs instead and onCaptured is skipped.
        val detector = faceDetector ?: return onFailed()
        // onCaptured runs before the photo is taken, so the pose is marked done even if the
        // picture or the upload then fails.
        onCaptured()
        detector.takePicture(TakePictureAndUploadCallback(analyticsParams, this, onUploaded, onFailed))
    }

    override fun onCleared() {
        super.onCleared()
        // Ends the remote-config subscriptions and anything else added through addDisposable.
        disposables.clear()
    }
}
