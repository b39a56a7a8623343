/*
 * Builds the SmartLocksService binding. get asks each of the four held providers for its value and
 * hands them to SmartLockModule.Companion.providesSmartLockService. The repository, remote-unlock
 * service, site repository and prefs factory are fetched anew on every get, so whether they are
 * shared depends on how the supplying providers are scoped, not on this class. The empty
 * ScopeMetadata marks the binding as unscoped, so each get yields whatever the module method
 * returns for that call.
 */
package com.elleria.app.lanvelia.di;

import com.elleria.app.lanvelia.data.remote.repo.SmartLocksRepository;
import com.elleria.app.lanvelia.data.service.SmartLocksService;
import com.elleria.app.remoteunlock.RemoteUnlockService;
import com.elleria.appcomponent.interfaces.IPrefsFactory;
import com.elleria.persistence.SiteRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SmartLockModule_Companion_ProvidesSmartLockServiceFactory implements Factory<SmartLocksService> {
  // Supplies the repository that the module method receives as its first argument; the other three
  // fields feed the remaining parameters in declaration order.
  public final Provider<SmartLocksRepository> smartLocksRepositoryProvider;

  public final Provider<RemoteUnlockService> remoteUnlockServiceProvider;

  public final Provider<SiteRepository> siteRepositoryProvider;

  public final Provider<IPrefsFactory> prefsFactoryProvider;

  public SmartLockModule_Companion_ProvidesSmartLockServiceFactory(
      Provider<SmartLocksRepository> smartLocksRepositoryProvider,
      Provider<RemoteUnlockService> remoteUnlockServiceProvider,
      Provider<SiteRepository> siteRepositoryProvider,
      Provider<IPrefsFactory> prefsFactoryProvider) {
    this.smartLocksRepositoryProvider = smartLocksRepositoryProvider;
    this.remoteUnlockServiceProvider = remoteUnlockServiceProvider;
    this.siteRepositoryProvider = siteRepositoryProvider;
    this.prefsFactoryProvider = prefsFactoryProvider;
  }

  @Override
  public SmartLocksService get() {
    // Arguments are evaluated left to right. If an earlier provider throws, the later ones are
    // never asked.
    return providesSmartLockService(smartLocksRepositoryProvider.get(), remoteUnlockServiceProvider.get(), siteRepositoryProvider.get(), prefsFactoryProvider.get());
  }

  // Overload for callers holding javax.inject providers; each one is wrapped with
  // Providers.asDaggerProvider before the shared constructor stores it.
  public static SmartLockModule_Companion_ProvidesSmartLockServiceFactory create(
      javax.inject.Provider<SmartLocksRepository> smartLocksRepositoryProvider,
      javax.inject.Provider<RemoteUnlockService> remoteUnlockServiceProvider,
      javax.inject.Provider<SiteRepository> siteRepositoryProvider,
      javax.inject.Provider<IPrefsFactory> prefsFactoryProvider) {
    return new SmartLockModule_Companion_ProvidesSmartLockServiceFactory(Providers.asDaggerProvider(smartLocksRepositoryProvider), Providers.asDaggerProvider(remoteUnlockServiceProvider), Providers.asDaggerProvider(siteRepositoryProvider), Providers.asDaggerProvider(prefsFactoryProvider));
  }

  public static SmartLockModule_Companion_ProvidesSmartLockServiceFactory create(
      Provider<SmartLocksRepository> smartLocksRepositoryProvider,
      Provider<RemoteUnlockService> remoteUnlockServiceProvider,
      Provider<SiteRepository> siteRepositoryProvider,
      Provider<IPrefsFactory> prefsFactoryProvider) {
    return new SmartLockModule_Companion_ProvidesSmartLockServiceFactory(smartLocksRepositoryProvider, remoteUnlockServiceProvider, siteRepositoryProvider, prefsFactoryProvider);
  }

  // Lets a component call the provision without a factory instance. A null result from the module
  // method raises a NullPointerException instead of being returned.
  public static SmartLocksService providesSmartLockService(SmartLocksRepository smartLocksRepository,
      RemoteUnlockService remoteUnlockService, SiteRepository siteRepository,
      IPrefsFactory prefsFactory) {
    return Preconditions.checkNotNullFromProvides(SmartLockModule.Companion.providesSmartLockService(smartLocksRepository, remoteUnlockService, siteRepository, prefsFactory));
  }
}
