/*
 * Entry point that returns a new EnableBluetoothComponentBuilder as the Bluetooth activity
 * component builder.
 */
package com.elleria.app.ui.bluetooth;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerEnableBluetoothActivityComponent {
  public static EnableBluetoothActivityComponent.Builder builder() {
    return new EnableBluetoothComponentBuilder();
  }
}
