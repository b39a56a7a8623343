/*
 * Builds ApiWithRefreshHandler instances by pulling an IAccessTokenRepository and a lazily
 * resolved IOAuthApi from two providers. get() resolves the repository at once but wraps the OAuth
 * provider with DoubleCheck.lazy, so the API is obtained only when the handler first asks the Lazy
 * for it. The static create overloads accept either javax.inject or Dagger providers, and
 * newInstance builds a handler directly from values that are already resolved.
 */
package com.elleria.http;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApiWithRefreshHandler_Factory implements Factory<ApiWithRefreshHandler> {
  public final Provider<IAccessTokenRepository> accessTokenRepositoryProvider;

  public final Provider<IOAuthApi> oAuthApiProvider;

  public ApiWithRefreshHandler_Factory(
      Provider<IAccessTokenRepository> accessTokenRepositoryProvider,
      Provider<IOAuthApi> oAuthApiProvider) {
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
    this.oAuthApiProvider = oAuthApiProvider;
  }

  @Override
  public ApiWithRefreshHandler get() {
    // Each call makes a fresh Lazy, so each handler caches its own IOAuthApi, resolving it at most
    // once for that handler.
    return newInstance(accessTokenRepositoryProvider.get(), DoubleCheck.lazy(oAuthApiProvider));
  }

  public static ApiWithRefreshHandler_Factory create(
      javax.inject.Provider<IAccessTokenRepository> accessTokenRepositoryProvider,
      javax.inject.Provider<IOAuthApi> oAuthApiProvider) {
    return new ApiWithRefreshHandler_Factory(Providers.asDaggerProvider(accessTokenRepositoryProvider), Providers.asDaggerProvider(oAuthApiProvider));
  }

  public static ApiWithRefreshHandler_Factory create(
      Provider<IAccessTokenRepository> accessTokenRepositoryProvider,
      Provider<IOAuthApi> oAuthApiProvider) {
    return new ApiWithRefreshHandler_Factory(accessTokenRepositoryProvider, oAuthApiProvider);
  }

  public static ApiWithRefreshHandler newInstance(
      IAccessTokenRepository accessTokenRepository, Lazy<IOAuthApi> oAuthApiLazy) {
    return new ApiWithRefreshHandler(accessTokenRepository, oAuthApiLazy);
  }
}
