/*
 * Lets the registration screen build its camera parts without knowing the camera API behind them.
 */
package com.elleria.app.ui.ml.dordavel.interfaces

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.elleria.app.ui.ml.dordavel.mlkit.GraphicOverlay

/**
 * Makes the camera parts of the face registration screen: the preview view, the overlay drawn
 * over it, and the detector that feeds camera frames to face detection and takes the pictures.
 */
interface IDordaVelFactory {
    fun createGraphicOverlay(context: Context): GraphicOverlay

    fun createPreviewView(context: Context): View

    /**
     * previewView and graphicOverlay are the views made by createPreviewView and
     * createGraphicOverlay of the same factory.
     */
    fun createFaceDetector(
        activity: AppCompatActivity,
        previewView: View,
        graphicOverlay: GraphicOverlay,
        displayRotation: Int
    ): IFaceDetector
}
