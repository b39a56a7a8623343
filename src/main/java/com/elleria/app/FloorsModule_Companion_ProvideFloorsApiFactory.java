/*
 * Creates IFloorApi values by taking a Retrofit from retrofitProvider on every get() and passing
 * it to FloorsModule.Companion.provideFloorsApi. No result is cached, and a null return becomes a
 * NullPointerException.
 */
package com.elleria.app;

import com.elleria.app.api.IFloorApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * The javax.inject.Named entry records that a named qualifier takes part in this binding. The
 * Retrofit used is whatever retrofitProvider was wired to supply.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class FloorsModule_Companion_ProvideFloorsApiFactory implements Factory<IFloorApi> {
  public final Provider<Retrofit> retrofitProvider;

  public FloorsModule_Companion_ProvideFloorsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IFloorApi get() {
    return provideFloorsApi(retrofitProvider.get());
  }

  public static FloorsModule_Companion_ProvideFloorsApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new FloorsModule_Companion_ProvideFloorsApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static FloorsModule_Companion_ProvideFloorsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new FloorsModule_Companion_ProvideFloorsApiFactory(retrofitProvider);
  }

  /**
   * Can be called without a factory instance when a Retrofit is already at hand, and it applies
   * the same null check.
   */
  public static IFloorApi provideFloorsApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(FloorsModule.Companion.provideFloorsApi(retrofit));
  }
}
