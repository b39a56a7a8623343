/*
 * Supplies ILockPinApi by passing a Retrofit from its provider to provideApi on the Companion
 * object of LockPinListActivityModule. The binding is unscoped, so every get() calls the companion
 * method again with whatever Retrofit the provider returns. A null result is turned into a
 * NullPointerException by checkNotNullFromProvides.
 */
package com.elleria.app.pin.di;

import com.elleria.app.pin.data.remote.api.ILockPinApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * Records that a javax.inject.Named qualifier takes part in this binding.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class LockPinListActivityModule_Companion_ProvideApiFactory implements Factory<ILockPinApi> {
  public final Provider<Retrofit> retrofitProvider;

  public LockPinListActivityModule_Companion_ProvideApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ILockPinApi get() {
    return provideApi(retrofitProvider.get());
  }

  /**
   * Adapts a javax.inject.Provider with Providers.asDaggerProvider. The following overload stores
   * a Dagger Provider unchanged.
   */
  public static LockPinListActivityModule_Companion_ProvideApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new LockPinListActivityModule_Companion_ProvideApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static LockPinListActivityModule_Companion_ProvideApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new LockPinListActivityModule_Companion_ProvideApiFactory(retrofitProvider);
  }

  public static ILockPinApi provideApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(LockPinListActivityModule.Companion.provideApi(retrofit));
  }
}
