/*
 * Entry point that returns a new HealthComponentBuilder on each builder call.
 */
package com.elleria.app.health;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerHealthComponent {
  public static HealthComponent.Builder builder() {
    return new HealthComponentBuilder();
  }
}
