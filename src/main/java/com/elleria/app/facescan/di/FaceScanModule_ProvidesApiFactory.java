/*
 * Supplies the FaceScanApi by passing a Retrofit instance to the module's providesApi; each get
 * resolves Retrofit anew and builds the API from it.
 */
package com.elleria.app.facescan.di;

import com.elleria.app.facescan.data.remote.FaceScanApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata({
    "javax.inject.Named"
})
@DaggerGenerated
public final class FaceScanModule_ProvidesApiFactory implements Factory<FaceScanApi> {
  public final Provider<Retrofit> retrofitProvider;

  public FaceScanModule_ProvidesApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FaceScanApi get() {
    return providesApi(retrofitProvider.get());
  }

  // Accepts a javax.inject provider and wraps it as a Dagger provider; the other overload stores
  // its provider as it is.
  public static FaceScanModule_ProvidesApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new FaceScanModule_ProvidesApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static FaceScanModule_ProvidesApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new FaceScanModule_ProvidesApiFactory(retrofitProvider);
  }

  public static FaceScanApi providesApi(Retrofit retrofit) {
    // A null from the module is turned into an error here instead of being returned to the graph.
    return Preconditions.checkNotNullFromProvides(FaceScanModule.INSTANCE.providesApi(retrofit));
  }
}
