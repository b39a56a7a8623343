/*
 * Runs ML Kit face detection on the images that VisionProcessorBase passes in and turns each
 * result into at most one callback. Only the first face of a result counts. Its box is checked
 * against the image size held by the overlay, so nothing can be reported out of bounds until
 * setImageSourceInfo has given that size. stop closes the detector, so a stopped processor is not
 * used again.
 */
package com.elleria.app.ui.ml.dordavel.mlkit;

import android.content.Context;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.elleria.app.ui.ml.dordavel.DordaVelConstants;
import com.elleria.app.ui.ml.dordavel.interfaces.IFaceDetectedCallback;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceDetection;
import com.google.mlkit.vision.face.FaceDetector;
import com.google.mlkit.vision.face.FaceDetectorOptions;

import java.util.List;

import io.sentry.android.core.SentryLogcatAdapter;

/**
 * Finds faces in the camera frames and reports the first one to the registration, with whether
 * it reaches past the allowed share of the image (DordaVelConstants) or out of the image.
 */
public class FaceDetectorProcessor extends VisionProcessorBase<List<Face>> {
    private final FaceDetector detector;
    private IFaceDetectedCallback faceDetectorCallback;

    public FaceDetectorProcessor(Context context) {
        detector = FaceDetection.getClient(new FaceDetectorOptions.Builder().build());
    }

    public void setFaceDetectorCallback(IFaceDetectedCallback callback) {
        faceDetectorCallback = callback;
    }

    @Override
    public void stop() {
        // The shutdown flag is set before the detector closes, so results that arrive afterwards
        // are dropped and never reported.
        super.stop();
        detector.close();
    }

    @NonNull
    @Override
    protected Task<List<Face>> detectInImage(InputImage image) {
        return detector.process(image);
    }

    @Override
    protected void onSuccess(@NonNull List<Face> faces, @NonNull GraphicOverlay graphicOverlay) {
        // A frame with no faces, or a processor with no callback set, ends here and makes no call.
        if (faces.isEmpty() || faceDetectorCallback == null) {
            return;
        }
        Face face = faces.get(0);
        faceDetectorCallback.onFaceDetected(face, isOutOfBounds(face.getBoundingBox(), graphicOverlay));
    }

    /**
     * A face larger than the allowed share of the image in either direction, or partly outside
     * the image. With no image size known yet, nothing is out of bounds.
     */
    static boolean isOutOfBounds(Rect box, GraphicOverlay graphicOverlay) {
        int width = graphicOverlay.getImageWidth();
        int height = graphicOverlay.getImageHeight();
        if (width <= 0 || height <= 0) {
            return false;
        }
        double maxShare = DordaVelConstants.MAX_FACE_BOUNDS_ON_PREVIEW_PERCENTAGE;
        // For a 480×640 image, a box with left −5 or bottom 650 is out of bounds whatever the
        // share. A box from (0, 0) to (480, 640) stays in only if the share is at least 1.
        return box.width() > width * maxShare || box.height() > height * maxShare
                || box.left < 0 || box.top < 0 || box.right > width || box.bottom > height;
    }

    @Override
    protected void onFailure(@NonNull Exception e) {
        // A failed frame is only logged, and the callback hears nothing about it.
        SentryLogcatAdapter.e(DordaVelConstants.INSTANCE.getTAG(), "Face detection failed", e);
    }
}
