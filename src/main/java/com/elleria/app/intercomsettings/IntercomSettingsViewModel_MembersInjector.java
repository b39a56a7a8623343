/*
 * Writes a profile service, preferences and a remote config helper into an
 * IntercomSettingsViewModel after it is constructed. The three providers are stored at creation.
 * injectMembers fetches one value from each in turn and assigns it through the static inject
 * methods, which callers can also use to set one field directly. The two create overloads differ
 * only in whether javax.inject providers need adapting first.
 */
package com.elleria.app.intercomsettings;

import com.elleria.appcomponent.interfaces.IPrefs;
import com.elleria.appcomponent.interfaces.IProfileService;
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class IntercomSettingsViewModel_MembersInjector implements MembersInjector<IntercomSettingsViewModel> {
  public final Provider<IProfileService> serviceProvider;

  public final Provider<IPrefs> prefsProvider;

  public final Provider<IRemoteConfigHelper> remoteConfigHelperProvider;

  public IntercomSettingsViewModel_MembersInjector(Provider<IProfileService> serviceProvider,
      Provider<IPrefs> prefsProvider, Provider<IRemoteConfigHelper> remoteConfigHelperProvider) {
    this.serviceProvider = serviceProvider;
    this.prefsProvider = prefsProvider;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
  }

  public static MembersInjector<IntercomSettingsViewModel> create(
      javax.inject.Provider<IProfileService> serviceProvider,
      javax.inject.Provider<IPrefs> prefsProvider,
      javax.inject.Provider<IRemoteConfigHelper> remoteConfigHelperProvider) {
    // Each javax.inject provider is wrapped by Providers.asDaggerProvider, so the constructor
    // deals with a single provider type.
    return new IntercomSettingsViewModel_MembersInjector(Providers.asDaggerProvider(serviceProvider), Providers.asDaggerProvider(prefsProvider), Providers.asDaggerProvider(remoteConfigHelperProvider));
  }

  public static MembersInjector<IntercomSettingsViewModel> create(
      Provider<IProfileService> serviceProvider, Provider<IPrefs> prefsProvider,
      Provider<IRemoteConfigHelper> remoteConfigHelperProvider) {
    return new IntercomSettingsViewModel_MembersInjector(serviceProvider, prefsProvider, remoteConfigHelperProvider);
  }

  @Override
  public void injectMembers(IntercomSettingsViewModel instance) {
    // The order is service, then prefs, then remote config helper; if one provider throws, the
    // fields before it are already set and the ones after it are not.
    injectService(instance, serviceProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectRemoteConfigHelper(instance, remoteConfigHelperProvider.get());
  }

  /**
   * Each of these setters assigns directly to the field named in its annotation and performs no
   * null check.
   */
  @InjectedFieldSignature("com.elleria.app.intercomsettings.IntercomSettingsViewModel.prefs")
  public static void injectPrefs(IntercomSettingsViewModel instance, IPrefs prefs) {
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("com.elleria.app.intercomsettings.IntercomSettingsViewModel.remoteConfigHelper")
  public static void injectRemoteConfigHelper(IntercomSettingsViewModel instance,
      IRemoteConfigHelper remoteConfigHelper) {
    instance.remoteConfigHelper = remoteConfigHelper;
  }

  @InjectedFieldSignature("com.elleria.app.intercomsettings.IntercomSettingsViewModel.service")
  public static void injectService(IntercomSettingsViewModel instance, IProfileService service) {
    instance.service = service;
  }
}
