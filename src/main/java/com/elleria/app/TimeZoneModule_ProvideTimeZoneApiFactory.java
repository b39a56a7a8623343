/*
 * Supplies an ITimeZoneApi from a Retrofit instance: get() fetches a Retrofit from the stored
 * provider and hands it to the static provideTimeZoneApi, which calls the static
 * TimeZoneModule.provideTimeZoneApi and rejects a null result.
 */
package com.elleria.app;

import com.elleria.app.api.ITimeZoneApi;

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
public final class TimeZoneModule_ProvideTimeZoneApiFactory implements Factory<ITimeZoneApi> {
  // Kept for the object's lifetime and queried on every get(); no result is cached.
  public final Provider<Retrofit> retrofitProvider;

  public TimeZoneModule_ProvideTimeZoneApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ITimeZoneApi get() {
    return provideTimeZoneApi(retrofitProvider.get());
  }

  public static TimeZoneModule_ProvideTimeZoneApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // Wraps the javax.inject provider so the constructor receives Dagger's Provider type.
    return new TimeZoneModule_ProvideTimeZoneApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static TimeZoneModule_ProvideTimeZoneApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new TimeZoneModule_ProvideTimeZoneApiFactory(retrofitProvider);
  }

  public static ITimeZoneApi provideTimeZoneApi(Retrofit retrofit) {
    // A null from TimeZoneModule throws here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(TimeZoneModule.provideTimeZoneApi(retrofit));
  }
}
