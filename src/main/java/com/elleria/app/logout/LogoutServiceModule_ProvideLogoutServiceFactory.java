/*
 * Supplies LogoutService objects to the Dagger graph by reading eleven dependency providers and
 * passing their values to the static LogoutServiceModule.provideLogoutService, called on the
 * module class itself. The factory is assembled through a create overload that keeps the providers
 * in final fields. get() resolves the providers and delegates to the static provideLogoutService,
 * which code holding the dependency objects can also call directly. No result is kept between
 * calls, so each get() reads all providers and calls the module again.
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
 * Neither metadata annotation carries a value, so no scope and no qualifier are recorded for this
 * binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LogoutServiceModule_ProvideLogoutServiceFactory implements Factory<LogoutService> {
  /**
   * These provider fields are final and assigned only in the constructor. Their order matches the
   * parameter order of provideLogoutService, which get() relies on when it passes the values
   * along.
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
   * Stores the providers without checking them. A null provider fails only when get() calls it, as
   * a NullPointerException.
   */
  public LogoutServiceModule_ProvideLogoutServiceFactory(Provider<IOAuthApi> oAuthApiProvider,
      Provider<IAccessTokenRepository> accessTokenRepositoryProvider,
      Provider<IDeviceKeysService> deviceKeysServiceProvider,
      Provider<IPrefsFactory> prefsFactoryProvider,
      Provider<DoorDataRepository> doorDataRepositoryProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<IMultiWorkspaceService> multiWorkspaceServiceProvider,
      Provider<ReadAnnouncementRepository> readAnnouncementRepositoryProvider,
      Provider<IWorkManagerService> workManagerServiceProvider,
      Provider<UnitLockRepository> unitLockRepositoryProvider, Provider<IPrefs> prefsProvider) {
    // No provider is read during construction, so creating the factory builds none of
    // LogoutService's dependencies.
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
   * Each call produces the result of a fresh module call from the current provider values.
   */
  @Override
  public LogoutService get() {
    // Arguments are evaluated left to right, so the providers are read in field order,
    // oAuthApiProvider first and prefsProvider last. An exception from one provider stops the
    // chain before the remaining providers are read.
    return provideLogoutService(oAuthApiProvider.get(), accessTokenRepositoryProvider.get(), deviceKeysServiceProvider.get(), prefsFactoryProvider.get(), doorDataRepositoryProvider.get(), userProfileRepositoryProvider.get(), multiWorkspaceServiceProvider.get(), readAnnouncementRepositoryProvider.get(), workManagerServiceProvider.get(), unitLockRepositoryProvider.get(), prefsProvider.get());
  }

  /**
   * Overload for dagger.internal.Provider arguments; it only forwards them to the constructor.
   */
  public static LogoutServiceModule_ProvideLogoutServiceFactory create(
      Provider<IOAuthApi> oAuthApiProvider,
      Provider<IAccessTokenRepository> accessTokenRepositoryProvider,
      Provider<IDeviceKeysService> deviceKeysServiceProvider,
      Provider<IPrefsFactory> prefsFactoryProvider,
      Provider<DoorDataRepository> doorDataRepositoryProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<IMultiWorkspaceService> multiWorkspaceServiceProvider,
      Provider<ReadAnnouncementRepository> readAnnouncementRepositoryProvider,
      Provider<IWorkManagerService> workManagerServiceProvider,
      Provider<UnitLockRepository> unitLockRepositoryProvider, Provider<IPrefs> prefsProvider) {
    return new LogoutServiceModule_ProvideLogoutServiceFactory(oAuthApiProvider, accessTokenRepositoryProvider, deviceKeysServiceProvider, prefsFactoryProvider, doorDataRepositoryProvider, userProfileRepositoryProvider, multiWorkspaceServiceProvider, readAnnouncementRepositoryProvider, workManagerServiceProvider, unitLockRepositoryProvider, prefsProvider);
  }

  /**
   * Overload for javax.inject.Provider arguments. Providers.asDaggerProvider adapts each one, so
   * the stored fields have the same type as with the other overload.
   */
  public static LogoutServiceModule_ProvideLogoutServiceFactory create(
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
    return new LogoutServiceModule_ProvideLogoutServiceFactory(Providers.asDaggerProvider(oAuthApiProvider), Providers.asDaggerProvider(accessTokenRepositoryProvider), Providers.asDaggerProvider(deviceKeysServiceProvider), Providers.asDaggerProvider(prefsFactoryProvider), Providers.asDaggerProvider(doorDataRepositoryProvider), Providers.asDaggerProvider(userProfileRepositoryProvider), Providers.asDaggerProvider(multiWorkspaceServiceProvider), Providers.asDaggerProvider(readAnnouncementRepositoryProvider), Providers.asDaggerProvider(workManagerServiceProvider), Providers.asDaggerProvider(unitLockRepositoryProvider), Providers.asDaggerProvider(prefsProvider));
  }

  /**
   * Builds the service from already-resolved objects, without using any provider.
   */
  public static LogoutService provideLogoutService(IOAuthApi oAuthApi,
      IAccessTokenRepository accessTokenRepository, IDeviceKeysService deviceKeysService,
      IPrefsFactory prefsFactory, DoorDataRepository doorDataRepository,
      UserProfileRepository userProfileRepository, IMultiWorkspaceService multiWorkspaceService,
      ReadAnnouncementRepository readAnnouncementRepository,
      IWorkManagerService workManagerService, UnitLockRepository unitLockRepository,
      IPrefs prefs) {
    // A null result from LogoutServiceModule.provideLogoutService is turned into a
    // NullPointerException by checkNotNullFromProvides, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(LogoutServiceModule.provideLogoutService(oAuthApi, accessTokenRepository, deviceKeysService, prefsFactory, doorDataRepository, userProfileRepository, multiWorkspaceService, readAnnouncementRepository, workManagerService, unitLockRepository, prefs));
  }
}
