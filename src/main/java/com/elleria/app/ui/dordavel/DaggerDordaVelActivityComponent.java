/*
 * Entry point that hands out a new DordaVelComponentBuilder for the DordaVel activity component.
 */
package com.elleria.app.ui.dordavel;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerDordaVelActivityComponent {
  public static DordaVelActivityComponent.Builder builder() {
    return new DordaVelComponentBuilder();
  }
}
