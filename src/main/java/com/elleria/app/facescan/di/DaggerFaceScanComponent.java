/*
 * Static entry point that returns a new FaceScanComponent builder on each call.
 */
package com.elleria.app.facescan.di;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerFaceScanComponent {
  public static FaceScanComponent.Builder builder() {
    return new FaceScanComponentBuilder();
  }
}
