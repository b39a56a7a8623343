/*
 * Supplies an IBleDoorService by passing an IBleConsumerService to
 * OverviewActivityModule.Companion.provideBleDoorService; BleServiceFactory uses the result as its
 * doorService dependency.
 */
package com.elleria.app.overview;

import com.elleria.bluetoothapi.IBleConsumerService;
import com.elleria.bluetoothapi.IBleDoorService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope metadata is empty, so unlike the other bindings here this one is unscoped, and the
 * component may call get() and the module method for each injection.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OverviewActivityModule_Companion_ProvideBleDoorServiceFactory implements Factory<IBleDoorService> {
  public final Provider<IBleConsumerService> consumerService;

  public OverviewActivityModule_Companion_ProvideBleDoorServiceFactory(
      Provider<IBleConsumerService> consumerService) {
    this.consumerService = consumerService;
  }

  @Override
  public IBleDoorService get() {
    return provideBleDoorService(consumerService.get());
  }

  public static OverviewActivityModule_Companion_ProvideBleDoorServiceFactory create(
      javax.inject.Provider<IBleConsumerService> consumerService) {
    // Wraps the javax.inject provider; the overload below takes Dagger's provider type directly.
    return new OverviewActivityModule_Companion_ProvideBleDoorServiceFactory(Providers.asDaggerProvider(consumerService));
  }

  public static OverviewActivityModule_Companion_ProvideBleDoorServiceFactory create(
      Provider<IBleConsumerService> consumerService) {
    return new OverviewActivityModule_Companion_ProvideBleDoorServiceFactory(consumerService);
  }

  public static IBleDoorService provideBleDoorService(IBleConsumerService consumerService) {
    // A null door service fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(OverviewActivityModule.Companion.provideBleDoorService(consumerService));
  }
}
