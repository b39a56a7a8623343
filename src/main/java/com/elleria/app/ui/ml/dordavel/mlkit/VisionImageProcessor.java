package com.elleria.app.ui.ml.dordavel.mlkit;

import android.graphics.Bitmap;

import androidx.annotation.RequiresApi;
import androidx.camera.core.ImageProxy;

import com.google.mlkit.common.MlKitException;

import java.nio.ByteBuffer;

/**
 * An interface to process camera images.
 */
public interface VisionImageProcessor {

    /**
     * Processes Bitmap image data.
     */
    void processBitmap(final Bitmap bitmap, final GraphicOverlay graphicOverlay);

    /**
     * Processes ByteBuffer image data.
     */
    void processByteBuffer(final ByteBuffer data, final FrameMetadata frameMetadata,
                           final GraphicOverlay graphicOverlay)
            throws MlKitException;

    /**
     * Processes ImageProxy image data.
     */
    @RequiresApi(19)
    void processImageProxy(final ImageProxy image, final GraphicOverlay graphicOverlay)
            throws MlKitException;

    /**
     * Stops the processor.
     */
    void stop();
}
