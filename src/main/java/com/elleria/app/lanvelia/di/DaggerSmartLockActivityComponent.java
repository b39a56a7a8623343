/*
 * Entry point for building a SmartLockActivityComponent; each call returns a fresh, empty
 * SmartLockActivityComponentBuilder.
 */
package com.elleria.app.lanvelia.di;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSmartLockActivityComponent {
  public static SmartLockActivityComponent.Builder builder() {
    return new SmartLockActivityComponentBuilder();
  }
}
