/*
 * Builds a DoorService by drawing one value from each of six providers, for the doors API, remote
 * unlock, BLE consumer, door data repository, error mapper and STID service, and passing them to
 * DoorsModule.Companion.provideDoorService. The factory holds only these providers and no result,
 * so each get() asks all six again and calls the module method once more. Either create overload
 * builds the factory, the javax.inject one wrapping each provider first. The module's return value
 * is null-checked before it leaves the factory.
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

/**
 * ScopeMetadata carries no scope name here, unlike the ConfigAppModule factories that record
 * ApplicationScope, and QualifierMetadata names no qualifier, unlike the two other Doors factories
 * that list Named.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DoorsModule_Companion_ProvideDoorServiceFactory implements Factory<DoorService> {
  /**
   * The six providers are stored in the same order as the arguments of provideDoorService, and
   * each is final once the constructor sets it.
   */
  public final Provider<IDoorsApi> doorsApiProvider;

  public final Provider<RemoteUnlockService> remoteUnlockServiceProvider;

  public final Provider<IBleConsumerService> bleConsumerServiceProvider;

  public final Provider<DoorDataRepository> doorDataRepositoryProvider;

  public final Provider<ErrorMapper> errorMapperProvider;

  public final Provider<IStidService> stidServiceProvider;

  public DoorsModule_Companion_ProvideDoorServiceFactory(Provider<IDoorsApi> doorsApiProvider,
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
    // Provider values are fetched left to right: doors API first, STID service last. If one
    // provider throws, the later providers are not asked and the module method is not called.
    return provideDoorService(doorsApiProvider.get(), remoteUnlockServiceProvider.get(), bleConsumerServiceProvider.get(), doorDataRepositoryProvider.get(), errorMapperProvider.get(), stidServiceProvider.get());
  }

  public static DoorsModule_Companion_ProvideDoorServiceFactory create(
      javax.inject.Provider<IDoorsApi> doorsApiProvider,
      javax.inject.Provider<RemoteUnlockService> remoteUnlockServiceProvider,
      javax.inject.Provider<IBleConsumerService> bleConsumerServiceProvider,
      javax.inject.Provider<DoorDataRepository> doorDataRepositoryProvider,
      javax.inject.Provider<ErrorMapper> errorMapperProvider,
      javax.inject.Provider<IStidService> stidServiceProvider) {
    // Each of the six javax.inject providers is wrapped with asDaggerProvider, in constructor
    // parameter order.
    return new DoorsModule_Companion_ProvideDoorServiceFactory(Providers.asDaggerProvider(doorsApiProvider), Providers.asDaggerProvider(remoteUnlockServiceProvider), Providers.asDaggerProvider(bleConsumerServiceProvider), Providers.asDaggerProvider(doorDataRepositoryProvider), Providers.asDaggerProvider(errorMapperProvider), Providers.asDaggerProvider(stidServiceProvider));
  }

  public static DoorsModule_Companion_ProvideDoorServiceFactory create(
      Provider<IDoorsApi> doorsApiProvider,
      Provider<RemoteUnlockService> remoteUnlockServiceProvider,
      Provider<IBleConsumerService> bleConsumerServiceProvider,
      Provider<DoorDataRepository> doorDataRepositoryProvider,
      Provider<ErrorMapper> errorMapperProvider, Provider<IStidService> stidServiceProvider) {
    return new DoorsModule_Companion_ProvideDoorServiceFactory(doorsApiProvider, remoteUnlockServiceProvider, bleConsumerServiceProvider, doorDataRepositoryProvider, errorMapperProvider, stidServiceProvider);
  }

  public static DoorService provideDoorService(IDoorsApi doorsApi,
      RemoteUnlockService remoteUnlockService, IBleConsumerService bleConsumerService,
      DoorDataRepository doorDataRepository, ErrorMapper errorMapper,
      IStidService stidService) {
    // Forwards the six arguments positionally to DoorsModule.Companion.provideDoorService. The
    // null check turns a null DoorService into a NullPointerException at this call.
    return Preconditions.checkNotNullFromProvides(DoorsModule.Companion.provideDoorService(doorsApi, remoteUnlockService, bleConsumerService, doorDataRepository, errorMapper, stidService));
  }
}
