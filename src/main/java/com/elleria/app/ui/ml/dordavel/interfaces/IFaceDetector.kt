/*
 * Hides the camera API from the screen; a null callback stops the face reports, and pictures
 * arrive asynchronously.
 */
package com.elleria.app.ui.ml.dordavel.interfaces

/**
 * The camera of the face registration: reports the faces of its frames and takes pictures.
 */
interface IFaceDetector {
    fun setFaceDetectorCallback(callback: IFaceDetectedCallback?)

    fun takePicture(callback: ITakePictureCallback)
}
