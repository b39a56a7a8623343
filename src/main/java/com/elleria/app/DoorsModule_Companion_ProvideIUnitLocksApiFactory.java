/*
 * Supplies IUnitLocksApi by passing the Retrofit from retrofitProvider to
 * DoorsModule.Companion.provideIUnitLocksApi. Like the doors API factory, it records the Named
 * qualifier and no scope, and it stores no result between get() calls.
 */
package com.elleria.app;

import com.elleria.app.api.IUnitLocksApi;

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
public final class DoorsModule_Companion_ProvideIUnitLocksApiFactory implements Factory<IUnitLocksApi> {
  public final Provider<Retrofit> retrofitProvider;

  public DoorsModule_Companion_ProvideIUnitLocksApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IUnitLocksApi get() {
    return provideIUnitLocksApi(retrofitProvider.get());
  }

  public static DoorsModule_Companion_ProvideIUnitLocksApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // Wraps the javax.inject provider with asDaggerProvider, and the overload below takes a Dagger
    // Provider as is.
    return new DoorsModule_Companion_ProvideIUnitLocksApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static DoorsModule_Companion_ProvideIUnitLocksApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DoorsModule_Companion_ProvideIUnitLocksApiFactory(retrofitProvider);
  }

  public static IUnitLocksApi provideIUnitLocksApi(Retrofit retrofit) {
    // checkNotNullFromProvides makes a null IUnitLocksApi from the module fail with
    // NullPointerException at provision time.
    return Preconditions.checkNotNullFromProvides(DoorsModule.Companion.provideIUnitLocksApi(retrofit));
  }
}
