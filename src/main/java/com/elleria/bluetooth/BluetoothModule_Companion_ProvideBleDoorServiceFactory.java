/*
 * Derives an IBleDoorService from an IBleConsumerService by handing the consumer service to
 * BluetoothModule.Companion and null-checking the result. The consumer service comes from an
 * injected provider that is read inside get(), so that provider decides whether the instance is
 * shared or fresh. The empty ScopeMetadata marks this binding as unscoped, and every get() asks
 * the module again.
 */
package com.elleria.bluetooth;

import com.elleria.bluetoothapi.IBleConsumerService;
import com.elleria.bluetoothapi.IBleDoorService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BluetoothModule_Companion_ProvideBleDoorServiceFactory implements Factory<IBleDoorService> {
  /**
   * Queried once per get(). It is not touched when the factory is constructed, so a failure in it
   * appears only when get() is called.
   */
  public final Provider<IBleConsumerService> consumerServiceProvider;

  public BluetoothModule_Companion_ProvideBleDoorServiceFactory(
      Provider<IBleConsumerService> consumerServiceProvider) {
    this.consumerServiceProvider = consumerServiceProvider;
  }

  @Override
  public IBleDoorService get() {
    return provideBleDoorService(consumerServiceProvider.get());
  }

  public static BluetoothModule_Companion_ProvideBleDoorServiceFactory create(
      javax.inject.Provider<IBleConsumerService> consumerServiceProvider) {
    return new BluetoothModule_Companion_ProvideBleDoorServiceFactory(Providers.asDaggerProvider(consumerServiceProvider));
  }

  public static BluetoothModule_Companion_ProvideBleDoorServiceFactory create(
      Provider<IBleConsumerService> consumerServiceProvider) {
    return new BluetoothModule_Companion_ProvideBleDoorServiceFactory(consumerServiceProvider);
  }

  public static IBleDoorService provideBleDoorService(IBleConsumerService consumerService) {
    return Preconditions.checkNotNullFromProvides(BluetoothModule.Companion.provideBleDoorService(consumerService));
  }
}
