/*
 * Produces IDoorsApi values by fetching a Retrofit from retrofitProvider on every get() and
 * passing it to the static DoorsModule.provideDoorsApi. The result is not cached, and a null
 * return raises NullPointerException.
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

/**
 * The javax.inject.Named entry shows that a named qualifier is involved in this binding. Which
 * Retrofit is supplied is decided where retrofitProvider is wired.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class DoorsModule_ProvideDoorsApiFactory implements Factory<IDoorsApi> {
  public final Provider<Retrofit> retrofitProvider;

  public DoorsModule_ProvideDoorsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IDoorsApi get() {
    return provideDoorsApi(retrofitProvider.get());
  }

  public static DoorsModule_ProvideDoorsApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new DoorsModule_ProvideDoorsApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static DoorsModule_ProvideDoorsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DoorsModule_ProvideDoorsApiFactory(retrofitProvider);
  }

  public static IDoorsApi provideDoorsApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(DoorsModule.provideDoorsApi(retrofit));
  }
}
