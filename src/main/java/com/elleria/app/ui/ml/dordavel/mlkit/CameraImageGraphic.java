/*
 * Paints a camera frame bitmap as an overlay graphic, mapping it onto the canvas with the
 * transformation matrix supplied by the GraphicOverlay.Graphic base class.
 */
package com.elleria.app.ui.ml.dordavel.mlkit;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

/**
 * Draw camera image to background.
 */
public class CameraImageGraphic extends GraphicOverlay.Graphic {

  public final Bitmap bitmap;

  public CameraImageGraphic(GraphicOverlay overlay, Bitmap bitmap) {
    super(overlay);
    this.bitmap = bitmap;
  }

  @Override
  public void draw(Canvas canvas) {
    Matrix matrix = getTransformationMatrix();
    // A null paint draws the bitmap with default paint settings.
    canvas.drawBitmap(bitmap, matrix, null);
  }
}
