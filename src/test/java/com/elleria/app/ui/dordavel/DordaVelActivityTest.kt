/*
 * Covers face registration, from the intro screen (DordaVelActivity) to the camera screen
 * (MLKitDordaVelActivity). Setup registers a front camera, lets empty frame bytes decode, grants
 * the camera permission, locks the keyguard and sets the angle and camera flags. openRegistration
 * walks from the overview to the camera screen and fires the preview surface's callbacks so the
 * camera opens. show queues one face in FaceDetection and pushes one preview frame, so the
 * detector sees that face in that frame. The tests then wait on the view model's state and on the
 * number of face scans the backend holds.
 */
package com.elleria.app.ui.dordavel

import android.Manifest
import android.graphics.Rect
import android.hardware.Camera
import com.elleria.app.AppTestRunner
import com.elleria.app.R
import com.elleria.app.app
import com.elleria.app.facescan.presentation.FaceScansActivity
import com.elleria.app.launched
import com.elleria.app.openFromProfile
import com.elleria.app.overview.OverviewTest
import com.elleria.app.waitUntil
import com.elleria.app.tap
import com.elleria.app.ui.ml.dordavel.MLKitDordaVelActivity
import com.elleria.app.ui.ml.dordavel.MLKitDordaVelActivityViewModel.State
import com.elleria.app.ui.ml.dordavel.camera1.CameraSource
import com.elleria.app.ui.ml.dordavel.camera1.FaceDetector
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.launchdarkly.sdk.LDValue
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBitmapFactory
import org.robolectric.shadows.ShadowCamera

/**
 * Face registration: the phone's front camera is Robolectric's camera, and the faces that ML Kit
 * finds in its frames are the ones the test queues in the face-detection stand-in.
 */
@RunWith(AppTestRunner::class)
class DordaVelActivityTest : OverviewTest() {
    @Before
    fun signIn() {
        // This is set before world.start so the profile the app loads has face scanning on.
        world.user.faceRecognitionEnabled = true
        // Camera id 0 is registered as a front camera with the default orientation. The
        // upright-preview test registers id 0 again, with orientation 270, before it opens the
        // screen.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT })
        // The camera's photos are empty byte arrays; they decode as placeholder bitmaps.
        ShadowBitmapFactory.setAllowInvalidImageData(true)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The screen asks to dismiss the keyguard without a callback; Robolectric's keyguard
        // answers an unlocked phone through that callback, so the phone is locked here.
        shadowOf(app.getSystemService(android.app.KeyguardManager::class.java)).setKeyguardLocked(true)
        // With 10, the front pose accepts yaw 8 and pitch -5 but not yaw 15, as
        // ignoresFacesOutOfPoseOrFrame shows.
        world.flag("face-angle-accuracy-key", LDValue.of(10))
        // With this off, the screen uses the camera1 CameraSource and FaceDetector, which camera()
        // reads by reflection.
        world.flag("face-registration-with-new-camera-sdk", LDValue.of(false))
    }

    @After
    fun stop() {
        // ShadowCamera's camera info is static, so it would otherwise carry into the next test.
        ShadowCamera.clearCameraInfo()
    }

    /** Face scans (none yet) -> create now -> the registration screen, its camera started. */
    private fun openRegistration(): Pair<DordaVelActivity, MLKitDordaVelActivity> {
        val scans: FaceScansActivity = world.start().openFromProfile(R.id.scan_face_button)
        scans.tap(R.id.create_now_button)
        val intro: DordaVelActivity = launched()
        val camera: MLKitDordaVelActivity = launched()
        // The detector must exist before the surface callbacks fire, because camera() goes through
        // it.
        waitUntil { camera.viewModel.faceDetector != null }
        // Android creates the preview's surface once it is laid out; the camera opens on it.
        val surface = camera.window.decorView.surfaceView()
        val holder = shadowOf(surface).fakeSurfaceHolder
        // Robolectric never creates the surface by itself, so each callback is called by hand.
        // toList takes a copy in case a callback changes the list while the loop runs.
        holder.callbacks.toList().forEach { it.surfaceCreated(holder) }
        // The camera opens in answer to the surface callback, on later looper work, so the test
        // waits for it.
        waitUntil { camera.camera() != null }
        return intro to camera
    }

