/*
 * Assembles a LoginService from five dependencies: the login API, the access token repository,
 * preferences, the error mapper and the multi-workspace service. Each is held as its own provider.
 * get resolves all five and passes them in constructor order to the companion's
 * provideLoginService, whose result must not be null. No instance is kept here, so each get
 * repeats the whole resolution.
 */
package com.elleria.app.login;

import com.elleria.app.login.api.ILoginApi;
import com.elleria.appcomponent.interfaces.IMultiWorkspaceService;
import com.elleria.appcomponent.interfaces.IPrefs;
import com.elleria.http.ErrorMapper;
import com.elleria.http.IAccessTokenRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginModule_Companion_ProvideLoginServiceFactory implements Factory<LoginService> {
  public final Provider<ILoginApi> loginApiProvider;

  public final Provider<IAccessTokenRepository> accessTokenRepositoryProvider;

  public final Provider<IPrefs> prefsProvider;

  public final Provider<ErrorMapper> errorMapperProvider;

  public final Provider<IMultiWorkspaceService> workspaceServiceProvider;

  public LoginModule_Companion_ProvideLoginServiceFactory(Provider<ILoginApi> loginApiProvider,
      Provider<IAccessTokenRepository> accessTokenRepositoryProvider,
      Provider<IPrefs> prefsProvider, Provider<ErrorMapper> errorMapperProvider,
      Provider<IMultiWorkspaceService> workspaceServiceProvider) {
    this.loginApiProvider = loginApiProvider;
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.workspaceServiceProvider = workspaceServiceProvider;
  }

  @Override
  public LoginService get() {
    // The providers are called left to right as arguments are evaluated; an exception from one
    // stops the later ones from being resolved and no service is built.
    return provideLoginService(loginApiProvider.get(), accessTokenRepositoryProvider.get(), prefsProvider.get(), errorMapperProvider.get(), workspaceServiceProvider.get());
  }

  public static LoginModule_Companion_ProvideLoginServiceFactory create(
      javax.inject.Provider<ILoginApi> loginApiProvider,
      javax.inject.Provider<IAccessTokenRepository> accessTokenRepositoryProvider,
      javax.inject.Provider<IPrefs> prefsProvider,
      javax.inject.Provider<ErrorMapper> errorMapperProvider,
      javax.inject.Provider<IMultiWorkspaceService> workspaceServiceProvider) {
    // Each of the five javax.inject providers is adapted with Providers.asDaggerProvider before it
    // reaches the constructor.
    return new LoginModule_Companion_ProvideLoginServiceFactory(Providers.asDaggerProvider(loginApiProvider), Providers.asDaggerProvider(accessTokenRepositoryProvider), Providers.asDaggerProvider(prefsProvider), Providers.asDaggerProvider(errorMapperProvider), Providers.asDaggerProvider(workspaceServiceProvider));
  }

  public static LoginModule_Companion_ProvideLoginServiceFactory create(
      Provider<ILoginApi> loginApiProvider,
      Provider<IAccessTokenRepository> accessTokenRepositoryProvider,
      Provider<IPrefs> prefsProvider, Provider<ErrorMapper> errorMapperProvider,
      Provider<IMultiWorkspaceService> workspaceServiceProvider) {
    return new LoginModule_Companion_ProvideLoginServiceFactory(loginApiProvider, accessTokenRepositoryProvider, prefsProvider, errorMapperProvider, workspaceServiceProvider);
  }

  /**
   * Static path for callers that already hold the five values; it throws NullPointerException if
   * the module method returns null.
   */
  public static LoginService provideLoginService(ILoginApi loginApi,
      IAccessTokenRepository accessTokenRepository, IPrefs prefs, ErrorMapper errorMapper,
      IMultiWorkspaceService workspaceService) {
    return Preconditions.checkNotNullFromProvides(LoginModule.Companion.provideLoginService(loginApi, accessTokenRepository, prefs, errorMapper, workspaceService));
  }
}
