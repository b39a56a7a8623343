/*
 * Fills the three injectable fields of a SwitchWorkspaceViewModel that already exists.
 * injectMembers pulls a value from each stored provider and hands it to a static setter. The
 * setters are public and static so that SwitchWorkspaceViewModel_Factory can call them right after
 * construction without an injector instance. Each setter is a plain field assignment, so the
 * target fields must be visible from this package.
 */
package com.elleria.app.ui.workspaceswitch;

import com.elleria.appcomponent.interfaces.IMultiWorkspaceService;
import com.elleria.appcomponent.interfaces.IPrefs;
import com.elleria.appcomponent.interfaces.IWorkManagerService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class SwitchWorkspaceViewModel_MembersInjector implements MembersInjector<SwitchWorkspaceViewModel> {
  // Providers are fixed at construction and asked again on each injectMembers call, so repeated
  // injection may assign different objects.
  public final Provider<IMultiWorkspaceService> multiWorkspacesServiceProvider;

  public final Provider<IPrefs> prefsProvider;

  public final Provider<IWorkManagerService> workManagerServiceProvider;

  public SwitchWorkspaceViewModel_MembersInjector(
      Provider<IMultiWorkspaceService> multiWorkspacesServiceProvider,
      Provider<IPrefs> prefsProvider, Provider<IWorkManagerService> workManagerServiceProvider) {
    this.multiWorkspacesServiceProvider = multiWorkspacesServiceProvider;
    this.prefsProvider = prefsProvider;
    this.workManagerServiceProvider = workManagerServiceProvider;
  }

  // Assigns in a fixed order: multi-workspace service, prefs, work-manager service. Any field
  // already set on the instance is overwritten, and if a provider throws, the fields before it
  // stay assigned.
  @Override
  public void injectMembers(SwitchWorkspaceViewModel instance) {
    injectMultiWorkspacesService(instance, multiWorkspacesServiceProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectWorkManagerService(instance, workManagerServiceProvider.get());
  }

  // Accepts javax.inject providers and adapts each one with Providers.asDaggerProvider, then
  // returns the same injector type as the other overload.
  public static MembersInjector<SwitchWorkspaceViewModel> create(
      javax.inject.Provider<IMultiWorkspaceService> multiWorkspacesServiceProvider,
      javax.inject.Provider<IPrefs> prefsProvider,
      javax.inject.Provider<IWorkManagerService> workManagerServiceProvider) {
    return new SwitchWorkspaceViewModel_MembersInjector(Providers.asDaggerProvider(multiWorkspacesServiceProvider), Providers.asDaggerProvider(prefsProvider), Providers.asDaggerProvider(workManagerServiceProvider));
  }

  // Takes Dagger providers as they are, with no wrapping.
  public static MembersInjector<SwitchWorkspaceViewModel> create(
      Provider<IMultiWorkspaceService> multiWorkspacesServiceProvider,
      Provider<IPrefs> prefsProvider, Provider<IWorkManagerService> workManagerServiceProvider) {
    return new SwitchWorkspaceViewModel_MembersInjector(multiWorkspacesServiceProvider, prefsProvider, workManagerServiceProvider);
  }

  // The annotation names the exact field this setter writes. The assignment performs no null
  // check, so a null argument clears the field.
  @InjectedFieldSignature("com.elleria.app.ui.workspaceswitch.SwitchWorkspaceViewModel.multiWorkspacesService")
  public static void injectMultiWorkspacesService(SwitchWorkspaceViewModel instance,
      IMultiWorkspaceService multiWorkspacesService) {
    instance.multiWorkspacesService = multiWorkspacesService;
  }

  // Writes prefs directly, with the same no-check rule as the other setters.
  @InjectedFieldSignature("com.elleria.app.ui.workspaceswitch.SwitchWorkspaceViewModel.prefs")
  public static void injectPrefs(SwitchWorkspaceViewModel instance, IPrefs prefs) {
    instance.prefs = prefs;
  }

  // Last field in the injectMembers order; once it is set, all three services are in place.
  @InjectedFieldSignature("com.elleria.app.ui.workspaceswitch.SwitchWorkspaceViewModel.workManagerService")
  public static void injectWorkManagerService(SwitchWorkspaceViewModel instance,
      IWorkManagerService workManagerService) {
    instance.workManagerService = workManagerService;
  }
}
