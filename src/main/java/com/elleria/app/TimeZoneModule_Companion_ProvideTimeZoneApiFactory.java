/*
 * Supplies an ITimeZoneApi from a Retrofit instance: get() takes a Retrofit from the stored
 * provider and passes it to the static provideTimeZoneApi, which calls provideTimeZoneApi on
 * TimeZoneModule's Companion object and rejects a null result.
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

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
@ScopeMetadata
public final class TimeZoneModule_Companion_ProvideTimeZoneApiFactory implements Factory<ITimeZoneApi> {
  // Set once by the constructor; every get() asks it for a Retrofit again, and no API object is
  // kept here.
  public final Provider<Retrofit> retrofitProvider;

  public TimeZoneModule_Companion_ProvideTimeZoneApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ITimeZoneApi get() {
    return provideTimeZoneApi(retrofitProvider.get());
  }

  public static TimeZoneModule_Companion_ProvideTimeZoneApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // Converts the javax.inject provider into the Dagger Provider type the constructor expects.
    return new TimeZoneModule_Companion_ProvideTimeZoneApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static TimeZoneModule_Companion_ProvideTimeZoneApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new TimeZoneModule_Companion_ProvideTimeZoneApiFactory(retrofitProvider);
  }

  public static ITimeZoneApi provideTimeZoneApi(Retrofit retrofit) {
    // Reached through the Companion member of TimeZoneModule; a null result there throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(TimeZoneModule.Companion.provideTimeZoneApi(retrofit));
  }
}
