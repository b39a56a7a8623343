/*
 * Supplies the FaceScanService by resolving a FaceScanApi and an ErrorMapper from their providers
 * and passing both to the module's providesService. Each get resolves both dependencies again, the
 * API first and then the mapper.
 */
package com.elleria.app.facescan.di;

import com.elleria.app.facescan.data.remote.FaceScanApi;
import com.elleria.app.facescan.data.service.FaceScanService;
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
public final class FaceScanModule_ProvidesServiceFactory implements Factory<FaceScanService> {
  public final Provider<FaceScanApi> faceScanApiProvider;

  public final Provider<ErrorMapper> errorMapperProvider;

  public FaceScanModule_ProvidesServiceFactory(Provider<FaceScanApi> faceScanApiProvider,
      Provider<ErrorMapper> errorMapperProvider) {
    this.faceScanApiProvider = faceScanApiProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  /**
   * There is no caching here: every get call invokes the module again, unless the graph wraps this
   * factory in a scoping provider.
   */
  @Override
  public FaceScanService get() {
    return providesService(faceScanApiProvider.get(), errorMapperProvider.get());
  }

  /**
   * javax.inject variant: both providers are wrapped with Providers.asDaggerProvider, so the
   * stored fields always have a single type.
   */
  public static FaceScanModule_ProvidesServiceFactory create(
      javax.inject.Provider<FaceScanApi> faceScanApiProvider,
      javax.inject.Provider<ErrorMapper> errorMapperProvider) {
    return new FaceScanModule_ProvidesServiceFactory(Providers.asDaggerProvider(faceScanApiProvider), Providers.asDaggerProvider(errorMapperProvider));
  }

  public static FaceScanModule_ProvidesServiceFactory create(
      Provider<FaceScanApi> faceScanApiProvider, Provider<ErrorMapper> errorMapperProvider) {
    return new FaceScanModule_ProvidesServiceFactory(faceScanApiProvider, errorMapperProvider);
  }

  /**
   * Static, so the module can be called with values already in hand; a null result fails at once
   * through checkNotNullFromProvides.
   */
  public static FaceScanService providesService(FaceScanApi faceScanApi,
      ErrorMapper errorMapper) {
    return Preconditions.checkNotNullFromProvides(FaceScanModule.INSTANCE.providesService(faceScanApi, errorMapper));
  }
}
