/*
 * Builds a TimeZoneService from an ITimeZoneApi and an ErrorMapper: get() fetches both from their
 * providers, the API first, and passes them to the static provideTimeZoneService, which calls the
 * same-named method on TimeZoneModule's Companion object and rejects a null result. No scope is
 * recorded and the class keeps only its two providers, so each get() calls the module method
 * again.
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
public final class TimeZoneModule_Companion_ProvideTimeZoneServiceFactory implements Factory<TimeZoneService> {
  public final Provider<ITimeZoneApi> timeZoneApiProvider;

  public final Provider<ErrorMapper> errorMapperProvider;

  public TimeZoneModule_Companion_ProvideTimeZoneServiceFactory(
      Provider<ITimeZoneApi> timeZoneApiProvider, Provider<ErrorMapper> errorMapperProvider) {
    this.timeZoneApiProvider = timeZoneApiProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public TimeZoneService get() {
    return provideTimeZoneService(timeZoneApiProvider.get(), errorMapperProvider.get());
  }

  public static TimeZoneModule_Companion_ProvideTimeZoneServiceFactory create(
      javax.inject.Provider<ITimeZoneApi> timeZoneApiProvider,
      javax.inject.Provider<ErrorMapper> errorMapperProvider) {
    // Both javax.inject providers are wrapped independently; the overload below skips the wrapping
    // for callers already holding Dagger providers.
    return new TimeZoneModule_Companion_ProvideTimeZoneServiceFactory(Providers.asDaggerProvider(timeZoneApiProvider), Providers.asDaggerProvider(errorMapperProvider));
  }

  public static TimeZoneModule_Companion_ProvideTimeZoneServiceFactory create(
      Provider<ITimeZoneApi> timeZoneApiProvider, Provider<ErrorMapper> errorMapperProvider) {
    return new TimeZoneModule_Companion_ProvideTimeZoneServiceFactory(timeZoneApiProvider, errorMapperProvider);
  }

  public static TimeZoneService provideTimeZoneService(ITimeZoneApi timeZoneApi,
      ErrorMapper errorMapper) {
    // Static, so a service can be built from ready-made arguments without a factory instance; the
    // arguments themselves are not null-checked here.
    return Preconditions.checkNotNullFromProvides(TimeZoneModule.Companion.provideTimeZoneService(timeZoneApi, errorMapper));
  }
}
