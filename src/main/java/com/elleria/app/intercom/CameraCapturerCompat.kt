/*
 * Builds a video capturer for the local camera. The constructor picks a camera id through the
 * companion's cameraId, then sends every VideoCapturer call on to a Camera2Capturer opened on that
 * id.
 */
package com.elleria.app.intercom

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import com.twilio.video.Camera2Capturer
import tvi.webrtc.VideoCapturer

/**
 * Captures the local video from the camera that faces the given way, through Twilio's Camera2
 * capturer. A device without such a camera uses its first one.
 */
class CameraCapturerCompat(context: Context, source: Source) :
    VideoCapturer by Camera2Capturer(context, cameraId(context, source)) {

    enum class Source(val lensFacing: Int) {
        FRONT_CAMERA(CameraCharacteristics.LENS_FACING_FRONT),
    }

    private companion object {
        fun cameraId(context: Context, source: Source): String {
            val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            // Takes the first id whose lens facing matches the source. With no match it falls back
            // to the first listed id, and first() throws NoSuchElementException when the device
            // reports no cameras at all.
            return manager.cameraIdList.firstOrNull {
                manager.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) == source.lensFacing
            } ?: manager.cameraIdList.first()
        }
    }
}
