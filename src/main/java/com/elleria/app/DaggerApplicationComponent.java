/*
 * Its builder() method returns a new ApplicationComponentBuilder on each call.
 */
package com.elleria.app;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerApplicationComponent {
  public static ApplicationComponent.Builder builder() {
    return new ApplicationComponentBuilder();
  }
}
