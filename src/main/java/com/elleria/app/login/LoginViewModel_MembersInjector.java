/*
 * Fills the ten injectable fields of an existing LoginViewModel from ten providers: injectMembers
 * reads each provider once and writes its value through a matching static inject method. The order
 * is login service, error mapper, prefs factory, prefs, profile service, health reminder, app
 * update service, work manager service, remote config helper, multi-workspace service. The static
 * methods can also be called alone to set one field without any provider. This class never
 * constructs a LoginViewModel, and because it assigns the fields directly, they cannot be private.
 */
package com.elleria.app.login;

import com.elleria.app.health.HealthReminder;
import com.elleria.app.inappupdate.AppUpdateService;
import com.elleria.appcomponent.interfaces.IMultiWorkspaceService;
import com.elleria.appcomponent.interfaces.IPrefs;
import com.elleria.appcomponent.interfaces.IPrefsFactory;
import com.elleria.appcomponent.interfaces.IProfileService;
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper;
import com.elleria.appcomponent.interfaces.IWorkManagerService;
import com.elleria.http.ErrorMapper;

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
public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
  // Each field keeps the provider passed in unchanged, and the class holds no other state, so one
  // injector can serve any number of LoginViewModel instances.
  public final Provider<LoginService> loginServiceProvider;

  public final Provider<ErrorMapper> errorMapperProvider;

  public final Provider<IPrefsFactory> prefsFactoryProvider;

  public final Provider<IPrefs> prefsProvider;

  public final Provider<IProfileService> profileServiceProvider;

  public final Provider<HealthReminder> healthReminderProvider;

  public final Provider<AppUpdateService> appUpdateServiceProvider;

  public final Provider<IWorkManagerService> workManagerServiceProvider;

  public final Provider<IRemoteConfigHelper> remoteConfigHelperProvider;

  public final Provider<IMultiWorkspaceService> multiWorkspaceServiceProvider;

  public LoginViewModel_MembersInjector(Provider<LoginService> loginServiceProvider,
      Provider<ErrorMapper> errorMapperProvider, Provider<IPrefsFactory> prefsFactoryProvider,
      Provider<IPrefs> prefsProvider, Provider<IProfileService> profileServiceProvider,
      Provider<HealthReminder> healthReminderProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<IWorkManagerService> workManagerServiceProvider,
      Provider<IRemoteConfigHelper> remoteConfigHelperProvider,
      Provider<IMultiWorkspaceService> multiWorkspaceServiceProvider) {
    // Assignments only; no provider is called until injectMembers runs, so building the injector
    // resolves no dependency.
    this.loginServiceProvider = loginServiceProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.prefsFactoryProvider = prefsFactoryProvider;
    this.prefsProvider = prefsProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.healthReminderProvider = healthReminderProvider;
    this.appUpdateServiceProvider = appUpdateServiceProvider;
    this.workManagerServiceProvider = workManagerServiceProvider;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
    this.multiWorkspaceServiceProvider = multiWorkspaceServiceProvider;
  }

  // Returns the injector under the MembersInjector interface, so callers depend only on
  // injectMembers.
  public static MembersInjector<LoginViewModel> create(Provider<LoginService> loginServiceProvider,
      Provider<ErrorMapper> errorMapperProvider, Provider<IPrefsFactory> prefsFactoryProvider,
      Provider<IPrefs> prefsProvider, Provider<IProfileService> profileServiceProvider,
      Provider<HealthReminder> healthReminderProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<IWorkManagerService> workManagerServiceProvider,
      Provider<IRemoteConfigHelper> remoteConfigHelperProvider,
      Provider<IMultiWorkspaceService> multiWorkspaceServiceProvider) {
    return new LoginViewModel_MembersInjector(loginServiceProvider, errorMapperProvider, prefsFactoryProvider, prefsProvider, profileServiceProvider, healthReminderProvider, appUpdateServiceProvider, workManagerServiceProvider, remoteConfigHelperProvider, multiWorkspaceServiceProvider);
  }

  // Overload for javax.inject providers: each is wrapped with Providers.asDaggerProvider before
  // reaching the constructor, so both overloads yield injectors that behave the same.
  public static MembersInjector<LoginViewModel> create(
      javax.inject.Provider<LoginService> loginServiceProvider,
      javax.inject.Provider<ErrorMapper> errorMapperProvider,
      javax.inject.Provider<IPrefsFactory> prefsFactoryProvider,
      javax.inject.Provider<IPrefs> prefsProvider,
      javax.inject.Provider<IProfileService> profileServiceProvider,
      javax.inject.Provider<HealthReminder> healthReminderProvider,
      javax.inject.Provider<AppUpdateService> appUpdateServiceProvider,
      javax.inject.Provider<IWorkManagerService> workManagerServiceProvider,
      javax.inject.Provider<IRemoteConfigHelper> remoteConfigHelperProvider,
      javax.inject.Provider<IMultiWorkspaceService> multiWorkspaceServiceProvider) {
    return new LoginViewModel_MembersInjector(Providers.asDaggerProvider(loginServiceProvider), Providers.asDaggerProvider(errorMapperProvider), Providers.asDaggerProvider(prefsFactoryProvider), Providers.asDaggerProvider(prefsProvider), Providers.asDaggerProvider(profileServiceProvider), Providers.asDaggerProvider(healthReminderProvider), Providers.asDaggerProvider(appUpdateServiceProvider), Providers.asDaggerProvider(workManagerServiceProvider), Providers.asDaggerProvider(remoteConfigHelperProvider), Providers.asDaggerProvider(multiWorkspaceServiceProvider));
  }

  // No null check is made on the instance or on provider results. A null instance fails with
  // NullPointerException in injectLoginService after the first provider has already been read, and
  // null values from providers are stored as they are.
  @Override
  public void injectMembers(LoginViewModel instance) {
    // Each provider's get() runs just before its field is written, so if one throws, fields
    // earlier in this list are already set and later ones keep their prior values. For example, an
    // exception from the health reminder provider leaves loginService through profileService
    // assigned and appUpdateService onward untouched.
    injectLoginService(instance, loginServiceProvider.get());
    injectErrorMapper(instance, errorMapperProvider.get());
    injectPrefsFactory(instance, prefsFactoryProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectProfileService(instance, profileServiceProvider.get());
    injectHealthReminder(instance, healthReminderProvider.get());
    injectAppUpdateService(instance, appUpdateServiceProvider.get());
    injectWorkManagerService(instance, workManagerServiceProvider.get());
    injectRemoteConfigHelper(instance, remoteConfigHelperProvider.get());
    // Calling injectMembers again on the same instance reads every provider again and overwrites
    // all ten fields.
    injectMultiWorkspaceService(instance, multiWorkspaceServiceProvider.get());
  }

  // Each static inject method is a single field write; the InjectedFieldSignature annotation names
  // the target field of LoginViewModel by its full path.
  @InjectedFieldSignature("com.elleria.app.login.LoginViewModel.loginService")
  public static void injectLoginService(LoginViewModel instance, LoginService loginService) {
    // A later call replaces the service; the method returns nothing and keeps no reference to the
    // instance.
    instance.loginService = loginService;
  }

  @InjectedFieldSignature("com.elleria.app.login.LoginViewModel.errorMapper")
  public static void injectErrorMapper(LoginViewModel instance, ErrorMapper errorMapper) {
    instance.errorMapper = errorMapper;
  }

  @InjectedFieldSignature("com.elleria.app.login.LoginViewModel.prefsFactory")
  public static void injectPrefsFactory(LoginViewModel instance, IPrefsFactory prefsFactory) {
    instance.prefsFactory = prefsFactory;
  }

  @InjectedFieldSignature("com.elleria.app.login.LoginViewModel.prefs")
  public static void injectPrefs(LoginViewModel instance, IPrefs prefs) {
    // prefs and prefsFactory are separate fields filled from separate providers, and setting one
    // does not affect the other.
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("com.elleria.app.login.LoginViewModel.profileService")
  public static void injectProfileService(LoginViewModel instance,
      IProfileService profileService) {
    instance.profileService = profileService;
  }

  @InjectedFieldSignature("com.elleria.app.login.LoginViewModel.healthReminder")
  public static void injectHealthReminder(LoginViewModel instance, HealthReminder healthReminder) {
    instance.healthReminder = healthReminder;
  }

  @InjectedFieldSignature("com.elleria.app.login.LoginViewModel.appUpdateService")
  public static void injectAppUpdateService(LoginViewModel instance,
      AppUpdateService appUpdateService) {
    instance.appUpdateService = appUpdateService;
  }

  @InjectedFieldSignature("com.elleria.app.login.LoginViewModel.workManagerService")
  public static void injectWorkManagerService(LoginViewModel instance,
      IWorkManagerService workManagerService) {
    instance.workManagerService = workManagerService;
  }

  @InjectedFieldSignature("com.elleria.app.login.LoginViewModel.remoteConfigHelper")
  public static void injectRemoteConfigHelper(LoginViewModel instance,
      IRemoteConfigHelper remoteConfigHelper) {
    instance.remoteConfigHelper = remoteConfigHelper;
  }

  @InjectedFieldSignature("com.elleria.app.login.LoginViewModel.multiWorkspaceService")
  public static void injectMultiWorkspaceService(LoginViewModel instance,
      IMultiWorkspaceService multiWorkspaceService) {
    // This is the last field injectMembers writes, so once it is set, every earlier field has been
    // set in the same pass.
    instance.multiWorkspaceService = multiWorkspaceService;
  }
}
