/*
 * Fills the fifteen dependency fields of an existing App object from providers held by the
 * injector. Either create overload builds the injector with one provider per dependency, and
 * injectMembers then asks each provider for a value and passes it to the matching static inject
 * method, which writes it straight into the App field. The providers are fixed at construction and
 * reused for every App passed in, so each injectMembers call asks all fifteen providers again
 * rather than reusing earlier values. The static inject methods also work on their own, setting
 * one field from a value the caller already has.
 */
package com.elleria.app;

import androidx.lifecycle.LifecycleObserver;

import com.elleria.app.crashlytics.ManageCrashlyticsIdentityKeysUseCase;
import com.elleria.app.fcm.ManageFcmTokenRefreshUseCase;
import com.elleria.app.health.HealthReminder;
import com.elleria.app.pluto.PlutoService;
import com.elleria.appcomponent.interfaces.IDeviceKeysService;
import com.elleria.appcomponent.interfaces.IPrefs;
import com.elleria.appcomponent.interfaces.IProfileService;
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper;
import com.elleria.appcomponent.interfaces.IRemoteConfigService;
import com.elleria.appcomponent.interfaces.IStidService;
import com.elleria.http.IAccessTokenRepository;
import com.elleria.persistence.AppUsageRepository;
import com.elleria.power.PowerStatusService;
import com.cynonex.connectivity.ConnectivityService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

/**
 * MembersInjector is Dagger's interface for setting fields on an object that already exists
 * instead of constructing it, and this implementation handles App only.
 */
@QualifierMetadata
@DaggerGenerated
public final class App_MembersInjector implements MembersInjector<App> {
  /**
   * Every provider field is final and assigned once in the constructor, so a given injector always
   * draws from the same fifteen providers. Being public, the fields can also be read from outside
   * the class.
   */
  public final Provider<LifecycleObserver> appLifecycleObserverProvider;

  public final Provider<IProfileService> profileServiceProvider;

  public final Provider<ConnectivityService> connectivityServiceProvider;

  public final Provider<PowerStatusService> powerStatusServiceProvider;

  public final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  public final Provider<IRemoteConfigHelper> remoteConfigHelperProvider;

  public final Provider<IAccessTokenRepository> accessTokenRepositoryProvider;

  public final Provider<IPrefs> prefsProvider;

  public final Provider<HealthReminder> healthReminderProvider;

  public final Provider<AppUsageRepository> appUsageRepositoryProvider;

  public final Provider<PlutoService> plutoServiceProvider;

  public final Provider<IStidService> stidServiceProvider;

  public final Provider<ManageCrashlyticsIdentityKeysUseCase> manageCrashlyticsIdentityKeysUseCaseProvider;

  public final Provider<ManageFcmTokenRefreshUseCase> manageFcmTokenRefreshUseCaseProvider;

  public final Provider<IDeviceKeysService> deviceKeysServiceProvider;

  /**
   * Takes the providers in the same fixed order that both create overloads pass them. Every
   * parameter has a different element type, so a reordered argument fails to compile rather than
   * wiring the wrong field. No null check is made here, so a null provider only shows up as a
   * NullPointerException when injectMembers calls get() on it.
   */
  public App_MembersInjector(Provider<LifecycleObserver> appLifecycleObserverProvider,
      Provider<IProfileService> profileServiceProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<PowerStatusService> powerStatusServiceProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IRemoteConfigHelper> remoteConfigHelperProvider,
      Provider<IAccessTokenRepository> accessTokenRepositoryProvider,
      Provider<IPrefs> prefsProvider, Provider<HealthReminder> healthReminderProvider,
      Provider<AppUsageRepository> appUsageRepositoryProvider,
      Provider<PlutoService> plutoServiceProvider, Provider<IStidService> stidServiceProvider,
      Provider<ManageCrashlyticsIdentityKeysUseCase> manageCrashlyticsIdentityKeysUseCaseProvider,
      Provider<ManageFcmTokenRefreshUseCase> manageFcmTokenRefreshUseCaseProvider,
      Provider<IDeviceKeysService> deviceKeysServiceProvider) {
    // The constructor only stores references, and no provider is asked for a value until
    // injectMembers runs, so building the injector does not create any dependency.
    this.appLifecycleObserverProvider = appLifecycleObserverProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.powerStatusServiceProvider = powerStatusServiceProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.healthReminderProvider = healthReminderProvider;
    this.appUsageRepositoryProvider = appUsageRepositoryProvider;
    this.plutoServiceProvider = plutoServiceProvider;
    this.stidServiceProvider = stidServiceProvider;
    this.manageCrashlyticsIdentityKeysUseCaseProvider = manageCrashlyticsIdentityKeysUseCaseProvider;
    this.manageFcmTokenRefreshUseCaseProvider = manageFcmTokenRefreshUseCaseProvider;
    this.deviceKeysServiceProvider = deviceKeysServiceProvider;
  }