    /**
     * Searches depth-first, children in index order, and returns the first SurfaceView found, or
     * null if there is none.
     */
    private fun android.view.View.surfaceView(): android.view.SurfaceView? = when (this) {
        is android.view.SurfaceView -> this
        is android.view.ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).surfaceView() }
        else -> null
    }

    /**
     * Reads the private field cameraSource of FaceDetector, then camera of CameraSource. It
     * returns null while the detector has no source yet, and it breaks if either field is renamed.
     */
    private fun MLKitDordaVelActivity.camera(): Camera? {
        val source = FaceDetector::class.java.getDeclaredField("cameraSource").apply { isAccessible = true }
            .get(viewModel.faceDetector) as CameraSource? ?: return null
        return CameraSource::class.java.getDeclaredField("camera").apply { isAccessible = true }.get(source) as Camera?
    }

    /** The camera of the registration screen shows a face with these angles and box. */
    private fun MLKitDordaVelActivity.show(yaw: Float, pitch: Float, box: Rect = Rect(200, 120, 440, 360)) {
        val camera = camera()!!
        FaceDetection.queueFaces(listOf(Face(box, pitch, yaw, 0f)))
        // A 640x480 frame in YUV 4:2:0 takes 640*480*3/2 = 460800 bytes. The bytes are all zero,
        // and the detector reports the queued face whatever they hold.
        shadowOf(camera).invokePreviewCallback(ByteArray(640 * 480 * 3 / 2))
    }

    /** The five poses are captured and uploaded, and the registration closes as done. */
    @Test
    fun registersFiveFacePoses() {
        val (intro, camera) = openRegistration()
        // Each step comes with its (yaw, pitch): left is yaw 24, right is yaw -24, top is pitch 24
        // and bottom is pitch -24. Every angle is well past the 10-degree accuracy around front.
        val poses = listOf(State.SCAN_FRONT to (0f to 0f), State.SCAN_LEFT to (24f to 0f), State.SCAN_RIGHT to (-24f to 0f),
            State.SCAN_TOP to (0f to 24f), State.SCAN_BOTTOM to (0f to -24f))
        poses.forEachIndexed { done, (step, angles) ->
            // Each pose is shown once its step is scanning (frames are ignored while the last photo uploads).
            waitUntil { camera.viewModel.state.value == step }
            camera.show(angles.first, angles.second)
            // done runs 0..4, so after pose n the backend holds n + 1 scans: one upload per pose.
            waitUntil { world.state.faceScans.size == done + 1 }
        }
        waitUntil { camera.isFinishing }
        // Robolectric hands no result back by itself: the screen's own result goes to the intro.
        shadowOf(intro).receiveResult(shadowOf(intro).nextStartedActivityForResult.intent, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
        waitUntil { intro.isFinishing }
    }

    /** A face turned further than the allowed accuracy, or outside the preview, is not captured; outside, the screen says so. */
    @Test
    fun ignoresFacesOutOfPoseOrFrame() {
        val (_, camera) = openRegistration()
        // Yaw 15 is more than 10 degrees off front, so this frame captures nothing.
        camera.show(yaw = 15f, pitch = 0f)
        // The box starts at x = -200, past the left edge of the frame, so the face counts as out
        // of bounds even though its pose is front.
        camera.show(yaw = 0f, pitch = 0f, box = Rect(-200, 0, 300, 480))
        waitUntil { camera.viewModel.faceOutOfBounds.value == true }
        // The screen tells the user how to get back in the frame.
        assertTrue(camera.binding.errorView.isShown)
        assertEquals("Keep your face inside the frame", camera.binding.errorView.text.toString())
        // Neither rejected face moved the step on or uploaded a scan.
        assertEquals(State.SCAN_FRONT, camera.viewModel.state.value)
        assertEquals(0, world.state.faceScans.size)

        // Yaw 8 and pitch -5 are each within 10 degrees of front, so this face is captured.
        camera.show(yaw = 8f, pitch = -5f)
        waitUntil { world.state.faceScans.size == 1 }
    }

    /** A front camera mounted as usual (sensor at 270 degrees) shows its preview upright on the portrait screen. */
    @Test
    fun aUsualFrontCameraShowsAnUprightPreview() {
        // Android's front-camera rule for setDisplayOrientation gives (360 - (270 + 0) % 360) %
        // 360 = 90 for a portrait display at rotation 0.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT; orientation = 270 })
        val (_, camera) = openRegistration()
        assertEquals(90, shadowOf(camera.camera()!!).displayOrientation)
    }
}
