/*
 * Hands out a new FcmComponentBuilder on every builder() call.
 */
package com.elleria.app.fcm;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerFcmComponent {
  public static FcmComponent.Builder builder() {
    return new com.elleria.app.fcm.FcmComponentBuilder();
  }
}
