/*
 * Shared constants: the log tag that FaceDetector uses and a 0.95 limit value.
 */
package com.elleria.app.ui.ml.dordavel

object DordaVelConstants {

    val TAG: String
        get() = "FACE DETECTOR"

    const val MAX_FACE_BOUNDS_ON_PREVIEW_PERCENTAGE = 0.95
}
