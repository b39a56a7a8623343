/*
 * Receives at most one face for each analysed frame, together with its bounds check; frames
 * without a face produce no call.
 */
package com.elleria.app.ui.ml.dordavel.interfaces

import com.google.mlkit.vision.face.Face

/**
 * Called with the face found in a camera frame, and whether it reaches past the allowed part of
 * the preview (DordaVelConstants.MAX_FACE_BOUNDS_ON_PREVIEW_PERCENTAGE).
 */
interface IFaceDetectedCallback {
    fun onFaceDetected(face: Face, isOutOfBounds: Boolean)
}
