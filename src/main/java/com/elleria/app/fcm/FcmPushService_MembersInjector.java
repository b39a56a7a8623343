/*
 * Fills seven fields of an existing FcmPushService: app-visibility state, profile, Intercom
 * manager, Intercom network service, WorkManager service, preferences factory and remote-config
 * helper. injectMembers takes one value from each stored provider and routes it through a static
 * setter that assigns the field directly. The static setters also work on their own, with no
 * providers involved. The two create overloads accept either Dagger or javax.inject providers and
 * wrap the latter.
 */
package com.elleria.app.fcm;

import com.elleria.app.intercom.IntercomNetworkService;
import com.elleria.appcomponent.interfaces.IAppVisibilityStateService;
import com.elleria.appcomponent.interfaces.IIntercomManager;
import com.elleria.appcomponent.interfaces.IPrefsFactory;
import com.elleria.appcomponent.interfaces.IProfileService;
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper;
import com.elleria.appcomponent.interfaces.IWorkManagerService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FcmPushService_MembersInjector implements MembersInjector<FcmPushService> {
  /**
   * The providers are stored but not resolved, so no dependency is fetched until injectMembers
   * runs.
   */
  public final Provider<IAppVisibilityStateService> appVisibilityStateServiceProvider;

  public final Provider<IProfileService> profileServiceProvider;

  public final Provider<IIntercomManager> intercomManagerProvider;

  public final Provider<IntercomNetworkService> intercomNetworkServiceProvider;

  public final Provider<IWorkManagerService> workManagerServiceProvider;

  public final Provider<IPrefsFactory> prefsFactoryProvider;

  public final Provider<IRemoteConfigHelper> remoteConfigHelperProvider;

  /**
   * Nothing is checked here. A null provider throws a NullPointerException during injectMembers,
   * after the fields ahead of it in that method have already been set.
   */
  public FcmPushService_MembersInjector(
      Provider<IAppVisibilityStateService> appVisibilityStateServiceProvider,
      Provider<IProfileService> profileServiceProvider,
      Provider<IIntercomManager> intercomManagerProvider,
      Provider<IntercomNetworkService> intercomNetworkServiceProvider,
      Provider<IWorkManagerService> workManagerServiceProvider,
      Provider<IPrefsFactory> prefsFactoryProvider,
      Provider<IRemoteConfigHelper> remoteConfigHelperProvider) {
    this.appVisibilityStateServiceProvider = appVisibilityStateServiceProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.intercomManagerProvider = intercomManagerProvider;
    this.intercomNetworkServiceProvider = intercomNetworkServiceProvider;
    this.workManagerServiceProvider = workManagerServiceProvider;
    this.prefsFactoryProvider = prefsFactoryProvider;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
  }

  public static MembersInjector<FcmPushService> create(
      Provider<IAppVisibilityStateService> appVisibilityStateServiceProvider,
      Provider<IProfileService> profileServiceProvider,
      Provider<IIntercomManager> intercomManagerProvider,
      Provider<IntercomNetworkService> intercomNetworkServiceProvider,
      Provider<IWorkManagerService> workManagerServiceProvider,
      Provider<IPrefsFactory> prefsFactoryProvider,
      Provider<IRemoteConfigHelper> remoteConfigHelperProvider) {
    return new FcmPushService_MembersInjector(appVisibilityStateServiceProvider, profileServiceProvider, intercomManagerProvider, intercomNetworkServiceProvider, workManagerServiceProvider, prefsFactoryProvider, remoteConfigHelperProvider);
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider, then builds the same
   * injector as the other overload.
   */
  public static MembersInjector<FcmPushService> create(
      javax.inject.Provider<IAppVisibilityStateService> appVisibilityStateServiceProvider,
      javax.inject.Provider<IProfileService> profileServiceProvider,
      javax.inject.Provider<IIntercomManager> intercomManagerProvider,
      javax.inject.Provider<IntercomNetworkService> intercomNetworkServiceProvider,
      javax.inject.Provider<IWorkManagerService> workManagerServiceProvider,
      javax.inject.Provider<IPrefsFactory> prefsFactoryProvider,
      javax.inject.Provider<IRemoteConfigHelper> remoteConfigHelperProvider) {
    return new FcmPushService_MembersInjector(Providers.asDaggerProvider(appVisibilityStateServiceProvider), Providers.asDaggerProvider(profileServiceProvider), Providers.asDaggerProvider(intercomManagerProvider), Providers.asDaggerProvider(intercomNetworkServiceProvider), Providers.asDaggerProvider(workManagerServiceProvider), Providers.asDaggerProvider(prefsFactoryProvider), Providers.asDaggerProvider(remoteConfigHelperProvider));
  }

  /**
   * Fields are set in a fixed order, each right after its own provider's get(). If a get() throws,
   * the earlier fields keep their new values and the later ones are left untouched. Calling this
   * twice fetches everything again and overwrites every field.
   */
  @Override
  public void injectMembers(FcmPushService instance) {
    injectAppVisibilityStateService(instance, appVisibilityStateServiceProvider.get());
    injectProfileService(instance, profileServiceProvider.get());
    // The value from intercomManagerProvider goes into the field named intercomMng, so the
    // provider name and the field name differ.
    injectIntercomMng(instance, intercomManagerProvider.get());
    injectIntercomNetworkService(instance, intercomNetworkServiceProvider.get());
    injectWorkManagerService(instance, workManagerServiceProvider.get());
    injectPrefsFactory(instance, prefsFactoryProvider.get());
    // The value from remoteConfigHelperProvider likewise goes into the field named remoteConfig.
    injectRemoteConfig(instance, remoteConfigHelperProvider.get());
  }

  /**
   * Each static setter writes its field directly, so the target field in FcmPushService must not
   * be private. The InjectedFieldSignature string names that field by its full path.
   */
  @InjectedFieldSignature("com.elleria.app.fcm.FcmPushService.appVisibilityStateService")
  public static void injectAppVisibilityStateService(FcmPushService instance,
      IAppVisibilityStateService appVisibilityStateService) {
    instance.appVisibilityStateService = appVisibilityStateService;
  }

  @InjectedFieldSignature("com.elleria.app.fcm.FcmPushService.profileService")
  public static void injectProfileService(FcmPushService instance,
      IProfileService profileService) {
    instance.profileService = profileService;
  }

  @InjectedFieldSignature("com.elleria.app.fcm.FcmPushService.intercomMng")
  public static void injectIntercomMng(FcmPushService instance, IIntercomManager intercomMng) {
    instance.intercomMng = intercomMng;
  }

  @InjectedFieldSignature("com.elleria.app.fcm.FcmPushService.intercomNetworkService")
  public static void injectIntercomNetworkService(FcmPushService instance,
      IntercomNetworkService intercomNetworkService) {
    instance.intercomNetworkService = intercomNetworkService;
  }

  @InjectedFieldSignature("com.elleria.app.fcm.FcmPushService.workManagerService")
  public static void injectWorkManagerService(FcmPushService instance,
      IWorkManagerService workManagerService) {
    instance.workManagerService = workManagerService;
  }

  @InjectedFieldSignature("com.elleria.app.fcm.FcmPushService.prefsFactory")
  public static void injectPrefsFactory(FcmPushService instance, IPrefsFactory prefsFactory) {
    instance.prefsFactory = prefsFactory;
  }

  @InjectedFieldSignature("com.elleria.app.fcm.FcmPushService.remoteConfig")
  public static void injectRemoteConfig(FcmPushService instance,
      IRemoteConfigHelper remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
