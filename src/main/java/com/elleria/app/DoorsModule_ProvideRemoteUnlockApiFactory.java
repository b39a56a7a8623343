/*
 * Produces IRemoteUnlock values through the static DoorsModule.provideRemoteUnlockApi, not the
 * Companion variant, feeding it a Retrofit taken from retrofitProvider at each get(). No instance
 * is kept between calls, and a null from the module raises NullPointerException.
 */
package com.elleria.app;

import com.elleria.app.api.IRemoteUnlock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * The javax.inject.Named entry shows that a named qualifier takes part in this binding. Which
 * Retrofit arrives is settled where retrofitProvider is wired.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class DoorsModule_ProvideRemoteUnlockApiFactory implements Factory<IRemoteUnlock> {
  public final Provider<Retrofit> retrofitProvider;

  public DoorsModule_ProvideRemoteUnlockApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IRemoteUnlock get() {
    return provideRemoteUnlockApi(retrofitProvider.get());
  }

  public static DoorsModule_ProvideRemoteUnlockApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new DoorsModule_ProvideRemoteUnlockApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static DoorsModule_ProvideRemoteUnlockApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DoorsModule_ProvideRemoteUnlockApiFactory(retrofitProvider);
  }

  public static IRemoteUnlock provideRemoteUnlockApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(DoorsModule.provideRemoteUnlockApi(retrofit));
  }
}
