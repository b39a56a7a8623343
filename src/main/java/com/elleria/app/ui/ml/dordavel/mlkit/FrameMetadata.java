/*
 * Holds a frame's width, height and rotation as immutable values, built either directly or through
 * the nested Builder, whose setters each return the builder so calls can be chained before build.
 */
package com.elleria.app.ui.ml.dordavel.mlkit;

/**
 * Describing a frame info.
 */
public class FrameMetadata {

  public final int width;
  public final int height;
  public final int rotation;

  public FrameMetadata(int width, int height, int rotation) {
    this.width = width;
    this.height = height;
    this.rotation = rotation;
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }

  public int getRotation() {
    return rotation;
  }

  /**
   * Builder of {@link FrameMetadata}.
   */
  public static class Builder {

    public int width;
    public int height;
    public int rotation;

    public FrameMetadata.Builder setWidth(int width) {
      this.width = width;
      return this;
    }

    public FrameMetadata.Builder setHeight(int height) {
      this.height = height;
      return this;
    }

    public FrameMetadata.Builder setRotation(int rotation) {
      this.rotation = rotation;
      return this;
    }

    /**
     * Any value whose setter was never called is passed as 0, since int fields start at zero, and
     * no range check is made on any value.
     */
    public FrameMetadata build() {
      return new FrameMetadata(width, height, rotation);
    }
  }
}
