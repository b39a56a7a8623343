/*
 * Exposes a Retrofit Converter that turns an error ResponseBody into an ErrorDTO by passing the
 * Retrofit from retrofitProvider to HttpAppModule.provideErrorBodyConverter. QualifierMetadata
 * records that the binding carries a javax.inject.Named qualifier. No scope is recorded, and each
 * get() calls the module method again.
 */
package com.elleria.http;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class HttpAppModule_ProvideErrorBodyConverterFactory implements Factory<Converter<ResponseBody, ErrorDTO>> {
  public final Provider<Retrofit> retrofitProvider;

  public HttpAppModule_ProvideErrorBodyConverterFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Converter<ResponseBody, ErrorDTO> get() {
    return provideErrorBodyConverter(retrofitProvider.get());
  }

  public static HttpAppModule_ProvideErrorBodyConverterFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider, so both create overloads
    // end up storing the same provider type.
    return new HttpAppModule_ProvideErrorBodyConverterFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static HttpAppModule_ProvideErrorBodyConverterFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new HttpAppModule_ProvideErrorBodyConverterFactory(retrofitProvider);
  }

  public static Converter<ResponseBody, ErrorDTO> provideErrorBodyConverter(Retrofit retrofit) {
    // Throws NullPointerException when the module returns null instead of a converter.
    return Preconditions.checkNotNullFromProvides(HttpAppModule.provideErrorBodyConverter(retrofit));
  }
}