  /**
   * Overload for callers that already hold dagger.internal.Provider instances, which are handed to
   * the constructor unchanged with no wrapping.
   */
  public static MembersInjector<App> create(
      Provider<LifecycleObserver> appLifecycleObserverProvider,
      Provider<IProfileService> profileServiceProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<PowerStatusService> powerStatusServiceProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IRemoteConfigHelper> remoteConfigHelperProvider,
      Provider<IAccessTokenRepository> accessTokenRepositoryProvider,
      Provider<IPrefs> prefsProvider, Provider<HealthReminder> healthReminderProvider,
      Provider<AppUsageRepository> appUsageRepositoryProvider,
      Provider<PlutoService> plutoServiceProvider, Provider<IStidService> stidServiceProvider,
      Provider<ManageCrashlyticsIdentityKeysUseCase> manageCrashlyticsIdentityKeysUseCaseProvider,
      Provider<ManageFcmTokenRefreshUseCase> manageFcmTokenRefreshUseCaseProvider,
      Provider<IDeviceKeysService> deviceKeysServiceProvider) {
    return new App_MembersInjector(appLifecycleObserverProvider, profileServiceProvider, connectivityServiceProvider, powerStatusServiceProvider, remoteConfigServiceProvider, remoteConfigHelperProvider, accessTokenRepositoryProvider, prefsProvider, healthReminderProvider, appUsageRepositoryProvider, plutoServiceProvider, stidServiceProvider, manageCrashlyticsIdentityKeysUseCaseProvider, manageFcmTokenRefreshUseCaseProvider, deviceKeysServiceProvider);
  }

