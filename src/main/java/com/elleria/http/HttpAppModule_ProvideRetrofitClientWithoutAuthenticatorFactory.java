/*
 * Derives a Retrofit from an existing Retrofit and an AnalyticsInterceptor by passing both to
 * HttpAppModule.provideRetrofitClientWithoutAuthenticator. Several factories in this package
 * produce Retrofit, so the Named qualifier recorded in QualifierMetadata is what keeps these
 * same-typed bindings apart. get() resolves both inputs eagerly on every call and null-checks the
 * result; the factory keeps no instance of its own even though ApplicationScope is recorded.
 */
package com.elleria.http;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("com.elleria.appscopes.ApplicationScope")
public final class HttpAppModule_ProvideRetrofitClientWithoutAuthenticatorFactory implements Factory<Retrofit> {
  public final Provider<Retrofit> retrofitProvider;

  public final Provider<AnalyticsInterceptor> analyticsInterceptorProvider;

  public HttpAppModule_ProvideRetrofitClientWithoutAuthenticatorFactory(
      Provider<Retrofit> retrofitProvider,
      Provider<AnalyticsInterceptor> analyticsInterceptorProvider) {
    this.retrofitProvider = retrofitProvider;
    this.analyticsInterceptorProvider = analyticsInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    // Resolution order is the Retrofit first and then the interceptor, and each provider is called
    // once per get().
    return provideRetrofitClientWithoutAuthenticator(retrofitProvider.get(), analyticsInterceptorProvider.get());
  }

  public static HttpAppModule_ProvideRetrofitClientWithoutAuthenticatorFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider,
      javax.inject.Provider<AnalyticsInterceptor> analyticsInterceptorProvider) {
    // Adapts both javax.inject providers with Providers.asDaggerProvider.
    return new HttpAppModule_ProvideRetrofitClientWithoutAuthenticatorFactory(Providers.asDaggerProvider(retrofitProvider), Providers.asDaggerProvider(analyticsInterceptorProvider));
  }

  public static HttpAppModule_ProvideRetrofitClientWithoutAuthenticatorFactory create(
      Provider<Retrofit> retrofitProvider,
      Provider<AnalyticsInterceptor> analyticsInterceptorProvider) {
    return new HttpAppModule_ProvideRetrofitClientWithoutAuthenticatorFactory(retrofitProvider, analyticsInterceptorProvider);
  }

  public static Retrofit provideRetrofitClientWithoutAuthenticator(Retrofit retrofit,
      AnalyticsInterceptor analyticsInterceptor) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(HttpAppModule.provideRetrofitClientWithoutAuthenticator(retrofit, analyticsInterceptor));
  }
}
