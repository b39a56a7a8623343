/*
 * Starts the camera source only once both a start request and a live surface exist, whichever
 * comes second. start records the request and checks the surface right away, surfaceCreated marks
 * the surface later, and both go through startIfReady. The only child, the SurfaceView, is laid
 * out to fill the whole view.
 */
package com.elleria.app.ui.ml.dordavel.camera1;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.elleria.app.ui.ml.dordavel.mlkit.GraphicOverlay;

import java.io.IOException;

/**
 * The camera preview of the face registration: a surface that the camera source starts on once
 * both the source is given and the surface exists.
 */
public class CameraSourcePreview extends ViewGroup {
    private final SurfaceView surfaceView;
    /**
     * Cleared once the camera starts, so a later surfaceCreated does not start it again unless
     * start is called again.
     */
    private boolean startRequested;
    /**
     * Set by the surface callbacks, or by start when the surface is already valid.
     */
    private boolean surfaceAvailable;
    private CameraSource cameraSource;
    private GraphicOverlay overlay;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                surfaceAvailable = true;
                try {
                    startIfReady();
                } catch (IOException e) {
                    // The camera could not start; the next start tries again.
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                surfaceAvailable = false;
            }
        });
        addView(surfaceView);
    }

    public void start(CameraSource cameraSource, GraphicOverlay overlay) throws IOException {
        this.cameraSource = cameraSource;
        this.overlay = overlay;
        startRequested = true;
        // A surface that already exists (or can be drawn on at once) starts the camera now.
        surfaceAvailable = surfaceAvailable || surfaceView.getHolder().getSurface() != null
                && surfaceView.getHolder().getSurface().isValid();
        startIfReady();
    }

    private void startIfReady() throws IOException {
        if (startRequested && surfaceAvailable && cameraSource != null) {
            // If this throws, startRequested stays true, so a later surfaceCreated retries as
            // well.
            cameraSource.start(surfaceView.getHolder());
            startRequested = false;
        }
    }

    /**
     * Stops the camera but keeps the source, so the same source can be started again.
     */
    public void stop() {
        if (cameraSource != null) {
            cameraSource.stop();
        }
    }

    /**
     * Releases the source and forgets it. After this, stop and release do nothing until start is
     * given a source.
     */
    public void release() {
        if (cameraSource != null) {
            cameraSource.release();
            cameraSource = null;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, right - left, bottom - top);
        }
    }
}
