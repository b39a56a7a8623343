/*
 * Builds the IRegisterFcmTokenService from six dependencies: the context, the FCM registration
 * API, the profile service, the refresh-aware API handler, the multi-workspace service and the
 * access-token repository. get() pulls one value from each provider in constructor order and
 * passes them by position to FcmAppModule.provideService, then returns its non-null result. The
 * two create overloads differ only in whether the incoming providers are Dagger's own or
 * javax.inject ones, which are wrapped first.
 */
package com.elleria.app.fcm;

import android.content.Context;

import com.elleria.app.api.IRegisterFcmApi;
import com.elleria.appcomponent.interfaces.IMultiWorkspaceService;
import com.elleria.appcomponent.interfaces.IProfileService;
import com.elleria.appcomponent.interfaces.IRegisterFcmTokenService;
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
@ScopeMetadata("com.elleria.appscopes.ApplicationScope")
public final class FcmAppModule_ProvideServiceFactory implements Factory<IRegisterFcmTokenService> {
  /**
   * Each provider is held and queried only when get() runs, so no dependency is resolved while
   * this factory is being constructed.
   */
  public final Provider<Context> contextProvider;

  public final Provider<IRegisterFcmApi> registerFcmApiProvider;

  public final Provider<IProfileService> profileServiceProvider;

  public final Provider<ApiWithRefreshHandler> apiWithRefreshHandlerProvider;

  public final Provider<IMultiWorkspaceService> multiWorkspaceServiceProvider;

  public final Provider<IAccessTokenRepository> accessTokenRepositoryProvider;

  /**
   * Stores the six providers without checking them; a null one fails only when get() calls it,
   * with a NullPointerException.
   */
  public FcmAppModule_ProvideServiceFactory(Provider<Context> contextProvider,
      Provider<IRegisterFcmApi> registerFcmApiProvider,
      Provider<IProfileService> profileServiceProvider,
      Provider<ApiWithRefreshHandler> apiWithRefreshHandlerProvider,
      Provider<IMultiWorkspaceService> multiWorkspaceServiceProvider,
      Provider<IAccessTokenRepository> accessTokenRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.registerFcmApiProvider = registerFcmApiProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.apiWithRefreshHandlerProvider = apiWithRefreshHandlerProvider;
    this.multiWorkspaceServiceProvider = multiWorkspaceServiceProvider;
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
  }

  /**
   * Every call fetches six values and calls the module method again, so with unscoped providers
   * each call can return a different service instance.
   */
  @Override
  public IRegisterFcmTokenService get() {
    return provideService(contextProvider.get(), registerFcmApiProvider.get(), profileServiceProvider.get(), apiWithRefreshHandlerProvider.get(), multiWorkspaceServiceProvider.get(), accessTokenRepositoryProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider, then builds the same factory
   * as the other overload.
   */
  public static FcmAppModule_ProvideServiceFactory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<IRegisterFcmApi> registerFcmApiProvider,
      javax.inject.Provider<IProfileService> profileServiceProvider,
      javax.inject.Provider<ApiWithRefreshHandler> apiWithRefreshHandlerProvider,
      javax.inject.Provider<IMultiWorkspaceService> multiWorkspaceServiceProvider,
      javax.inject.Provider<IAccessTokenRepository> accessTokenRepositoryProvider) {
    return new FcmAppModule_ProvideServiceFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(registerFcmApiProvider), Providers.asDaggerProvider(profileServiceProvider), Providers.asDaggerProvider(apiWithRefreshHandlerProvider), Providers.asDaggerProvider(multiWorkspaceServiceProvider), Providers.asDaggerProvider(accessTokenRepositoryProvider));
  }

  public static FcmAppModule_ProvideServiceFactory create(Provider<Context> contextProvider,
      Provider<IRegisterFcmApi> registerFcmApiProvider,
      Provider<IProfileService> profileServiceProvider,
      Provider<ApiWithRefreshHandler> apiWithRefreshHandlerProvider,
      Provider<IMultiWorkspaceService> multiWorkspaceServiceProvider,
      Provider<IAccessTokenRepository> accessTokenRepositoryProvider) {
    return new FcmAppModule_ProvideServiceFactory(contextProvider, registerFcmApiProvider, profileServiceProvider, apiWithRefreshHandlerProvider, multiWorkspaceServiceProvider, accessTokenRepositoryProvider);
  }

  /**
   * Static entry point that builds the service from ready objects with no providers; a null return
   * from FcmAppModule.provideService raises a NullPointerException instead of passing null on.
   */
  public static IRegisterFcmTokenService provideService(Context context,
      IRegisterFcmApi registerFcmApi, IProfileService profileService,
      ApiWithRefreshHandler apiWithRefreshHandler,
      IMultiWorkspaceService multiWorkspaceService,
      IAccessTokenRepository accessTokenRepository) {
    return Preconditions.checkNotNullFromProvides(FcmAppModule.provideService(context, registerFcmApi, profileService, apiWithRefreshHandler, multiWorkspaceService, accessTokenRepository));
  }
}
