/*
 * Supplies a ManageCrashlyticsIdentityKeysUseCase from an IPrefs and an IProfileService by
 * delegating to AppModule.manageCrashlyticsIdentityKeysUseCase. The binding carries no qualifier.
 * get() resolves prefs first and the profile service second, then forwards both. The static method
 * applies a non-null check to whatever the module returns. No instance is kept between calls.
 */
package com.elleria.app;

import com.elleria.app.crashlytics.ManageCrashlyticsIdentityKeysUseCase;
import com.elleria.appcomponent.interfaces.IPrefs;
import com.elleria.appcomponent.interfaces.IProfileService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.elleria.appscopes.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ManageCrashlyticsIdentityKeysUseCaseFactory implements Factory<ManageCrashlyticsIdentityKeysUseCase> {
  public final Provider<IPrefs> prefsProvider;

  public final Provider<IProfileService> profileServiceProvider;

  public AppModule_ManageCrashlyticsIdentityKeysUseCaseFactory(Provider<IPrefs> prefsProvider,
      Provider<IProfileService> profileServiceProvider) {
    this.prefsProvider = prefsProvider;
    this.profileServiceProvider = profileServiceProvider;
  }

  @Override
  public ManageCrashlyticsIdentityKeysUseCase get() {
    // prefs is resolved before profileService because of left-to-right argument evaluation. A
    // failure in the prefs provider therefore skips the profile service entirely.
    return manageCrashlyticsIdentityKeysUseCase(prefsProvider.get(), profileServiceProvider.get());
  }

  public static AppModule_ManageCrashlyticsIdentityKeysUseCaseFactory create(
      javax.inject.Provider<IPrefs> prefsProvider,
      javax.inject.Provider<IProfileService> profileServiceProvider) {
    // Both javax.inject providers are converted so that only Dagger's provider type is stored in
    // the fields.
    return new AppModule_ManageCrashlyticsIdentityKeysUseCaseFactory(Providers.asDaggerProvider(prefsProvider), Providers.asDaggerProvider(profileServiceProvider));
  }

  public static AppModule_ManageCrashlyticsIdentityKeysUseCaseFactory create(
      Provider<IPrefs> prefsProvider, Provider<IProfileService> profileServiceProvider) {
    return new AppModule_ManageCrashlyticsIdentityKeysUseCaseFactory(prefsProvider, profileServiceProvider);
  }

  public static ManageCrashlyticsIdentityKeysUseCase manageCrashlyticsIdentityKeysUseCase(
      IPrefs prefs, IProfileService profileService) {
    // A null from AppModule.manageCrashlyticsIdentityKeysUseCase surfaces here as a
    // NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(AppModule.manageCrashlyticsIdentityKeysUseCase(prefs, profileService));
  }
}
