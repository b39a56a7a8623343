/*
 * Assembles a DoorService from six dependencies: the doors API, a RemoteUnlockService, an
 * IBleConsumerService, a DoorDataRepository, an ErrorMapper and an IStidService. It stores one
 * provider per dependency and fetches all six only when get() runs. It passes them to the static
 * DoorsModule.provideDoorService rather than to a Companion method. Each get() repeats the whole
 * fetch-and-build, and a null from the module is rejected with a NullPointerException.
 */
package com.elleria.app;

import com.elleria.app.api.IDoorsApi;
import com.elleria.app.remoteunlock.RemoteUnlockService;
import com.elleria.appcomponent.interfaces.IStidService;
import com.elleria.bluetoothapi.IBleConsumerService;
import com.elleria.http.ErrorMapper;
import com.elleria.persistence.DoorDataRepository;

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
public final class DoorsModule_ProvideDoorServiceFactory implements Factory<DoorService> {
  /**
   * There is one provider for each parameter of DoorsModule.provideDoorService, declared in the
   * same order as that method's parameters and the constructor's.
   */
  public final Provider<IDoorsApi> doorsApiProvider;

  public final Provider<RemoteUnlockService> remoteUnlockServiceProvider;

  public final Provider<IBleConsumerService> bleConsumerServiceProvider;

  public final Provider<DoorDataRepository> doorDataRepositoryProvider;

  public final Provider<ErrorMapper> errorMapperProvider;

  public final Provider<IStidService> stidServiceProvider;

  /**
   * Only stores the six providers. No dependency is requested until get().
   */
  public DoorsModule_ProvideDoorServiceFactory(Provider<IDoorsApi> doorsApiProvider,
      Provider<RemoteUnlockService> remoteUnlockServiceProvider,
      Provider<IBleConsumerService> bleConsumerServiceProvider,
      Provider<DoorDataRepository> doorDataRepositoryProvider,
      Provider<ErrorMapper> errorMapperProvider, Provider<IStidService> stidServiceProvider) {
    this.doorsApiProvider = doorsApiProvider;
    this.remoteUnlockServiceProvider = remoteUnlockServiceProvider;
    this.bleConsumerServiceProvider = bleConsumerServiceProvider;
    this.doorDataRepositoryProvider = doorDataRepositoryProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.stidServiceProvider = stidServiceProvider;
  }

  @Override
  public DoorService get() {
    // The six providers are called left to right. An exception from bleConsumerServiceProvider,
    // say, leaves doorDataRepositoryProvider, errorMapperProvider and stidServiceProvider
    // uncalled, and no DoorService is built.
    return provideDoorService(doorsApiProvider.get(), remoteUnlockServiceProvider.get(), bleConsumerServiceProvider.get(), doorDataRepositoryProvider.get(), errorMapperProvider.get(), stidServiceProvider.get());
  }

  public static DoorsModule_ProvideDoorServiceFactory create(
      javax.inject.Provider<IDoorsApi> doorsApiProvider,
      javax.inject.Provider<RemoteUnlockService> remoteUnlockServiceProvider,
      javax.inject.Provider<IBleConsumerService> bleConsumerServiceProvider,
      javax.inject.Provider<DoorDataRepository> doorDataRepositoryProvider,
      javax.inject.Provider<ErrorMapper> errorMapperProvider,
      javax.inject.Provider<IStidService> stidServiceProvider) {
    // This overload accepts javax.inject providers and wraps each with Providers.asDaggerProvider
    // before storing it. The other overload stores Dagger providers as given.
    return new DoorsModule_ProvideDoorServiceFactory(Providers.asDaggerProvider(doorsApiProvider), Providers.asDaggerProvider(remoteUnlockServiceProvider), Providers.asDaggerProvider(bleConsumerServiceProvider), Providers.asDaggerProvider(doorDataRepositoryProvider), Providers.asDaggerProvider(errorMapperProvider), Providers.asDaggerProvider(stidServiceProvider));
  }

  public static DoorsModule_ProvideDoorServiceFactory create(
      Provider<IDoorsApi> doorsApiProvider, Provider<RemoteUnlockService> remoteUnlockServiceProvider,
      Provider<IBleConsumerService> bleConsumerServiceProvider,
      Provider<DoorDataRepository> doorDataRepositoryProvider,
      Provider<ErrorMapper> errorMapperProvider, Provider<IStidService> stidServiceProvider) {
    return new DoorsModule_ProvideDoorServiceFactory(doorsApiProvider, remoteUnlockServiceProvider, bleConsumerServiceProvider, doorDataRepositoryProvider, errorMapperProvider, stidServiceProvider);
  }

  public static DoorService provideDoorService(IDoorsApi doorsApi,
      RemoteUnlockService remoteUnlockService, IBleConsumerService bleConsumerService,
      DoorDataRepository doorDataRepository, ErrorMapper errorMapper, IStidService stidService) {
    // Calls DoorsModule.provideDoorService directly as a static method, unlike the Companion
    // factories. If it returns null, checkNotNullFromProvides throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(DoorsModule.provideDoorService(doorsApi, remoteUnlockService, bleConsumerService, doorDataRepository, errorMapper, stidService));
  }
}
