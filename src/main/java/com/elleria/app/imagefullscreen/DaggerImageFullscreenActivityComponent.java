/*
 * Starts building an ImageFullscreenActivityComponent; each call returns a fresh, empty builder.
 */
package com.elleria.app.imagefullscreen;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerImageFullscreenActivityComponent {
  public static ImageFullscreenActivityComponent.Builder builder() {
    return new ImageFullscreenActivityComponentBuilder();
  }
}
