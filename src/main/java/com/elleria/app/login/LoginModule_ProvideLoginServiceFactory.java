/*
 * Supplies LoginService instances to the dependency graph by taking one value from each of five
 * providers and passing them to LoginModule.provideLoginService. get() is the runtime path, and
 * the two create overloads build a factory from either Dagger's own Provider type or
 * javax.inject.Provider, converting the latter. The static provideLoginService lets a caller skip
 * providers entirely. Nothing is cached in this class, so each get() calls the module method again
 * unless the supplied providers or the enclosing component cache.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginModule_ProvideLoginServiceFactory implements Factory<LoginService> {
  // The five providers are stored as given and only read in get(); their constructor order matches
  // the argument order of LoginModule.provideLoginService.
  public final Provider<ILoginApi> loginApiProvider;

  public final Provider<IAccessTokenRepository> accessTokenRepositoryProvider;

  public final Provider<IPrefs> prefsProvider;

  public final Provider<ErrorMapper> errorMapperProvider;

  public final Provider<IMultiWorkspaceService> multiWorkspaceServiceProvider;

  public LoginModule_ProvideLoginServiceFactory(Provider<ILoginApi> loginApiProvider,
      Provider<IAccessTokenRepository> accessTokenRepositoryProvider,
      Provider<IPrefs> prefsProvider, Provider<ErrorMapper> errorMapperProvider,
      Provider<IMultiWorkspaceService> multiWorkspaceServiceProvider) {
    this.loginApiProvider = loginApiProvider;
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.multiWorkspaceServiceProvider = multiWorkspaceServiceProvider;
  }

  @Override
  public LoginService get() {
    // Providers are asked left to right, one get() each; an exception from any of them stops the
    // call before the module method runs.
    return provideLoginService(loginApiProvider.get(), accessTokenRepositoryProvider.get(), prefsProvider.get(), errorMapperProvider.get(), multiWorkspaceServiceProvider.get());
  }

  public static LoginModule_ProvideLoginServiceFactory create(Provider<ILoginApi> loginApiProvider,
      Provider<IAccessTokenRepository> accessTokenRepositoryProvider,
      Provider<IPrefs> prefsProvider, Provider<ErrorMapper> errorMapperProvider,
      Provider<IMultiWorkspaceService> multiWorkspaceServiceProvider) {
    return new LoginModule_ProvideLoginServiceFactory(loginApiProvider, accessTokenRepositoryProvider, prefsProvider, errorMapperProvider, multiWorkspaceServiceProvider);
  }

  // Each javax provider is wrapped by Providers.asDaggerProvider so the stored fields share one
  // type whichever overload is used.
  public static LoginModule_ProvideLoginServiceFactory create(
      javax.inject.Provider<ILoginApi> loginApiProvider,
      javax.inject.Provider<IAccessTokenRepository> accessTokenRepositoryProvider,
      javax.inject.Provider<IPrefs> prefsProvider,
      javax.inject.Provider<ErrorMapper> errorMapperProvider,
      javax.inject.Provider<IMultiWorkspaceService> multiWorkspaceServiceProvider) {
    return new LoginModule_ProvideLoginServiceFactory(Providers.asDaggerProvider(loginApiProvider), Providers.asDaggerProvider(accessTokenRepositoryProvider), Providers.asDaggerProvider(prefsProvider), Providers.asDaggerProvider(errorMapperProvider), Providers.asDaggerProvider(multiWorkspaceServiceProvider));
  }

  public static LoginService provideLoginService(ILoginApi loginApi,
      IAccessTokenRepository accessTokenRepository, IPrefs prefs, ErrorMapper errorMapper,
      IMultiWorkspaceService multiWorkspaceService) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(LoginModule.provideLoginService(loginApi, accessTokenRepository, prefs, errorMapper, multiWorkspaceService));
  }
}
