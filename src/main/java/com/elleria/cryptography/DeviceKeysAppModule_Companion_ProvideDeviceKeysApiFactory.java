/*
 * Supplies the device keys API object to the injector. get() pulls a Retrofit from the stored
 * provider and passes it to DeviceKeysAppModule.Companion.provideDeviceKeysApi, while the static
 * provideDeviceKeysApi lets a caller that already holds a Retrofit skip the provider. Either way
 * the result goes through a null check, so a null from the module method raises an exception here
 * instead of reaching the caller.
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
public final class DeviceKeysAppModule_Companion_ProvideDeviceKeysApiFactory implements Factory<IDeviceKeysApi> {
  public final Provider<Retrofit> retrofitProvider;

  public DeviceKeysAppModule_Companion_ProvideDeviceKeysApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IDeviceKeysApi get() {
    // Nothing is cached here, so each call fetches a Retrofit again and calls the module method
    // again.
    return provideDeviceKeysApi(retrofitProvider.get());
  }

  public static DeviceKeysAppModule_Companion_ProvideDeviceKeysApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new DeviceKeysAppModule_Companion_ProvideDeviceKeysApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static DeviceKeysAppModule_Companion_ProvideDeviceKeysApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DeviceKeysAppModule_Companion_ProvideDeviceKeysApiFactory(retrofitProvider);
  }

  public static IDeviceKeysApi provideDeviceKeysApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(DeviceKeysAppModule.Companion.provideDeviceKeysApi(retrofit));
  }
}
