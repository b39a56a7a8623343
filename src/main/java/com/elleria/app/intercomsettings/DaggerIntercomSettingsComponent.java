/*
 * Hands out a new IntercomSettingsComponentBuilder on every builder call, so separate builds share
 * no state.
 */
package com.elleria.app.intercomsettings;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerIntercomSettingsComponent {
  public static IntercomSettingsComponent.Builder builder() {
    return new IntercomSettingsComponentBuilder();
  }
}
