/*
 * Supplies PinManagementApi by taking a Retrofit from its provider and passing it, through the
 * static api helper, to the api method on LorreViaModule's INSTANCE. The binding is unscoped, so
 * every get() calls the module method again with whatever Retrofit the provider returns. The two
 * create overloads differ only in whether a javax.inject.Provider must first be adapted to
 * Dagger's Provider type.
 */
package com.elleria.app.lorrevia.di;

import com.elleria.app.lorrevia.data.remote.api.PinManagementApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * Records that a javax.inject.Named qualifier takes part in this binding, and the empty
 * ScopeMetadata marks it unscoped.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class LorreViaModule_ApiFactory implements Factory<PinManagementApi> {
  public final Provider<Retrofit> retrofitProvider;

  public LorreViaModule_ApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PinManagementApi get() {
    return api(retrofitProvider.get());
  }

  public static LorreViaModule_ApiFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new LorreViaModule_ApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static LorreViaModule_ApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new LorreViaModule_ApiFactory(retrofitProvider);
  }

  /**
   * Delegates to the LorreViaModule singleton. A null result throws NullPointerException
   * instead of being injected.
   */
  public static PinManagementApi api(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(LorreViaModule.INSTANCE.api(retrofit));
  }
}
