/*
 * Hands out a new LockPinListActivityComponentBuilder per call, exposed as
 * LockPinListActivityComponent.Builder.
 */
package com.elleria.app.pin.di;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerLockPinListActivityComponent {
  public static LockPinListActivityComponent.Builder builder() {
    return new LockPinListActivityComponentBuilder();
  }
}
