/*
 * Produces the SmartLocksRepository from an ISmartLocksApi and an ErrorMapper. Both are taken from
 * the held providers on each get and handed to
 * SmartLockModule.Companion.providesSmartLocksRepository. By type, it consumes what the API
 * factory provides and yields what the service factory takes as its first argument. No scope or
 * qualifier is recorded, and this class does no caching of its own.
 */
package com.elleria.app.lanvelia.di;

import com.elleria.app.lanvelia.data.remote.api.ISmartLocksApi;
import com.elleria.app.lanvelia.data.remote.repo.SmartLocksRepository;
import com.elleria.http.ErrorMapper;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SmartLockModule_Companion_ProvidesSmartLocksRepositoryFactory implements Factory<SmartLocksRepository> {
  public final Provider<ISmartLocksApi> smartLocksApiProvider;

  // Error mapper passed as the second argument to the module method; a new instance is requested
  // from it on each get.
  public final Provider<ErrorMapper> errorMapperProvider;

  public SmartLockModule_Companion_ProvidesSmartLocksRepositoryFactory(
      Provider<ISmartLocksApi> smartLocksApiProvider, Provider<ErrorMapper> errorMapperProvider) {
    this.smartLocksApiProvider = smartLocksApiProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public SmartLocksRepository get() {
    return providesSmartLocksRepository(smartLocksApiProvider.get(), errorMapperProvider.get());
  }

  // Both javax.inject providers are wrapped with Providers.asDaggerProvider, so the constructor
  // only ever stores the Dagger provider type.
  public static SmartLockModule_Companion_ProvidesSmartLocksRepositoryFactory create(
      javax.inject.Provider<ISmartLocksApi> smartLocksApiProvider,
      javax.inject.Provider<ErrorMapper> errorMapperProvider) {
    return new SmartLockModule_Companion_ProvidesSmartLocksRepositoryFactory(Providers.asDaggerProvider(smartLocksApiProvider), Providers.asDaggerProvider(errorMapperProvider));
  }

  public static SmartLockModule_Companion_ProvidesSmartLocksRepositoryFactory create(
      Provider<ISmartLocksApi> smartLocksApiProvider, Provider<ErrorMapper> errorMapperProvider) {
    return new SmartLockModule_Companion_ProvidesSmartLocksRepositoryFactory(smartLocksApiProvider, errorMapperProvider);
  }

  // A null repository from the module method fails here with a NullPointerException instead of
  // being returned.
  public static SmartLocksRepository providesSmartLocksRepository(ISmartLocksApi smartLocksApi,
      ErrorMapper errorMapper) {
    return Preconditions.checkNotNullFromProvides(SmartLockModule.Companion.providesSmartLocksRepository(smartLocksApi, errorMapper));
  }
}
