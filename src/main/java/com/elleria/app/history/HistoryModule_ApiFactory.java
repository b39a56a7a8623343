/*
 * Supplies the history HTTP API by passing a Retrofit instance from its provider to
 * HistoryModule.api. The Retrofit dependency is @Named-qualified, and the empty scope metadata
 * marks this binding as unscoped, so every get() makes the module call again with no instance
 * kept.
 */
package com.elleria.app.history;

import com.elleria.app.history.api.IHistoryApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class HistoryModule_ApiFactory implements Factory<IHistoryApi> {
  public final Provider<Retrofit> retrofitProvider;

  public HistoryModule_ApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IHistoryApi get() {
    return api(retrofitProvider.get());
  }

  public static HistoryModule_ApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new HistoryModule_ApiFactory(retrofitProvider);
  }

  public static HistoryModule_ApiFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    // Wraps a javax.inject provider so the Dagger-typed constructor can be reused.
    return new HistoryModule_ApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static IHistoryApi api(Retrofit retrofit) {
    // Throws NullPointerException if HistoryModule.api returns null instead of handing null on.
    return Preconditions.checkNotNullFromProvides(HistoryModule.api(retrofit));
  }
}
