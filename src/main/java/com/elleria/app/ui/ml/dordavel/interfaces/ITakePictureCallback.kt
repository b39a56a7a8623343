/*
 * Receives one outcome for each takePicture call; the CameraX detector delivers it on the main
 * thread.
 */
package com.elleria.app.ui.ml.dordavel.interfaces

import android.graphics.Bitmap

/**
 * The result of taking a picture: the photo, or why there is none.
 */
interface ITakePictureCallback {
    fun onSuccess(bmp: Bitmap)

    fun onFailed(throwable: Throwable)
}
