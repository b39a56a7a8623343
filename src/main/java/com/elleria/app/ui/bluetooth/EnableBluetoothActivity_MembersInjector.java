/*
 * Fills the activity's prefs field from a provider. Either create overload builds the injector
 * from a Dagger or javax provider, and injectMembers fetches a prefs value and assigns it through
 * injectPrefs.
 */
package com.elleria.app.ui.bluetooth;

import com.elleria.appcomponent.interfaces.IPrefs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class EnableBluetoothActivity_MembersInjector implements MembersInjector<EnableBluetoothActivity> {
  public final Provider<IPrefs> prefsProvider;

  public EnableBluetoothActivity_MembersInjector(Provider<IPrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<EnableBluetoothActivity> create(Provider<IPrefs> prefsProvider) {
    return new EnableBluetoothActivity_MembersInjector(prefsProvider);
  }

  public static MembersInjector<EnableBluetoothActivity> create(
      javax.inject.Provider<IPrefs> prefsProvider) {
    // Providers.asDaggerProvider adapts the javax provider, so both overloads store the same
    // provider type.
    return new EnableBluetoothActivity_MembersInjector(Providers.asDaggerProvider(prefsProvider));
  }

  @Override
  public void injectMembers(EnableBluetoothActivity instance) {
    // Calls get on each injection, and whether the same prefs instance comes back is up to the
    // provider.
    injectPrefs(instance, prefsProvider.get());
  }

  @InjectedFieldSignature("com.elleria.app.ui.bluetooth.EnableBluetoothActivity.prefs")
  public static void injectPrefs(EnableBluetoothActivity instance, IPrefs prefs) {
    instance.prefs = prefs;
  }
}
