/*
 * Supplies the DeviceKeysRepository binding. get() takes an IPrefsFactory from the stored provider
 * and passes it to DeviceKeysAppModule.Companion.provideDeviceKeysRepository, and the static
 * provideDeviceKeysRepository does the same for a caller that already has the prefs factory. The
 * returned repository is null-checked, so a null from the module method becomes an exception at
 * this point.
 */
package com.elleria.cryptography;

import com.elleria.appcomponent.interfaces.IPrefsFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.elleria.appscopes.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class DeviceKeysAppModule_Companion_ProvideDeviceKeysRepositoryFactory implements Factory<DeviceKeysRepository> {
  public final Provider<IPrefsFactory> prefsFactoryProvider;

  public DeviceKeysAppModule_Companion_ProvideDeviceKeysRepositoryFactory(
      Provider<IPrefsFactory> prefsFactoryProvider) {
    this.prefsFactoryProvider = prefsFactoryProvider;
  }

  @Override
  public DeviceKeysRepository get() {
    return provideDeviceKeysRepository(prefsFactoryProvider.get());
  }

  public static DeviceKeysAppModule_Companion_ProvideDeviceKeysRepositoryFactory create(
      javax.inject.Provider<IPrefsFactory> prefsFactoryProvider) {
    // A javax.inject provider is wrapped into Dagger's Provider type, the only type the field
    // accepts. A caller already holding a Dagger Provider reaches the overload below, which stores
    // it unwrapped.
    return new DeviceKeysAppModule_Companion_ProvideDeviceKeysRepositoryFactory(Providers.asDaggerProvider(prefsFactoryProvider));
  }

  public static DeviceKeysAppModule_Companion_ProvideDeviceKeysRepositoryFactory create(
      Provider<IPrefsFactory> prefsFactoryProvider) {
    return new DeviceKeysAppModule_Companion_ProvideDeviceKeysRepositoryFactory(prefsFactoryProvider);
  }

  public static DeviceKeysRepository provideDeviceKeysRepository(IPrefsFactory prefsFactory) {
    return Preconditions.checkNotNullFromProvides(DeviceKeysAppModule.Companion.provideDeviceKeysRepository(prefsFactory));
  }
}
