/*
 * Builds the IMultiWorkspaceService from seven dependencies: the workspaces API, the workspace and
 * user profile repositories, prefs, the access token repository, the prefs factory and the
 * refresh-aware API handler. They go to the multiWorkspaceService method reached through
 * WorkspacesAppModule.Companion. get() resolves all seven from providers on each call and routes
 * the result through a null check. No instance is cached here despite the ApplicationScope
 * metadata. WorkspacesAppModule_MultiWorkspaceServiceFactory does the same work but calls
 * WorkspacesAppModule directly instead of its Companion member.
 */
package com.elleria.app.workspaces;

import com.elleria.app.api.IWorkspacesApi;
import com.elleria.appcomponent.interfaces.IMultiWorkspaceService;
import com.elleria.appcomponent.interfaces.IPrefs;
import com.elleria.appcomponent.interfaces.IPrefsFactory;
import com.elleria.http.ApiWithRefreshHandler;
import com.elleria.http.IAccessTokenRepository;
import com.elleria.persistence.UserProfileRepository;
import com.elleria.persistence.WorkspaceRepository;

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
public final class WorkspacesAppModule_Companion_MultiWorkspaceServiceFactory implements Factory<IMultiWorkspaceService> {
  public final Provider<IWorkspacesApi> workspacesApiProvider;

  /**
   * Two persistence repositories, one for workspaces and one for user profiles, both passed
   * straight to the module method.
   */
  public final Provider<WorkspaceRepository> workspaceRepositoryProvider;

  public final Provider<UserProfileRepository> userProfileRepositoryProvider;

  /**
   * A ready-made prefs object, kept apart from prefsFactoryProvider; the module method receives
   * both.
   */
  public final Provider<IPrefs> prefsProvider;

  public final Provider<IAccessTokenRepository> accessTokenRepositoryProvider;

  public final Provider<IPrefsFactory> prefsFactoryProvider;

  public final Provider<ApiWithRefreshHandler> apiWithRefreshHandlerProvider;

  /**
   * The providers are only stored here; none is called until get().
   */
  public WorkspacesAppModule_Companion_MultiWorkspaceServiceFactory(
      Provider<IWorkspacesApi> workspacesApiProvider,
      Provider<WorkspaceRepository> workspaceRepositoryProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider, Provider<IPrefs> prefsProvider,
      Provider<IAccessTokenRepository> accessTokenRepositoryProvider,
      Provider<IPrefsFactory> prefsFactoryProvider,
      Provider<ApiWithRefreshHandler> apiWithRefreshHandlerProvider) {
    this.workspacesApiProvider = workspacesApiProvider;
    this.workspaceRepositoryProvider = workspaceRepositoryProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
    this.prefsFactoryProvider = prefsFactoryProvider;
    this.apiWithRefreshHandlerProvider = apiWithRefreshHandlerProvider;
  }

  @Override
  public IMultiWorkspaceService get() {
    // Arguments are evaluated left to right, so the providers are queried in field order and a
    // failure in one stops the rest; each call runs the module method again.
    return multiWorkspaceService(workspacesApiProvider.get(), workspaceRepositoryProvider.get(), userProfileRepositoryProvider.get(), prefsProvider.get(), accessTokenRepositoryProvider.get(), prefsFactoryProvider.get(), apiWithRefreshHandlerProvider.get());
  }

  /**
   * Factory from Dagger-typed providers, stored as given.
   */
  public static WorkspacesAppModule_Companion_MultiWorkspaceServiceFactory create(
      Provider<IWorkspacesApi> workspacesApiProvider,
      Provider<WorkspaceRepository> workspaceRepositoryProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider, Provider<IPrefs> prefsProvider,
      Provider<IAccessTokenRepository> accessTokenRepositoryProvider,
      Provider<IPrefsFactory> prefsFactoryProvider,
      Provider<ApiWithRefreshHandler> apiWithRefreshHandlerProvider) {
    return new WorkspacesAppModule_Companion_MultiWorkspaceServiceFactory(workspacesApiProvider, workspaceRepositoryProvider, userProfileRepositoryProvider, prefsProvider, accessTokenRepositoryProvider, prefsFactoryProvider, apiWithRefreshHandlerProvider);
  }

  /**
   * Overload for javax.inject providers; each is wrapped with Providers.asDaggerProvider so both
   * create forms end in the same constructor.
   */
  public static WorkspacesAppModule_Companion_MultiWorkspaceServiceFactory create(
      javax.inject.Provider<IWorkspacesApi> workspacesApiProvider,
      javax.inject.Provider<WorkspaceRepository> workspaceRepositoryProvider,
      javax.inject.Provider<UserProfileRepository> userProfileRepositoryProvider,
      javax.inject.Provider<IPrefs> prefsProvider,
      javax.inject.Provider<IAccessTokenRepository> accessTokenRepositoryProvider,
      javax.inject.Provider<IPrefsFactory> prefsFactoryProvider,
      javax.inject.Provider<ApiWithRefreshHandler> apiWithRefreshHandlerProvider) {
    return new WorkspacesAppModule_Companion_MultiWorkspaceServiceFactory(Providers.asDaggerProvider(workspacesApiProvider), Providers.asDaggerProvider(workspaceRepositoryProvider), Providers.asDaggerProvider(userProfileRepositoryProvider), Providers.asDaggerProvider(prefsProvider), Providers.asDaggerProvider(accessTokenRepositoryProvider), Providers.asDaggerProvider(prefsFactoryProvider), Providers.asDaggerProvider(apiWithRefreshHandlerProvider));
  }

  /**
   * Static route for callers that already hold all seven values. checkNotNullFromProvides turns a
   * null return from the module into a NullPointerException, so the result is never null.
   */
  public static IMultiWorkspaceService multiWorkspaceService(IWorkspacesApi workspacesApi,
      WorkspaceRepository workspaceRepository, UserProfileRepository userProfileRepository,
      IPrefs prefs, IAccessTokenRepository accessTokenRepository, IPrefsFactory prefsFactory,
      ApiWithRefreshHandler apiWithRefreshHandler) {
    return Preconditions.checkNotNullFromProvides(WorkspacesAppModule.Companion.multiWorkspaceService(workspacesApi, workspaceRepository, userProfileRepository, prefs, accessTokenRepository, prefsFactory, apiWithRefreshHandler));
  }
}
