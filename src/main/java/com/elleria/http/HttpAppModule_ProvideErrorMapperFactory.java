/*
 * Assembles the ErrorMapper from two body converters, one producing ErrorDTO and one producing
 * LoginErrorDTO, plus an Android Context. get() resolves all three providers in that order and
 * passes them to HttpAppModule.provideErrorMapper, whose result is null-checked. ScopeMetadata
 * names com.elleria.appscopes.ApplicationScope, but this factory keeps no instance itself, so
 * every get() calls the module again and any single-instance behaviour depends on whatever holds
 * the factory.
 */
package com.elleria.http;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.ResponseBody;

import retrofit2.Converter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.elleria.appscopes.ApplicationScope")
public final class HttpAppModule_ProvideErrorMapperFactory implements Factory<ErrorMapper> {
  /**
   * Provides the converter for general error bodies, which is kept apart from the login converter
   * because the two map to different DTO types.
   */
  public final Provider<Converter<ResponseBody, ErrorDTO>> errorBodyConverterProvider;

  public final Provider<Converter<ResponseBody, LoginErrorDTO>> loginErrorBodyConverterProvider;

  public final Provider<Context> contextProvider;

  public HttpAppModule_ProvideErrorMapperFactory(
      Provider<Converter<ResponseBody, ErrorDTO>> errorBodyConverterProvider,
      Provider<Converter<ResponseBody, LoginErrorDTO>> loginErrorBodyConverterProvider,
      Provider<Context> contextProvider) {
    this.errorBodyConverterProvider = errorBodyConverterProvider;
    this.loginErrorBodyConverterProvider = loginErrorBodyConverterProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ErrorMapper get() {
    return provideErrorMapper(errorBodyConverterProvider.get(), loginErrorBodyConverterProvider.get(), contextProvider.get());
  }

  public static HttpAppModule_ProvideErrorMapperFactory create(
      javax.inject.Provider<Converter<ResponseBody, ErrorDTO>> errorBodyConverterProvider,
      javax.inject.Provider<Converter<ResponseBody, LoginErrorDTO>> loginErrorBodyConverterProvider,
      javax.inject.Provider<Context> contextProvider) {
    // Converts each javax.inject provider with Providers.asDaggerProvider, and the argument order
    // must match the constructor: the ErrorDTO converter, then the LoginErrorDTO converter, then
    // the Context.
    return new HttpAppModule_ProvideErrorMapperFactory(Providers.asDaggerProvider(errorBodyConverterProvider), Providers.asDaggerProvider(loginErrorBodyConverterProvider), Providers.asDaggerProvider(contextProvider));
  }

  public static HttpAppModule_ProvideErrorMapperFactory create(
      Provider<Converter<ResponseBody, ErrorDTO>> errorBodyConverterProvider,
      Provider<Converter<ResponseBody, LoginErrorDTO>> loginErrorBodyConverterProvider,
      Provider<Context> contextProvider) {
    return new HttpAppModule_ProvideErrorMapperFactory(errorBodyConverterProvider, loginErrorBodyConverterProvider, contextProvider);
  }

  public static ErrorMapper provideErrorMapper(Converter<ResponseBody, ErrorDTO> errorBodyConverter,
      Converter<ResponseBody, LoginErrorDTO> loginErrorBodyConverter, Context context) {
    // A null ErrorMapper from the module causes a NullPointerException here rather than later
    // where the mapper is used.
    return Preconditions.checkNotNullFromProvides(HttpAppModule.provideErrorMapper(errorBodyConverter, loginErrorBodyConverter, context));
  }
}
