/*
 * Supplies IntercomNetworkService objects by resolving an IntercomApi, ApiWithRefreshHandler,
 * IAccessTokenRepository and IRemoteConfigHelper from four held providers and passing them to
 * IntercomAppModule.providesService. get() resolves all four providers in constructor order on
 * every call and hands the values to the static providesService helper, which also rejects a null
 * result. The two create overloads differ only in the provider type they accept; javax.inject
 * providers are wrapped before construction.
 */
package com.elleria.app.intercom;

import com.elleria.app.api.IntercomApi;
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper;
import com.elleria.http.ApiWithRefreshHandler;
import com.elleria.http.IAccessTokenRepository;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntercomAppModule_ProvidesServiceFactory implements Factory<IntercomNetworkService> {
  public final Provider<IntercomApi> apiProvider;

  public final Provider<ApiWithRefreshHandler> handlerProvider;

  public final Provider<IAccessTokenRepository> repositoryProvider;

  public final Provider<IRemoteConfigHelper> helperProvider;

  public IntercomAppModule_ProvidesServiceFactory(Provider<IntercomApi> apiProvider,
      Provider<ApiWithRefreshHandler> handlerProvider,
      Provider<IAccessTokenRepository> repositoryProvider,
      Provider<IRemoteConfigHelper> helperProvider) {
    this.apiProvider = apiProvider;
    this.handlerProvider = handlerProvider;
    this.repositoryProvider = repositoryProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public IntercomNetworkService get() {
    // Every call resolves each provider afresh; whether the same objects come back depends on how
    // those providers are bound, not on this factory.
    return providesService(apiProvider.get(), handlerProvider.get(), repositoryProvider.get(), helperProvider.get());
  }

  public static IntercomAppModule_ProvidesServiceFactory create(
      javax.inject.Provider<IntercomApi> apiProvider,
      javax.inject.Provider<ApiWithRefreshHandler> handlerProvider,
      javax.inject.Provider<IAccessTokenRepository> repositoryProvider,
      javax.inject.Provider<IRemoteConfigHelper> helperProvider) {
    // The constructor only accepts Dagger providers, so each javax.inject provider is wrapped
    // first.
    return new IntercomAppModule_ProvidesServiceFactory(Providers.asDaggerProvider(apiProvider), Providers.asDaggerProvider(handlerProvider), Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(helperProvider));
  }

  public static IntercomAppModule_ProvidesServiceFactory create(Provider<IntercomApi> apiProvider,
      Provider<ApiWithRefreshHandler> handlerProvider,
      Provider<IAccessTokenRepository> repositoryProvider,
      Provider<IRemoteConfigHelper> helperProvider) {
    return new IntercomAppModule_ProvidesServiceFactory(apiProvider, handlerProvider, repositoryProvider, helperProvider);
  }

  public static IntercomNetworkService providesService(IntercomApi api,
      ApiWithRefreshHandler handler, IAccessTokenRepository repository,
      IRemoteConfigHelper helper) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(IntercomAppModule.providesService(api, handler, repository, helper));
  }
}
