/*
 * Entry point that hands out a new SplashActivityBuilder on every builder() call.
 */
package com.elleria.app.splash;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerSplashActivityComponent {
  public static SplashActivityComponent.Builder builder() {
    return new SplashActivityBuilder();
  }
}
