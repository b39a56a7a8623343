/*
 * Supplies IRemoteUnlock instances to Dagger by pulling a Retrofit from retrofitProvider and
 * passing it to DoorsModule.Companion.provideRemoteUnlockApi. Nothing is cached here. Every get()
 * fetches a Retrofit and calls the module method again, and a null result stops with a
 * NullPointerException instead of being injected.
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
 * The Named qualifier metadata records that a javax.inject.Named qualifier takes part in this
 * binding. Which Retrofit arrives is settled where retrofitProvider is wired.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class DoorsModule_Companion_ProvideRemoteUnlockApiFactory implements Factory<IRemoteUnlock> {
  public final Provider<Retrofit> retrofitProvider;

  public DoorsModule_Companion_ProvideRemoteUnlockApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IRemoteUnlock get() {
    return provideRemoteUnlockApi(retrofitProvider.get());
  }

  public static DoorsModule_Companion_ProvideRemoteUnlockApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new DoorsModule_Companion_ProvideRemoteUnlockApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static DoorsModule_Companion_ProvideRemoteUnlockApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DoorsModule_Companion_ProvideRemoteUnlockApiFactory(retrofitProvider);
  }

  public static IRemoteUnlock provideRemoteUnlockApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(DoorsModule.Companion.provideRemoteUnlockApi(retrofit));
  }
}
