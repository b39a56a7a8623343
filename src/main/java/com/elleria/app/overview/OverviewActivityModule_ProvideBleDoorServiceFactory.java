/*
 * Builds the door service from a consumer service: get() pulls an IBleConsumerService from the
 * stored provider and passes it to OverviewActivityModule.provideBleDoorService, rejecting a null
 * result. Each get() asks the provider again, so whether the consumer service is shared is decided
 * by that provider.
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OverviewActivityModule_ProvideBleDoorServiceFactory implements Factory<IBleDoorService> {
  /**
   * Declared with the raw Provider type, so get() has to cast its value to IBleConsumerService.
   */
  public final Provider consumerServiceProvider;

  public OverviewActivityModule_ProvideBleDoorServiceFactory(
      Provider<IBleConsumerService> consumerServiceProvider) {
    this.consumerServiceProvider = consumerServiceProvider;
  }

  @Override
  public IBleDoorService get() {
    return provideBleDoorService((IBleConsumerService) consumerServiceProvider.get());
  }

  /**
   * Accepts a javax.inject provider and wraps it as a Dagger provider; the overload below takes
   * one already in that form and stores it unchanged.
   */
  public static OverviewActivityModule_ProvideBleDoorServiceFactory create(
      javax.inject.Provider<IBleConsumerService> consumerServiceProvider) {
    return new OverviewActivityModule_ProvideBleDoorServiceFactory(Providers.asDaggerProvider(consumerServiceProvider));
  }

  public static OverviewActivityModule_ProvideBleDoorServiceFactory create(
      Provider<IBleConsumerService> consumerServiceProvider) {
    return new OverviewActivityModule_ProvideBleDoorServiceFactory(consumerServiceProvider);
  }

  public static IBleDoorService provideBleDoorService(IBleConsumerService consumerService) {
    return Preconditions.checkNotNullFromProvides(OverviewActivityModule.provideBleDoorService(consumerService));
  }
}
