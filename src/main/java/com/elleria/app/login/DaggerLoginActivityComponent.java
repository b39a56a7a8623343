/*
 * Returns a new LoginActivityComponentBuilder on each builder call.
 */
package com.elleria.app.login;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerLoginActivityComponent {
  public static LoginActivityComponent.Builder builder() {
    return new LoginActivityComponentBuilder();
  }
}
