/*
 * Returns a new IntercomComponent builder on every call; nothing is shared between calls.
 */
package com.elleria.app.intercom;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerIntercomComponent {
  public static IntercomComponent.Builder builder() {
    return new IntercomComponentBuilder();
  }
}
