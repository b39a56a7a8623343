/*
 * Builds the CameraX versions of the face registration's camera parts: a plain PreviewView, an
 * overlay made without XML attributes, and the CameraX face detector that works on both.
 */
package com.elleria.app.ui.ml.dordavel.camerax

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.view.PreviewView
import com.elleria.app.ui.ml.dordavel.interfaces.IDordaVelFactory
import com.elleria.app.ui.ml.dordavel.interfaces.IFaceDetector
import com.elleria.app.ui.ml.dordavel.mlkit.GraphicOverlay

/**
 * The face registration's camera parts on CameraX (remote flag face-registration-with-new-camera-sdk).
 */
class DordaVelCameraXFactory : IDordaVelFactory {
    override fun createGraphicOverlay(context: Context): GraphicOverlay = GraphicOverlay(context, null)

    override fun createPreviewView(context: Context): View = PreviewView(context)

    /**
     * previewView must be the PreviewView that createPreviewView of this factory returned, because
     * the cast throws ClassCastException for any other View.
     */
    override fun createFaceDetector(
        activity: AppCompatActivity,
        previewView: View,
        graphicOverlay: GraphicOverlay,
        displayRotation: Int
    ): IFaceDetector = FaceDetectorCameraX(activity, previewView as PreviewView, graphicOverlay, displayRotation)
}
