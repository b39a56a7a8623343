/*
 * Exposes a Retrofit Converter from ResponseBody to LoginErrorDTO by passing the provided Retrofit
 * to HttpAppModule.provideLoginErrorBodyConverter. Its output type is the one the ErrorMapper
 * factory takes as its second input, next to the ErrorDTO converter. The binding is
 * Named-qualified and unscoped, and each get() calls the module method again.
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
public final class HttpAppModule_ProvideLoginErrorBodyConverterFactory implements Factory<Converter<ResponseBody, LoginErrorDTO>> {
  public final Provider<Retrofit> retrofitProvider;

  public HttpAppModule_ProvideLoginErrorBodyConverterFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Converter<ResponseBody, LoginErrorDTO> get() {
    return provideLoginErrorBodyConverter(retrofitProvider.get());
  }

  public static HttpAppModule_ProvideLoginErrorBodyConverterFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // Adapts the javax.inject provider to Dagger's Provider before construction.
    return new HttpAppModule_ProvideLoginErrorBodyConverterFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static HttpAppModule_ProvideLoginErrorBodyConverterFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new HttpAppModule_ProvideLoginErrorBodyConverterFactory(retrofitProvider);
  }

  public static Converter<ResponseBody, LoginErrorDTO> provideLoginErrorBodyConverter(
      Retrofit retrofit) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(HttpAppModule.provideLoginErrorBodyConverter(retrofit));
  }
}
