/*
 * Supplies IDoorsApi by handing the Retrofit from retrofitProvider to
 * DoorsModule.Companion.provideDoorsApi. Its metadata lists the Named qualifier and an empty
 * scope, and get() keeps no result, so each call reaches the module method again.
 */
package com.elleria.app;

import com.elleria.app.api.IDoorsApi;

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
public final class DoorsModule_Companion_ProvideDoorsApiFactory implements Factory<IDoorsApi> {
  public final Provider<Retrofit> retrofitProvider;

  public DoorsModule_Companion_ProvideDoorsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IDoorsApi get() {
    // A Retrofit is fetched from its provider on each get() before the module method runs.
    return provideDoorsApi(retrofitProvider.get());
  }

  public static DoorsModule_Companion_ProvideDoorsApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new DoorsModule_Companion_ProvideDoorsApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static DoorsModule_Companion_ProvideDoorsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DoorsModule_Companion_ProvideDoorsApiFactory(retrofitProvider);
  }

  public static IDoorsApi provideDoorsApi(Retrofit retrofit) {
    // A null result from provideDoorsApi raises NullPointerException here rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(DoorsModule.Companion.provideDoorsApi(retrofit));
  }
}
