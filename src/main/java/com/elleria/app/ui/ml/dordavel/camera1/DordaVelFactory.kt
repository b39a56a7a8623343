/*
 * Builds the camera1 set of face-scan parts: a GraphicOverlay, a CameraSourcePreview as the
 * preview view, and a FaceDetector joined to both. The preview passed to createFaceDetector must
 * come from createPreviewView, because FaceDetector casts it to CameraSourcePreview.
 */
package com.elleria.app.ui.ml.dordavel.camera1

import android.content.Context
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.elleria.app.ui.ml.dordavel.interfaces.IFaceDetector
import com.elleria.app.ui.ml.dordavel.interfaces.IDordaVelFactory
import com.elleria.app.ui.ml.dordavel.mlkit.GraphicOverlay

class DordaVelFactory(): IDordaVelFactory {

    override fun createGraphicOverlay(context: Context): GraphicOverlay {
        return GraphicOverlay(context, null)
    }

    override fun createPreviewView(context: Context): View {
        return CameraSourcePreview(context, null)
    }

    override fun createFaceDetector(
            activity: AppCompatActivity,
            previewView: View,
            graphicOverlay: GraphicOverlay,
            displayRotation: Int
    ): IFaceDetector {
        // displayRotation is not used, because this detector takes no rotation argument.
        return FaceDetector(activity, previewView, graphicOverlay)
    }


}
