/*
 * Drives one camera through start, preview frames, photos and stop. start opens the front camera,
 * or a fallback when there is none, sets the display turn and a single frame buffer, and tells the
 * overlay the frame size. Each frame is handed to the current processor under processorLock and
 * its buffer is then given back. The camera is guarded by the instance monitor and the processor
 * by processorLock.
 */
package com.elleria.app.ui.ml.dordavel.camera1;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.elleria.app.ui.ml.dordavel.mlkit.FrameMetadata;
import com.elleria.app.ui.ml.dordavel.mlkit.GraphicOverlay;
import com.elleria.app.ui.ml.dordavel.mlkit.VisionImageProcessor;
import com.google.mlkit.common.MlKitException;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * The front camera (camera1 API) of the face registration: shows its preview, hands every
 * preview frame to the frame processor (face detection), and takes photos.
 */
@SuppressWarnings("deprecation")
public class CameraSource {
    private final Activity activity;
    private final GraphicOverlay graphicOverlay;
    /**
     * Guards frameProcessor only. Frame handling, swapping and release all hold it, so a processor
     * is never swapped or stopped in the middle of a frame.
     */
    private final Object processorLock = new Object();
    private Camera camera;
    private int cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;
    private int rotationDegrees;
    private Camera.Size previewSize;
    private VisionImageProcessor frameProcessor;

    public CameraSource(Activity activity, GraphicOverlay graphicOverlay) {
        this.activity = activity;
        this.graphicOverlay = graphicOverlay;
    }

    /**
     * The old processor is stopped before the new one takes its place. Null is accepted and leaves
     * frames unprocessed.
     */
    public void setMachineLearningFrameProcessor(VisionImageProcessor processor) {
        synchronized (processorLock) {
            if (frameProcessor != null) {
                frameProcessor.stop();
            }
            frameProcessor = processor;
        }
    }

    public int getCameraFacing() {
        return cameraFacing;
    }

    /**
     * Opens the camera and starts its preview on the holder's surface; frames go to the processor
     * from then on.
     */
    public synchronized void start(SurfaceHolder holder) throws IOException {
        // Further starts while the camera is open do nothing.
        if (camera != null) {
            return;
        }
        camera = openCamera();
        Camera.Parameters parameters = camera.getParameters();
        previewSize = parameters.getPreviewSize();
        // For a front camera the turn is reversed: a rotationDegrees of 270 gives (360 - 270) %
        // 360 = 90. A back camera uses the value as it is.
        camera.setDisplayOrientation(cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? (360 - rotationDegrees) % 360 : rotationDegrees);
        camera.setPreviewDisplay(holder);
        camera.setPreviewCallbackWithBuffer((data, previewCamera) -> onPreviewFrame(data));
        // One buffer of width * height * 3 / 2 bytes, the size of an NV21 frame (the default
        // preview format): 460800 for 640x480. With a single buffer, the camera drops frames until
        // onPreviewFrame hands it back.
        camera.addCallbackBuffer(new byte[previewSize.width * previewSize.height * 3 / 2]);
        camera.startPreview();
        boolean isFront = cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT;
        // At 90 or 270 degrees the overlay gets width and height swapped, so a 640x480 preview
        // becomes 480 wide and 640 high.
        if (rotationDegrees % 180 == 0) {
            graphicOverlay.setImageSourceInfo(previewSize.width, previewSize.height, isFront);
        } else {
            graphicOverlay.setImageSourceInfo(previewSize.height, previewSize.width, isFront);
        }
    }

    private Camera openCamera() throws IOException {
        int cameraId = -1;
        Camera.CameraInfo info = new Camera.CameraInfo();
        // The first front camera wins; otherwise the camera at index 0 is kept. For [back, front]
        // the id is 1, and for [back] it is 0.
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                cameraId = i;
                break;
            }
            if (cameraId == -1) {
                cameraId = i;
            }
        }
        if (cameraId == -1) {
            throw new IOException("No camera found");
        }
        Camera.getCameraInfo(cameraId, info);
        cameraFacing = info.facing;
        rotationDegrees = frameRotation(info);
        Camera opened = Camera.open(cameraId);
        if (opened == null) {
            throw new IOException("Could not open camera " + cameraId);
        }
        return opened;
    }

    /**
     * How far the camera image is turned from the display's upright orientation.
     */
    private int frameRotation(Camera.CameraInfo info) {
        int degrees;
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                degrees = 0;
        }
        // Front: (orientation + display) % 360, so 270 and 0 give 270. Back: (orientation -
        // display + 360) % 360, so 90 and 90 give 0.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (info.orientation + degrees) % 360;
        }
        return (info.orientation - degrees + 360) % 360;
    }

    private void onPreviewFrame(byte[] data) {
        // Reads the field once, so the check and the buffer return use the same reference.
        Camera current = camera;
        synchronized (processorLock) {
            if (frameProcessor != null && current != null) {
                try {
                    frameProcessor.processByteBuffer(ByteBuffer.wrap(data),
                            new FrameMetadata(previewSize.width, previewSize.height, rotationDegrees), graphicOverlay);
                } catch (MlKitException e) {
                    // The frame is dropped; the next one is tried.
                }
            }
        }
        if (current != null) {
            current.addCallbackBuffer(data);
        }
    }

    /**
     * Takes a photo with the camera; the preview goes on afterwards.
     */
    public synchronized void takePhoto(PictureTakenCallback callback) {
        // A photo before start or after stop fails at once through the callback instead of
        // throwing.
        if (camera == null) {
            callback.onFailed(new IllegalStateException("camera is not started"));
            return;
        }
        camera.takePicture(null, null, (data, pictureCamera) -> {
            Bitmap bitmap = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
            if (pictureCamera != null) {
                // The camera stops its preview when it takes a picture, so the preview is
                // restarted here, before the callback, to keep frames coming.
                pictureCamera.startPreview();
            }
            if (bitmap == null) {
                callback.onFailed(new IllegalStateException("the camera gave no picture"));
            } else {
                callback.onTaken(bitmap);
            }
        });
    }

    /**
     * Calling it twice, or before start, does nothing, and start can open the camera again
     * afterwards.
     */
    public synchronized void stop() {
        if (camera != null) {
            camera.stopPreview();
            camera.setPreviewCallbackWithBuffer(null);
            camera.release();
            camera = null;
        }
    }

    public void release() {
        synchronized (processorLock) {
            // Takes processorLock and then, through stop, the instance monitor. The processor is
            // dropped, so a later start shows the preview but hands frames to nothing until a
            // processor is set again.
            stop();
            if (frameProcessor != null) {
                frameProcessor.stop();
                frameProcessor = null;
            }
        }
    }
}