  /**
   * Overload for the standard javax.inject.Provider type. Each argument is adapted with
   * Providers.asDaggerProvider before reaching the constructor, because the fields are typed as
   * Dagger's own Provider.
   */
  public static MembersInjector<App> create(
      javax.inject.Provider<LifecycleObserver> appLifecycleObserverProvider,
      javax.inject.Provider<IProfileService> profileServiceProvider,
      javax.inject.Provider<ConnectivityService> connectivityServiceProvider,
      javax.inject.Provider<PowerStatusService> powerStatusServiceProvider,
      javax.inject.Provider<IRemoteConfigService> remoteConfigServiceProvider,
      javax.inject.Provider<IRemoteConfigHelper> remoteConfigHelperProvider,
      javax.inject.Provider<IAccessTokenRepository> accessTokenRepositoryProvider,
      javax.inject.Provider<IPrefs> prefsProvider,
      javax.inject.Provider<HealthReminder> healthReminderProvider,
      javax.inject.Provider<AppUsageRepository> appUsageRepositoryProvider,
      javax.inject.Provider<PlutoService> plutoServiceProvider,
      javax.inject.Provider<IStidService> stidServiceProvider,
      javax.inject.Provider<ManageCrashlyticsIdentityKeysUseCase> manageCrashlyticsIdentityKeysUseCaseProvider,
      javax.inject.Provider<ManageFcmTokenRefreshUseCase> manageFcmTokenRefreshUseCaseProvider,
      javax.inject.Provider<IDeviceKeysService> deviceKeysServiceProvider) {
    // Adapts the fifteen arguments in the constructor's parameter order, one asDaggerProvider call
    // each. For example, the seventh argument, accessTokenRepositoryProvider, becomes the seventh
    // constructor argument and so ends up in the accessTokenRepositoryProvider field.
    return new App_MembersInjector(Providers.asDaggerProvider(appLifecycleObserverProvider), Providers.asDaggerProvider(profileServiceProvider), Providers.asDaggerProvider(connectivityServiceProvider), Providers.asDaggerProvider(powerStatusServiceProvider), Providers.asDaggerProvider(remoteConfigServiceProvider), Providers.asDaggerProvider(remoteConfigHelperProvider), Providers.asDaggerProvider(accessTokenRepositoryProvider), Providers.asDaggerProvider(prefsProvider), Providers.asDaggerProvider(healthReminderProvider), Providers.asDaggerProvider(appUsageRepositoryProvider), Providers.asDaggerProvider(plutoServiceProvider), Providers.asDaggerProvider(stidServiceProvider), Providers.asDaggerProvider(manageCrashlyticsIdentityKeysUseCaseProvider), Providers.asDaggerProvider(manageFcmTokenRefreshUseCaseProvider), Providers.asDaggerProvider(deviceKeysServiceProvider));
  }

