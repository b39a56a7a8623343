/*
 * Supplies LogoutService objects to the Dagger graph by reading eleven dependency providers and
 * passing their values to LogoutServiceModule.Companion.provideLogoutService. A caller first
 * builds the factory through one of the two create overloads, which keep the providers in final
 * fields. Each get() call then resolves every provider and hands the values to the static
 * provideLogoutService. That static method can also be called directly by code that already holds
 * the dependency objects. Nothing is cached here, so every get() reads all providers again and
 * calls the module method again.
 */
package com.elleria.app.logout;

import com.elleria.appcomponent.interfaces.IDeviceKeysService;
import com.elleria.appcomponent.interfaces.IMultiWorkspaceService;
import com.elleria.appcomponent.interfaces.IPrefs;
import com.elleria.appcomponent.interfaces.IPrefsFactory;
import com.elleria.appcomponent.interfaces.IWorkManagerService;
import com.elleria.http.IAccessTokenRepository;
import com.elleria.http.IOAuthApi;
import com.elleria.persistence.DoorDataRepository;
import com.elleria.persistence.ReadAnnouncementRepository;
import com.elleria.persistence.UnitLockRepository;
import com.elleria.persistence.UserProfileRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Both metadata annotations carry no value, so no scope and no qualifier are recorded for this
 * LogoutService binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LogoutServiceModule_Companion_ProvideLogoutServiceFactory implements Factory<LogoutService> {
  /**
   * The eleven provider fields are set once in the constructor and read only in get(). Their order
   * matches the parameter order of the module method.
   */
  public final Provider<IOAuthApi> oAuthApiProvider;

  public final Provider<IAccessTokenRepository> accessTokenRepositoryProvider;

  public final Provider<IDeviceKeysService> deviceKeysServiceProvider;

  public final Provider<IPrefsFactory> prefsFactoryProvider;

  public final Provider<DoorDataRepository> doorDataRepositoryProvider;

  public final Provider<UserProfileRepository> userProfileRepositoryProvider;

  public final Provider<IMultiWorkspaceService> multiWorkspaceServiceProvider;

  public final Provider<ReadAnnouncementRepository> readAnnouncementRepositoryProvider;

  public final Provider<IWorkManagerService> workManagerServiceProvider;

  public final Provider<UnitLockRepository> unitLockRepositoryProvider;

  public final Provider<IPrefs> prefsProvider;

  /**
   * Stores each provider exactly as given, with no null checks. A null provider is only noticed
   * later, as a NullPointerException, when get() dereferences it.
   */
  public LogoutServiceModule_Companion_ProvideLogoutServiceFactory(
      Provider<IOAuthApi> oAuthApiProvider,
      Provider<IAccessTokenRepository> accessTokenRepositoryProvider,
      Provider<IDeviceKeysService> deviceKeysServiceProvider,
      Provider<IPrefsFactory> prefsFactoryProvider,
      Provider<DoorDataRepository> doorDataRepositoryProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<IMultiWorkspaceService> multiWorkspaceServiceProvider,
      Provider<ReadAnnouncementRepository> readAnnouncementRepositoryProvider,
      Provider<IWorkManagerService> workManagerServiceProvider,
      Provider<UnitLockRepository> unitLockRepositoryProvider,
      Provider<IPrefs> prefsProvider) {
    // These are plain assignments, so constructing the factory resolves no dependency; nothing
    // behind the providers is touched until get() runs.
    this.oAuthApiProvider = oAuthApiProvider;
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
    this.deviceKeysServiceProvider = deviceKeysServiceProvider;
    this.prefsFactoryProvider = prefsFactoryProvider;
    this.doorDataRepositoryProvider = doorDataRepositoryProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    this.multiWorkspaceServiceProvider = multiWorkspaceServiceProvider;
    this.readAnnouncementRepositoryProvider = readAnnouncementRepositoryProvider;
    this.workManagerServiceProvider = workManagerServiceProvider;
    this.unitLockRepositoryProvider = unitLockRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  /**
   * Builds one LogoutService from the values the providers return at the moment of the call.
   */
  @Override
  public LogoutService get() {
    // Java evaluates arguments left to right, so the providers are resolved in field order, from
    // oAuthApiProvider to prefsProvider. If one of them throws, the later providers are never
    // asked for a value and no service is built.
    return provideLogoutService(oAuthApiProvider.get(), accessTokenRepositoryProvider.get(), deviceKeysServiceProvider.get(), prefsFactoryProvider.get(), doorDataRepositoryProvider.get(), userProfileRepositoryProvider.get(), multiWorkspaceServiceProvider.get(), readAnnouncementRepositoryProvider.get(), workManagerServiceProvider.get(), unitLockRepositoryProvider.get(), prefsProvider.get());
  }

  /**
   * Overload for Dagger's own Provider type; it forwards the arguments straight to the constructor
   * and uses the providers unchanged.
   */
  public static LogoutServiceModule_Companion_ProvideLogoutServiceFactory create(
      Provider<IOAuthApi> oAuthApiProvider,
      Provider<IAccessTokenRepository> accessTokenRepositoryProvider,
      Provider<IDeviceKeysService> deviceKeysServiceProvider,
      Provider<IPrefsFactory> prefsFactoryProvider,
      Provider<DoorDataRepository> doorDataRepositoryProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<IMultiWorkspaceService> multiWorkspaceServiceProvider,
      Provider<ReadAnnouncementRepository> readAnnouncementRepositoryProvider,
      Provider<IWorkManagerService> workManagerServiceProvider,
      Provider<UnitLockRepository> unitLockRepositoryProvider,
      Provider<IPrefs> prefsProvider) {
    return new LogoutServiceModule_Companion_ProvideLogoutServiceFactory(oAuthApiProvider, accessTokenRepositoryProvider, deviceKeysServiceProvider, prefsFactoryProvider, doorDataRepositoryProvider, userProfileRepositoryProvider, multiWorkspaceServiceProvider, readAnnouncementRepositoryProvider, workManagerServiceProvider, unitLockRepositoryProvider, prefsProvider);
  }

  /**
   * Overload for javax.inject.Provider arguments. Each one is wrapped with
   * Providers.asDaggerProvider before construction, so the fields hold a single Provider type
   * whichever interface the caller has.
   */
  public static LogoutServiceModule_Companion_ProvideLogoutServiceFactory create(
      javax.inject.Provider<IOAuthApi> oAuthApiProvider,
      javax.inject.Provider<IAccessTokenRepository> accessTokenRepositoryProvider,
      javax.inject.Provider<IDeviceKeysService> deviceKeysServiceProvider,
      javax.inject.Provider<IPrefsFactory> prefsFactoryProvider,
      javax.inject.Provider<DoorDataRepository> doorDataRepositoryProvider,
      javax.inject.Provider<UserProfileRepository> userProfileRepositoryProvider,
      javax.inject.Provider<IMultiWorkspaceService> multiWorkspaceServiceProvider,
      javax.inject.Provider<ReadAnnouncementRepository> readAnnouncementRepositoryProvider,
      javax.inject.Provider<IWorkManagerService> workManagerServiceProvider,
      javax.inject.Provider<UnitLockRepository> unitLockRepositoryProvider,
      javax.inject.Provider<IPrefs> prefsProvider) {
    return new LogoutServiceModule_Companion_ProvideLogoutServiceFactory(Providers.asDaggerProvider(oAuthApiProvider), Providers.asDaggerProvider(accessTokenRepositoryProvider), Providers.asDaggerProvider(deviceKeysServiceProvider), Providers.asDaggerProvider(prefsFactoryProvider), Providers.asDaggerProvider(doorDataRepositoryProvider), Providers.asDaggerProvider(userProfileRepositoryProvider), Providers.asDaggerProvider(multiWorkspaceServiceProvider), Providers.asDaggerProvider(readAnnouncementRepositoryProvider), Providers.asDaggerProvider(workManagerServiceProvider), Providers.asDaggerProvider(unitLockRepositoryProvider), Providers.asDaggerProvider(prefsProvider));
  }

  /**
   * Path that bypasses the providers: the caller passes already-resolved dependencies, and the
   * module's companion object builds the service from them.
   */
  public static LogoutService provideLogoutService(IOAuthApi oAuthApi,
      IAccessTokenRepository accessTokenRepository, IDeviceKeysService deviceKeysService,
      IPrefsFactory prefsFactory, DoorDataRepository doorDataRepository,
      UserProfileRepository userProfileRepository, IMultiWorkspaceService multiWorkspaceService,
      ReadAnnouncementRepository readAnnouncementRepository,
      IWorkManagerService workManagerService, UnitLockRepository unitLockRepository,
      IPrefs prefs) {
    // checkNotNullFromProvides turns a null result from the module method into a
    // NullPointerException, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(LogoutServiceModule.Companion.provideLogoutService(oAuthApi, accessTokenRepository, deviceKeysService, prefsFactory, doorDataRepository, userProfileRepository, multiWorkspaceService, readAnnouncementRepository, workManagerService, unitLockRepository, prefs));
  }
}
