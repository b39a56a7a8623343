/*
 * Draws detection graphics over the camera preview by mapping image coordinates to view pixels.
 * Both setImageSourceInfo and a layout change mark the mapping stale, and onDraw rebuilds it under
 * the lock before each Graphic draws. The lock guards the graphics list and the image size, which
 * detection results change while the main thread draws.
 */
package com.elleria.app.ui.ml.dordavel.mlkit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A view over the camera preview that draws graphics in the coordinates of the camera image:
 * setImageSourceInfo gives the image size (and whether the front camera mirrors it), and each
 * Graphic draws through the matrix that maps the image onto this view.
 */
public class GraphicOverlay extends View {
    private final Object lock = new Object();
    private final List<Graphic> graphics = new ArrayList<>();
    private final Matrix transformationMatrix = new Matrix();
    private int imageWidth;
    private int imageHeight;
    private boolean isImageFlipped;
    private boolean needUpdateTransformation = true;

    /**
     * Something drawn on the overlay, in the coordinates of the camera image.
     */
    public abstract static class Graphic {
        private final GraphicOverlay overlay;

        public Graphic(GraphicOverlay overlay) {
            this.overlay = overlay;
        }

        public abstract void draw(Canvas canvas);

        public Matrix getTransformationMatrix() {
            // This is the overlay's own matrix, not a copy, so a graphic that changes it moves
            // every graphic drawn after it.
            return overlay.transformationMatrix;
        }

        public void postInvalidate() {
            overlay.postInvalidate();
        }
    }

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A new view size changes the scale and the offsets, so the matrix is rebuilt at the next
        // draw.
        addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                needUpdateTransformation = true);
    }

    public void clear() {
        synchronized (lock) {
            graphics.clear();
        }
        // clear redraws but add does not, so callers redraw once after they have added all their
        // graphics.
        postInvalidate();
    }

    public void add(Graphic graphic) {
        synchronized (lock) {
            graphics.add(graphic);
        }
    }

    /**
     * The size of the camera images the graphics are given in; isFlipped for the mirrored image of
     * the front camera.
     */
    public void setImageSourceInfo(int imageWidth, int imageHeight, boolean isFlipped) {
        synchronized (lock) {
            this.imageWidth = imageWidth;
            this.imageHeight = imageHeight;
            this.isImageFlipped = isFlipped;
            needUpdateTransformation = true;
        }
        postInvalidate();
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public boolean isImageFlipped() {
        return isImageFlipped;
    }

    private void updateTransformationIfNeeded() {
        // Without an image size there is nothing to fit, and the matrix keeps its previous state.
        if (!needUpdateTransformation || imageWidth <= 0 || imageHeight <= 0) {
            return;
        }
        // The image fills the view (center crop), as the preview shows it.
        float scale = Math.max((float) getWidth() / imageWidth, (float) getHeight() / imageHeight);
        // For a 1080×1920 view and a 480×640 image, scale is max(2.25, 3.0) = 3.0 and the image
        // becomes 1440×1920. offsetX is (1080 − 1440) / 2 = −180 and offsetY is 0, so 180 pixels
        // are cut off on each side.
        float offsetX = (getWidth() - imageWidth * scale) / 2;
        float offsetY = (getHeight() - imageHeight * scale) / 2;
        transformationMatrix.reset();
        transformationMatrix.setScale(scale, scale);
        transformationMatrix.postTranslate(offsetX, offsetY);
        if (isImageFlipped) {
            // The mirror is applied around the view's center after the scale and the offset, so
            // the flipped image stays centered.
            transformationMatrix.postScale(-1f, 1f, getWidth() / 2f, getHeight() / 2f);
        }
        needUpdateTransformation = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (lock) {
            updateTransformationIfNeeded();
            for (Graphic graphic : graphics) {
                graphic.draw(canvas);
            }
        }
    }
}
