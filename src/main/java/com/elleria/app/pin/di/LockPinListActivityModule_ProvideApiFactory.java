/*
 * Supplies ILockPinApi by passing a Retrofit from its provider to the static provideApi method,
 * called on the LockPinListActivityModule class itself rather than on its Companion. The binding
 * is unscoped, so each get() calls the module method again. checkNotNullFromProvides turns a null
 * result into a NullPointerException.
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
public final class LockPinListActivityModule_ProvideApiFactory implements Factory<ILockPinApi> {
  public final Provider<Retrofit> retrofitProvider;

  public LockPinListActivityModule_ProvideApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ILockPinApi get() {
    return provideApi(retrofitProvider.get());
  }

  /**
   * Converts a javax.inject.Provider with Providers.asDaggerProvider before storing it.
   */
  public static LockPinListActivityModule_ProvideApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new LockPinListActivityModule_ProvideApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static LockPinListActivityModule_ProvideApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new LockPinListActivityModule_ProvideApiFactory(retrofitProvider);
  }

  public static ILockPinApi provideApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(LockPinListActivityModule.provideApi(retrofit));
  }
}
