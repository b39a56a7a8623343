/*
 * Builds a TimeZoneService from an ITimeZoneApi and an ErrorMapper: get() pulls one value from
 * each provider and passes both to the static provideTimeZoneService, which calls
 * TimeZoneModule.provideTimeZoneService and rejects a null result. With no scope recorded and no
 * cached field, every get() reaches the module method again.
 */
package com.elleria.app;

import com.elleria.app.api.ITimeZoneApi;
import com.elleria.http.ErrorMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
@ScopeMetadata
public final class TimeZoneModule_ProvideTimeZoneServiceFactory implements Factory<TimeZoneService> {
  // Queried before the ErrorMapper provider in get(), following Java's left-to-right argument
  // evaluation.
  public final Provider<ITimeZoneApi> timeZoneApiProvider;

  public final Provider<ErrorMapper> errorMapperProvider;

  public TimeZoneModule_ProvideTimeZoneServiceFactory(Provider<ITimeZoneApi> timeZoneApiProvider,
      Provider<ErrorMapper> errorMapperProvider) {
    this.timeZoneApiProvider = timeZoneApiProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public TimeZoneService get() {
    return provideTimeZoneService(timeZoneApiProvider.get(), errorMapperProvider.get());
  }

  public static TimeZoneModule_ProvideTimeZoneServiceFactory create(
      javax.inject.Provider<ITimeZoneApi> timeZoneApiProvider,
      javax.inject.Provider<ErrorMapper> errorMapperProvider) {
    // Each javax.inject provider is adapted to Dagger's Provider type before construction.
    return new TimeZoneModule_ProvideTimeZoneServiceFactory(Providers.asDaggerProvider(timeZoneApiProvider), Providers.asDaggerProvider(errorMapperProvider));
  }

  public static TimeZoneModule_ProvideTimeZoneServiceFactory create(
      Provider<ITimeZoneApi> timeZoneApiProvider, Provider<ErrorMapper> errorMapperProvider) {
    return new TimeZoneModule_ProvideTimeZoneServiceFactory(timeZoneApiProvider, errorMapperProvider);
  }

  public static TimeZoneService provideTimeZoneService(ITimeZoneApi timeZoneApi,
      ErrorMapper errorMapper) {
    // Only the returned service is checked; null arguments pass straight through to
    // TimeZoneModule.
    return Preconditions.checkNotNullFromProvides(TimeZoneModule.provideTimeZoneService(timeZoneApi, errorMapper));
  }
}
