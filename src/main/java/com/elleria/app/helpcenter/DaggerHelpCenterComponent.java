/*
 * Hands out a new help-center component builder on every call to builder().
 */
package com.elleria.app.helpcenter;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerHelpCenterComponent {
  public static HelpCenterComponent.Builder builder() {
    return new HelpCenterComponentBuilder();
  }
}
