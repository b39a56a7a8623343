/*
 * Produces IUnitLocksApi values. Each get() takes a Retrofit from retrofitProvider and calls the
 * static DoorsModule.provideIUnitLocksApi with it, with no caching. A null result is turned into a
 * NullPointerException.
 */
package com.elleria.app;

import com.elleria.app.api.IUnitLocksApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * The javax.inject.Named entry marks a named qualifier in this binding. The Retrofit actually used
 * depends on how retrofitProvider is wired.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class DoorsModule_ProvideIUnitLocksApiFactory implements Factory<IUnitLocksApi> {
  public final Provider<Retrofit> retrofitProvider;

  public DoorsModule_ProvideIUnitLocksApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IUnitLocksApi get() {
    return provideIUnitLocksApi(retrofitProvider.get());
  }

  public static DoorsModule_ProvideIUnitLocksApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new DoorsModule_ProvideIUnitLocksApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static DoorsModule_ProvideIUnitLocksApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DoorsModule_ProvideIUnitLocksApiFactory(retrofitProvider);
  }

  public static IUnitLocksApi provideIUnitLocksApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(DoorsModule.provideIUnitLocksApi(retrofit));
  }
}
