/*
 * Builds SwitchWorkspaceViewModel objects in two stages. First the Application goes through the
 * constructor. Then the multi-workspace service, prefs and work-manager service are assigned to
 * fields through the members injector's static setters. The four providers are stored at
 * construction and queried anew on every get(). The scope metadata is empty, so nothing is cached
 * here and each call yields a fresh view model.
 */
package com.elleria.app.ui.workspaceswitch;

import android.app.Application;

import com.elleria.appcomponent.interfaces.IMultiWorkspaceService;
import com.elleria.appcomponent.interfaces.IPrefs;
import com.elleria.appcomponent.interfaces.IWorkManagerService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class SwitchWorkspaceViewModel_Factory implements Factory<SwitchWorkspaceViewModel> {
  // Only this provider feeds the constructor; the other three are used after the instance exists.
  public final Provider<Application> applicationProvider;

  public final Provider<IMultiWorkspaceService> multiWorkspacesServiceProvider;

  public final Provider<IPrefs> prefsProvider;

  public final Provider<IWorkManagerService> workManagerServiceProvider;

  public SwitchWorkspaceViewModel_Factory(Provider<Application> applicationProvider,
      Provider<IMultiWorkspaceService> multiWorkspacesServiceProvider,
      Provider<IPrefs> prefsProvider, Provider<IWorkManagerService> workManagerServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.multiWorkspacesServiceProvider = multiWorkspacesServiceProvider;
    this.prefsProvider = prefsProvider;
    this.workManagerServiceProvider = workManagerServiceProvider;
  }

  @Override
  public SwitchWorkspaceViewModel get() {
    // Construction must come first because the injectors write into an existing object; until the
    // three inject calls finish, those fields are still null.
    SwitchWorkspaceViewModel instance = newInstance(applicationProvider.get());
    // Every get() calls each provider's get(), so whether these services are shared or new depends
    // on how each provider is bound.
    SwitchWorkspaceViewModel_MembersInjector.injectMultiWorkspacesService(instance, multiWorkspacesServiceProvider.get());
    SwitchWorkspaceViewModel_MembersInjector.injectPrefs(instance, prefsProvider.get());
    SwitchWorkspaceViewModel_MembersInjector.injectWorkManagerService(instance, workManagerServiceProvider.get());
    return instance;
  }

  // Overload for plain javax.inject providers: each one is adapted with Providers.asDaggerProvider
  // before storing, so get() behaves the same whichever kind the caller passes.
  public static SwitchWorkspaceViewModel_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<IMultiWorkspaceService> multiWorkspacesServiceProvider,
      javax.inject.Provider<IPrefs> prefsProvider,
      javax.inject.Provider<IWorkManagerService> workManagerServiceProvider) {
    return new SwitchWorkspaceViewModel_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(multiWorkspacesServiceProvider), Providers.asDaggerProvider(prefsProvider), Providers.asDaggerProvider(workManagerServiceProvider));
  }

  // Overload for providers that are already Dagger providers; they are stored as given, without
  // wrapping.
  public static SwitchWorkspaceViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<IMultiWorkspaceService> multiWorkspacesServiceProvider,
      Provider<IPrefs> prefsProvider, Provider<IWorkManagerService> workManagerServiceProvider) {
    return new SwitchWorkspaceViewModel_Factory(applicationProvider, multiWorkspacesServiceProvider, prefsProvider, workManagerServiceProvider);
  }

  // Runs only the constructor; callers using this directly must inject the three fields
  // themselves, for example through SwitchWorkspaceViewModel_MembersInjector.
  public static SwitchWorkspaceViewModel newInstance(Application application) {
    return new SwitchWorkspaceViewModel(application);
  }
}
