/*
 * Carries a camera1 photo back to its caller: either the bitmap or the throwable that stopped it.
 */
package com.elleria.app.ui.ml.dordavel.camera1

import android.graphics.Bitmap

/**
 * The result of CameraSource.takePhoto: the photo, or why there is none.
 */
interface PictureTakenCallback {
    fun onFailed(throwable: Throwable)

    fun onTaken(bitmap: Bitmap)
}
