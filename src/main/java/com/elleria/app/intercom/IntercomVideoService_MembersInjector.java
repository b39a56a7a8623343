/*
 * Fills six fields of an already constructed IntercomVideoService: notifier, network service, app
 * usage repository, remote config helper, intercom factory provider and prefs. injectMembers
 * resolves each provider and writes the value straight into the instance through a matching static
 * inject method, so those target fields must be assignable from this package. The fields stay
 * unset until injectMembers runs on the instance, so the service cannot rely on them before that.
 * The two create overloads differ only in whether the providers arrive as Dagger or javax.inject
 * providers.
 */
package com.elleria.app.intercom;

import com.elleria.app.intercom.factory.IntercomFactoryProvider;
import com.elleria.appcomponent.interfaces.IPrefs;
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper;
import com.elleria.persistence.AppUsageRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntercomVideoService_MembersInjector implements MembersInjector<IntercomVideoService> {
  // Each provider field matches one injected field of IntercomVideoService; all six are set once
  // in the constructor and never reassigned.
  public final Provider<IntercomNotifier> notifierProvider;

  public final Provider<IntercomNetworkService> networkServiceProvider;

  public final Provider<AppUsageRepository> appUsageRepositoryProvider;

  public final Provider<IRemoteConfigHelper> remoteConfigHelperProvider;

  public final Provider<IntercomFactoryProvider> intercomFactoryProviderProvider;

  public final Provider<IPrefs> prefsProvider;

  public IntercomVideoService_MembersInjector(Provider<IntercomNotifier> notifierProvider,
      Provider<IntercomNetworkService> networkServiceProvider,
      Provider<AppUsageRepository> appUsageRepositoryProvider,
      Provider<IRemoteConfigHelper> remoteConfigHelperProvider,
      Provider<IntercomFactoryProvider> intercomFactoryProviderProvider,
      Provider<IPrefs> prefsProvider) {
    this.notifierProvider = notifierProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.appUsageRepositoryProvider = appUsageRepositoryProvider;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
    this.intercomFactoryProviderProvider = intercomFactoryProviderProvider;
    this.prefsProvider = prefsProvider;
  }

  // Resolves and assigns the six fields in a fixed order, notifier first and prefs last. Every
  // call fetches values from the providers again, so injecting the same instance twice overwrites
  // all six fields.
  @Override
  public void injectMembers(IntercomVideoService instance) {
    injectNotifier(instance, notifierProvider.get());
    injectNetworkService(instance, networkServiceProvider.get());
    injectAppUsageRepository(instance, appUsageRepositoryProvider.get());
    injectRemoteConfigHelper(instance, remoteConfigHelperProvider.get());
    injectIntercomFactoryProvider(instance, intercomFactoryProviderProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  // Returns the injector through the MembersInjector interface, storing the Dagger providers
  // unchanged.
  public static MembersInjector<IntercomVideoService> create(
      Provider<IntercomNotifier> notifierProvider,
      Provider<IntercomNetworkService> networkServiceProvider,
      Provider<AppUsageRepository> appUsageRepositoryProvider,
      Provider<IRemoteConfigHelper> remoteConfigHelperProvider,
      Provider<IntercomFactoryProvider> intercomFactoryProviderProvider,
      Provider<IPrefs> prefsProvider) {
    return new IntercomVideoService_MembersInjector(notifierProvider, networkServiceProvider, appUsageRepositoryProvider, remoteConfigHelperProvider, intercomFactoryProviderProvider, prefsProvider);
  }

  public static MembersInjector<IntercomVideoService> create(
      javax.inject.Provider<IntercomNotifier> notifierProvider,
      javax.inject.Provider<IntercomNetworkService> networkServiceProvider,
      javax.inject.Provider<AppUsageRepository> appUsageRepositoryProvider,
      javax.inject.Provider<IRemoteConfigHelper> remoteConfigHelperProvider,
      javax.inject.Provider<IntercomFactoryProvider> intercomFactoryProviderProvider,
      javax.inject.Provider<IPrefs> prefsProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider so the same
    // constructor can hold it.
    return new IntercomVideoService_MembersInjector(Providers.asDaggerProvider(notifierProvider), Providers.asDaggerProvider(networkServiceProvider), Providers.asDaggerProvider(appUsageRepositoryProvider), Providers.asDaggerProvider(remoteConfigHelperProvider), Providers.asDaggerProvider(intercomFactoryProviderProvider), Providers.asDaggerProvider(prefsProvider));
  }

  // The annotation records the fully qualified field this method writes; the value is assigned as
  // given, with no null check.
  @InjectedFieldSignature("com.elleria.app.intercom.IntercomVideoService.appUsageRepository")
  public static void injectAppUsageRepository(IntercomVideoService instance,
      AppUsageRepository appUsageRepository) {
    instance.appUsageRepository = appUsageRepository;
  }

  @InjectedFieldSignature("com.elleria.app.intercom.IntercomVideoService.intercomFactoryProvider")
  public static void injectIntercomFactoryProvider(IntercomVideoService instance,
      IntercomFactoryProvider intercomFactoryProvider) {
    instance.intercomFactoryProvider = intercomFactoryProvider;
  }

  @InjectedFieldSignature("com.elleria.app.intercom.IntercomVideoService.networkService")
  public static void injectNetworkService(IntercomVideoService instance,
      IntercomNetworkService networkService) {
    instance.networkService = networkService;
  }

  @InjectedFieldSignature("com.elleria.app.intercom.IntercomVideoService.notifier")
  public static void injectNotifier(IntercomVideoService instance, IntercomNotifier notifier) {
    instance.notifier = notifier;
  }

  @InjectedFieldSignature("com.elleria.app.intercom.IntercomVideoService.prefs")
  public static void injectPrefs(IntercomVideoService instance, IPrefs prefs) {
    instance.prefs = prefs;
  }

  // Like the other inject methods, this only assigns the field and calls nothing on the service.
  @InjectedFieldSignature("com.elleria.app.intercom.IntercomVideoService.remoteConfigHelper")
  public static void injectRemoteConfigHelper(IntercomVideoService instance,
      IRemoteConfigHelper remoteConfigHelper) {
    instance.remoteConfigHelper = remoteConfigHelper;
  }
}
