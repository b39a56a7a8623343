/*
 * Provides the shared pipeline for one ML Kit detector. Three entry points turn a bitmap, an NV21
 * byte buffer or a CameraX frame into an InputImage, and requestDetectInImage runs the subclass's
 * detectInImage on it. Both outcomes come back on the main thread, where the isShutdown flag set
 * by stop decides whether they still count. A CameraX frame is closed on every path, including
 * after stop.
 */
package com.elleria.app.ui.ml.dordavel.mlkit;

import android.graphics.Bitmap;
import android.media.Image;

import androidx.annotation.NonNull;
import androidx.camera.core.ExperimentalGetImage;
import androidx.camera.core.ImageProxy;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.mlkit.vision.common.InputImage;

import java.nio.ByteBuffer;

/**
 * Runs one ML Kit detector over camera frames (byte buffers of camera1, image proxies of CameraX)
 * or bitmaps: each image goes to detectInImage, and the results to onSuccess on the main thread,
 * with the overlay redrawn after them. After stop, results are dropped.
 */
public abstract class VisionProcessorBase<T> implements VisionImageProcessor {
    private boolean isShutdown;

    @Override
    public void processBitmap(Bitmap bitmap, final GraphicOverlay graphicOverlay) {
        // Rotation 0: the bitmap is taken as already upright.
        requestDetectInImage(InputImage.fromBitmap(bitmap, 0), graphicOverlay);
    }

    @Override
    public void processByteBuffer(ByteBuffer data, final FrameMetadata frameMetadata, final GraphicOverlay graphicOverlay) {
        // The buffer must hold NV21 data of the width and height given in frameMetadata.
        requestDetectInImage(
                InputImage.fromByteBuffer(data, frameMetadata.getWidth(), frameMetadata.getHeight(),
                        frameMetadata.getRotation(), InputImage.IMAGE_FORMAT_NV21),
                graphicOverlay);
    }

    @Override
    @ExperimentalGetImage
    public void processImageProxy(ImageProxy image, GraphicOverlay graphicOverlay) {
        // After stop, frames are only closed, so the camera is not left waiting for them.
        if (isShutdown) {
            image.close();
            return;
        }
        Image mediaImage = image.getImage();
        // A proxy without a media image can't be passed to detection, so it is closed at once.
        if (mediaImage == null) {
            image.close();
            return;
        }
        requestDetectInImage(InputImage.fromMediaImage(mediaImage, image.getImageInfo().getRotationDegrees()), graphicOverlay)
                // The camera waits for the frame to be closed before it sends the next one.
                .addOnCompleteListener(task -> image.close());
    }

    private Task<T> requestDetectInImage(InputImage image, final GraphicOverlay graphicOverlay) {
        return detectInImage(image)
                .addOnSuccessListener(TaskExecutors.MAIN_THREAD, results -> {
                    // Detection can finish after stop, and its result is then dropped.
                    if (isShutdown) {
                        return;
                    }
                    // The old graphics are removed first, onSuccess may add new ones, and
                    // updateOverlay redraws once after both.
                    graphicOverlay.clear();
                    onSuccess(results, graphicOverlay);
                    updateOverlay(graphicOverlay);
                })
                .addOnFailureListener(TaskExecutors.MAIN_THREAD, e -> {
                    if (!isShutdown) {
                        onFailure(e);
                    }
                });
    }

    /**
     * Redraws the overlay with the graphics of the latest results.
     */
    public void updateOverlay(GraphicOverlay graphicOverlay) {
        graphicOverlay.postInvalidate();
    }

    @Override
    public void stop() {
        isShutdown = true;
    }

    @NonNull
    protected abstract Task<T> detectInImage(InputImage image);

    protected abstract void onSuccess(@NonNull T results, @NonNull GraphicOverlay graphicOverlay);

    protected abstract void onFailure(@NonNull Exception e);
}
