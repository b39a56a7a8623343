/*
 * Supplies a HeaderInterceptor by handing the IAccessTokenRepository from its single provider to
 * HttpAppModule.provideHeaderInterceptor. No scope is recorded and no instance is kept, so each
 * get() builds a new interceptor through the module and null-checks it.
 */
package com.elleria.http;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HttpAppModule_ProvideHeaderInterceptorFactory implements Factory<HeaderInterceptor> {
  public final Provider<IAccessTokenRepository> accessTokenRepositoryProvider;

  public HttpAppModule_ProvideHeaderInterceptorFactory(
      Provider<IAccessTokenRepository> accessTokenRepositoryProvider) {
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
  }

  @Override
  public HeaderInterceptor get() {
    // The repository is looked up on every call, so the interceptor receives whatever instance the
    // repository binding supplies at that moment.
    return provideHeaderInterceptor(accessTokenRepositoryProvider.get());
  }

  public static HttpAppModule_ProvideHeaderInterceptorFactory create(
      javax.inject.Provider<IAccessTokenRepository> accessTokenRepositoryProvider) {
    // Adapts a javax.inject provider; the overload below takes a Dagger provider unchanged.
    return new HttpAppModule_ProvideHeaderInterceptorFactory(Providers.asDaggerProvider(accessTokenRepositoryProvider));
  }

  public static HttpAppModule_ProvideHeaderInterceptorFactory create(
      Provider<IAccessTokenRepository> accessTokenRepositoryProvider) {
    return new HttpAppModule_ProvideHeaderInterceptorFactory(accessTokenRepositoryProvider);
  }

  public static HeaderInterceptor provideHeaderInterceptor(
      IAccessTokenRepository accessTokenRepository) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(HttpAppModule.provideHeaderInterceptor(accessTokenRepository));
  }
}
