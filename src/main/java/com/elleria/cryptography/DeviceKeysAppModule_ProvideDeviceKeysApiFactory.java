/*
 * Supplies the device keys API binding by handing a Retrofit to
 * DeviceKeysAppModule.provideDeviceKeysApi. get() fetches the Retrofit from the stored provider,
 * while the static provideDeviceKeysApi takes one directly. The module's result is null-checked,
 * so a null return surfaces as an exception in this class.
 */
package com.elleria.cryptography;

import com.elleria.cryptography.api.IDeviceKeysApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("com.elleria.appscopes.ApplicationScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class DeviceKeysAppModule_ProvideDeviceKeysApiFactory implements Factory<IDeviceKeysApi> {
  public final Provider<Retrofit> retrofitProvider;

  public DeviceKeysAppModule_ProvideDeviceKeysApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IDeviceKeysApi get() {
    // No caching happens here: each call resolves the Retrofit again and calls the module method
    // again.
    return provideDeviceKeysApi(retrofitProvider.get());
  }

  public static DeviceKeysAppModule_ProvideDeviceKeysApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // The javax.inject provider is adapted to Dagger's Provider so it fits the field's type, and
    // the overload below takes a Dagger provider as is.
    return new DeviceKeysAppModule_ProvideDeviceKeysApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static DeviceKeysAppModule_ProvideDeviceKeysApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DeviceKeysAppModule_ProvideDeviceKeysApiFactory(retrofitProvider);
  }

  public static IDeviceKeysApi provideDeviceKeysApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(DeviceKeysAppModule.provideDeviceKeysApi(retrofit));
  }
}