  /**
   * Runs the fifteen assignments in a fixed order, and on each line the provider's get() is
   * evaluated before the inject method is entered. If a provider throws, say the one for IPrefs on
   * the eighth line, the seven fields before it are already set on the instance and the seven
   * after it keep whatever they held.
   */
  @Override
  public void injectMembers(App instance) {
    // A null instance is not rejected up front: appLifecycleObserverProvider.get() still runs, and
    // only the assignment inside injectAppLifecycleObserver then throws NullPointerException.
    injectAppLifecycleObserver(instance, appLifecycleObserverProvider.get());
    // The injector never checks provider results for null, so a null returned by any provider is
    // assigned to the App field as is.
    injectProfileService(instance, profileServiceProvider.get());
    injectConnectivityService(instance, connectivityServiceProvider.get());
    injectPowerStatusService(instance, powerStatusServiceProvider.get());
    injectRemoteConfigService(instance, remoteConfigServiceProvider.get());
    injectRemoteConfigHelper(instance, remoteConfigHelperProvider.get());
    injectAccessTokenRepository(instance, accessTokenRepositoryProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectHealthReminder(instance, healthReminderProvider.get());
    injectAppUsageRepository(instance, appUsageRepositoryProvider.get());
    injectPlutoService(instance, plutoServiceProvider.get());
    injectStidService(instance, stidServiceProvider.get());
    injectManageCrashlyticsIdentityKeysUseCase(instance, manageCrashlyticsIdentityKeysUseCaseProvider.get());
    injectManageFcmTokenRefreshUseCase(instance, manageFcmTokenRefreshUseCaseProvider.get());
    // The device keys service is written last, so by the time it is assigned every other field on
    // the instance already holds its value from this call.
    injectDeviceKeysService(instance, deviceKeysServiceProvider.get());
  }

  /**
   * InjectedFieldSignature names the App field this method writes, as class name plus field name.
   * The string and the assignment below name the same field, so renaming App.accessTokenRepository
   * means changing both.
   */
  @InjectedFieldSignature("com.elleria.app.App.accessTokenRepository")
  public static void injectAccessTokenRepository(App instance,
      IAccessTokenRepository accessTokenRepository) {
    // Plain field write with no check, so calling this again replaces the earlier repository on
    // the same instance.
    instance.accessTokenRepository = accessTokenRepository;
  }

  /**
   * Each inject method below assigns the App field directly. Those fields therefore cannot be
   * private in App; they must stay reachable from the com.elleria.app package, or these
   * assignments stop compiling.
   */
  @InjectedFieldSignature("com.elleria.app.App.appLifecycleObserver")
  public static void injectAppLifecycleObserver(App instance,
      LifecycleObserver appLifecycleObserver) {
    // appLifecycleObserver is the first field injectMembers writes, so it is already set when each
    // later provider is asked for its value.
    instance.appLifecycleObserver = appLifecycleObserver;
  }

  /**
   * The static writers are listed in field-name order, not in the order injectMembers uses. For
   * example, injectMembers writes appUsageRepository tenth.
   */
  @InjectedFieldSignature("com.elleria.app.App.appUsageRepository")
  public static void injectAppUsageRepository(App instance,
      AppUsageRepository appUsageRepository) {
    instance.appUsageRepository = appUsageRepository;
  }

  @InjectedFieldSignature("com.elleria.app.App.connectivityService")
  public static void injectConnectivityService(App instance,
      ConnectivityService connectivityService) {
    instance.connectivityService = connectivityService;
  }

  @InjectedFieldSignature("com.elleria.app.App.deviceKeysService")
  public static void injectDeviceKeysService(App instance, IDeviceKeysService deviceKeysService) {
    instance.deviceKeysService = deviceKeysService;
  }

  @InjectedFieldSignature("com.elleria.app.App.healthReminder")
  public static void injectHealthReminder(App instance, HealthReminder healthReminder) {
    instance.healthReminder = healthReminder;
  }

  @InjectedFieldSignature("com.elleria.app.App.manageCrashlyticsIdentityKeysUseCase")
  public static void injectManageCrashlyticsIdentityKeysUseCase(App instance,
      ManageCrashlyticsIdentityKeysUseCase manageCrashlyticsIdentityKeysUseCase) {
    instance.manageCrashlyticsIdentityKeysUseCase = manageCrashlyticsIdentityKeysUseCase;
  }

  @InjectedFieldSignature("com.elleria.app.App.manageFcmTokenRefreshUseCase")
  public static void injectManageFcmTokenRefreshUseCase(App instance,
      ManageFcmTokenRefreshUseCase manageFcmTokenRefreshUseCase) {
    instance.manageFcmTokenRefreshUseCase = manageFcmTokenRefreshUseCase;
  }

  @InjectedFieldSignature("com.elleria.app.App.plutoService")
  public static void injectPlutoService(App instance, PlutoService plutoService) {
    instance.plutoService = plutoService;
  }

  @InjectedFieldSignature("com.elleria.app.App.powerStatusService")
  public static void injectPowerStatusService(App instance, PowerStatusService powerStatusService) {
    instance.powerStatusService = powerStatusService;
  }

  @InjectedFieldSignature("com.elleria.app.App.prefs")
  public static void injectPrefs(App instance, IPrefs prefs) {
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("com.elleria.app.App.profileService")
  public static void injectProfileService(App instance, IProfileService profileService) {
    instance.profileService = profileService;
  }

  @InjectedFieldSignature("com.elleria.app.App.remoteConfigHelper")
  public static void injectRemoteConfigHelper(App instance,
      IRemoteConfigHelper remoteConfigHelper) {
    instance.remoteConfigHelper = remoteConfigHelper;
  }

  @InjectedFieldSignature("com.elleria.app.App.remoteConfigService")
  public static void injectRemoteConfigService(App instance,
      IRemoteConfigService remoteConfigService) {
    instance.remoteConfigService = remoteConfigService;
  }

  @InjectedFieldSignature("com.elleria.app.App.stidService")
  public static void injectStidService(App instance, IStidService stidService) {
    // Last of the fifteen static writers. Each one pairs a single provider field with the App
    // field of the same name, for example stidServiceProvider feeds App.stidService.
    instance.stidService = stidService;
  }
}
