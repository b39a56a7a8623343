/*
 * Creates the Named-qualified Retrofit from four inputs: an RxJava2CallAdapterFactory, an
 * OkHttpClient, a Map keyed by java.lang.reflect.Type, and a String passed on as the endpoint base
 * URL. get() resolves the adapter factory, the client and the string eagerly. It wraps the map
 * provider in DoubleCheck.lazy, so the map is built only when HttpAppModule.provideRetrofit calls
 * get() on the Lazy, and at most once for that Lazy. The result is null-checked before it is
 * returned.
 */
package com.elleria.http;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("com.elleria.appscopes.ApplicationScope")
public final class HttpAppModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  public final Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Provides a map from Type to Object; in this class it is reached only through the Lazy made in
   * get() and is never called directly.
   */
  public final Provider<Map<Type, Object>> typeMapProvider;

  /**
   * Supplies the value that provideRetrofit receives as endpointBaseUrl.
   */
  public final Provider<String> stringProvider;

  public HttpAppModule_ProvideRetrofitFactory(
      Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Map<Type, Object>> typeMapProvider,
      Provider<String> stringProvider) {
    this.rxJava2CallAdapterFactoryProvider = rxJava2CallAdapterFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.typeMapProvider = typeMapProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public Retrofit get() {
    // Argument order matters, because the String comes last and maps to endpointBaseUrl. A new
    // Lazy is created on each call, so a cached map is not shared between Retrofit instances built
    // by separate get() calls.
    return provideRetrofit(rxJava2CallAdapterFactoryProvider.get(), okHttpClientProvider.get(), DoubleCheck.lazy(typeMapProvider), stringProvider.get());
  }

  public static HttpAppModule_ProvideRetrofitFactory create(
      javax.inject.Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<Map<Type, Object>> typeMapProvider,
      javax.inject.Provider<String> stringProvider) {
    return new HttpAppModule_ProvideRetrofitFactory(Providers.asDaggerProvider(rxJava2CallAdapterFactoryProvider), Providers.asDaggerProvider(okHttpClientProvider), Providers.asDaggerProvider(typeMapProvider), Providers.asDaggerProvider(stringProvider));
  }

  public static HttpAppModule_ProvideRetrofitFactory create(
      Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Map<Type, Object>> typeMapProvider,
      Provider<String> stringProvider) {
    return new HttpAppModule_ProvideRetrofitFactory(rxJava2CallAdapterFactoryProvider, okHttpClientProvider, typeMapProvider, stringProvider);
  }

  public static Retrofit provideRetrofit(RxJava2CallAdapterFactory rxJava2CallAdapterFactory,
      OkHttpClient okHttpClient, Lazy<Map<Type, Object>> typeMap, String endpointBaseUrl) {
    return Preconditions.checkNotNullFromProvides(HttpAppModule.provideRetrofit(rxJava2CallAdapterFactory, okHttpClient, typeMap, endpointBaseUrl));
  }
}
