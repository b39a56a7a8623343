/*
 * Supplies the OkHttpAuthenticator binding by delegating to HttpAppModule.provideAuthenticator
 * with an IAccessTokenRepository and a deferred IOAuthApi. get() fetches the repository eagerly
 * and hands over a DoubleCheck.lazy wrapper around the OAuth provider, so the API object is
 * created only when get() is first called on that Lazy. Nothing is cached in this class, and every
 * get() asks the module for a new authenticator.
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

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HttpAppModule_ProvideAuthenticatorFactory implements Factory<OkHttpAuthenticator> {
  public final Provider<IAccessTokenRepository> accessTokenRepositoryProvider;

  public final Provider<IOAuthApi> oAuthApiProvider;

  public HttpAppModule_ProvideAuthenticatorFactory(
      Provider<IAccessTokenRepository> accessTokenRepositoryProvider,
      Provider<IOAuthApi> oAuthApiProvider) {
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
    this.oAuthApiProvider = oAuthApiProvider;
  }

  @Override
  public OkHttpAuthenticator get() {
    return provideAuthenticator(accessTokenRepositoryProvider.get(), DoubleCheck.lazy(oAuthApiProvider));
  }

  public static HttpAppModule_ProvideAuthenticatorFactory create(
      javax.inject.Provider<IAccessTokenRepository> accessTokenRepositoryProvider,
      javax.inject.Provider<IOAuthApi> oAuthApiProvider) {
    // Adapts plain javax.inject providers to Dagger's Provider type before storing them; the other
    // overload stores Dagger providers as they are.
    return new HttpAppModule_ProvideAuthenticatorFactory(Providers.asDaggerProvider(accessTokenRepositoryProvider), Providers.asDaggerProvider(oAuthApiProvider));
  }

  public static HttpAppModule_ProvideAuthenticatorFactory create(
      Provider<IAccessTokenRepository> accessTokenRepositoryProvider,
      Provider<IOAuthApi> oAuthApiProvider) {
    return new HttpAppModule_ProvideAuthenticatorFactory(accessTokenRepositoryProvider, oAuthApiProvider);
  }

  public static OkHttpAuthenticator provideAuthenticator(IAccessTokenRepository accessTokenRepository,
      Lazy<IOAuthApi> oAuthApiLazy) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null authenticator never leaves this factory.
    return Preconditions.checkNotNullFromProvides(HttpAppModule.provideAuthenticator(accessTokenRepository, oAuthApiLazy));
  }
}
