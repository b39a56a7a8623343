/*
 * Supplies an IFloorApi made from a Retrofit instance: get() asks the stored Retrofit provider for
 * a value and hands it to the static provideFloorsApi, which delegates to
 * FloorsModule.provideFloorsApi and rejects a null result.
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

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FloorsModule_ProvideFloorsApiFactory implements Factory<IFloorApi> {
  // Assigned once in the constructor and read on every get(), so this class keeps no IFloorApi of
  // its own.
  public final Provider<Retrofit> retrofitProvider;

  public FloorsModule_ProvideFloorsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IFloorApi get() {
    return provideFloorsApi(retrofitProvider.get());
  }

  public static FloorsModule_ProvideFloorsApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // Adapts a javax.inject provider to Dagger's Provider type, so both overloads leave the field
    // holding the same kind of object.
    return new FloorsModule_ProvideFloorsApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static FloorsModule_ProvideFloorsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new FloorsModule_ProvideFloorsApiFactory(retrofitProvider);
  }

  public static IFloorApi provideFloorsApi(Retrofit retrofit) {
    // A null from the module method ends in a NullPointerException here rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(FloorsModule.provideFloorsApi(retrofit));
  }
}
