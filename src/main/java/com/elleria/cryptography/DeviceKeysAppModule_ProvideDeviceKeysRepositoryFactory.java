/*
 * Supplies DeviceKeysRepository by passing an IPrefsFactory to
 * DeviceKeysAppModule.provideDeviceKeysRepository. get() resolves the prefs factory from its
 * provider each time, and the static provideDeviceKeysRepository serves a caller that already
 * holds one. A null repository from the module is rejected with an exception before it is
 * returned.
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

/**
 * Application scope is only recorded as metadata. This factory holds no instance, so it returns
 * whatever the module method yields on every call.
 */
@ScopeMetadata("com.elleria.appscopes.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class DeviceKeysAppModule_ProvideDeviceKeysRepositoryFactory implements Factory<DeviceKeysRepository> {
  public final Provider<IPrefsFactory> prefsFactoryProvider;

  public DeviceKeysAppModule_ProvideDeviceKeysRepositoryFactory(
      Provider<IPrefsFactory> prefsFactoryProvider) {
    this.prefsFactoryProvider = prefsFactoryProvider;
  }

  @Override
  public DeviceKeysRepository get() {
    return provideDeviceKeysRepository(prefsFactoryProvider.get());
  }

  public static DeviceKeysAppModule_ProvideDeviceKeysRepositoryFactory create(
      javax.inject.Provider<IPrefsFactory> prefsFactoryProvider) {
    return new DeviceKeysAppModule_ProvideDeviceKeysRepositoryFactory(Providers.asDaggerProvider(prefsFactoryProvider));
  }

  public static DeviceKeysAppModule_ProvideDeviceKeysRepositoryFactory create(
      Provider<IPrefsFactory> prefsFactoryProvider) {
    return new DeviceKeysAppModule_ProvideDeviceKeysRepositoryFactory(prefsFactoryProvider);
  }

  public static DeviceKeysRepository provideDeviceKeysRepository(IPrefsFactory prefsFactory) {
    return Preconditions.checkNotNullFromProvides(DeviceKeysAppModule.provideDeviceKeysRepository(prefsFactory));
  }
}
