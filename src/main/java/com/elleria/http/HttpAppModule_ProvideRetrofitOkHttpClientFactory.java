/*
 * Builds the Named-qualified OkHttpClient by passing a Context, an OkHttpAuthenticator and a
 * HeaderInterceptor to HttpAppModule.provideRetrofitOkHttpClient. The two network inputs match the
 * types produced by the authenticator and header-interceptor factories in this package, and each
 * of those factories is built from an IAccessTokenRepository. get() resolves the three providers
 * in constructor order and null-checks the client, and nothing is cached in this class despite the
 * recorded ApplicationScope.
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

import okhttp3.OkHttpClient;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("com.elleria.appscopes.ApplicationScope")
public final class HttpAppModule_ProvideRetrofitOkHttpClientFactory implements Factory<OkHttpClient> {
  public final Provider<Context> contextProvider;

  public final Provider<OkHttpAuthenticator> authenticatorProvider;

  public final Provider<HeaderInterceptor> headerInterceptorProvider;

  public HttpAppModule_ProvideRetrofitOkHttpClientFactory(Provider<Context> contextProvider,
      Provider<OkHttpAuthenticator> authenticatorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call pulls one value from each provider, so with unscoped providers every client built
    // here gets its own new authenticator and interceptor.
    return provideRetrofitOkHttpClient(contextProvider.get(), authenticatorProvider.get(), headerInterceptorProvider.get());
  }

  public static HttpAppModule_ProvideRetrofitOkHttpClientFactory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<OkHttpAuthenticator> authenticatorProvider,
      javax.inject.Provider<HeaderInterceptor> headerInterceptorProvider) {
    // Adapts all three javax.inject providers, and their order must match the constructor.
    return new HttpAppModule_ProvideRetrofitOkHttpClientFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(authenticatorProvider), Providers.asDaggerProvider(headerInterceptorProvider));
  }

  public static HttpAppModule_ProvideRetrofitOkHttpClientFactory create(
      Provider<Context> contextProvider, Provider<OkHttpAuthenticator> authenticatorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider) {
    return new HttpAppModule_ProvideRetrofitOkHttpClientFactory(contextProvider, authenticatorProvider, headerInterceptorProvider);
  }

  public static OkHttpClient provideRetrofitOkHttpClient(Context context,
      OkHttpAuthenticator authenticator, HeaderInterceptor headerInterceptor) {
    return Preconditions.checkNotNullFromProvides(HttpAppModule.provideRetrofitOkHttpClient(context, authenticator, headerInterceptor));
  }
}
