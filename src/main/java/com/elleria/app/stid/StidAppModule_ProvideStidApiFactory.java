/*
 * Dagger factory that turns a Retrofit instance into the IStidApi binding through
 * StidAppModule.provideStidApi.
 */
package com.elleria.app.stid;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * The Named qualifier and ApplicationScope are recorded as metadata only; get() does no caching of
 * its own.
 */
@ScopeMetadata("com.elleria.appscopes.ApplicationScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class StidAppModule_ProvideStidApiFactory implements Factory<IStidApi> {
  public final Provider<Retrofit> retrofitProvider;

  public StidAppModule_ProvideStidApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IStidApi get() {
    // Each call reads the Retrofit provider and asks the module for the API object again.
    return provideStidApi(retrofitProvider.get());
  }

  public static StidAppModule_ProvideStidApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new StidAppModule_ProvideStidApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static StidAppModule_ProvideStidApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new StidAppModule_ProvideStidApiFactory(retrofitProvider);
  }

  public static IStidApi provideStidApi(Retrofit retrofit) {
    // A null API from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(StidAppModule.INSTANCE.provideStidApi(retrofit));
  }
}
