/*
 * Provides a ManageCrashlyticsIdentityKeysUseCase by passing an IPrefs and an IProfileService to
 * AppModule.Companion.manageCrashlyticsIdentityKeysUseCase. get() resolves prefs first and the
 * profile service second, and the static method of the same name performs the null-checked module
 * call.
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

/**
 * ApplicationScope is recorded and no qualifier applies to the inputs or the result.
 */
@ScopeMetadata("com.elleria.appscopes.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_Companion_ManageCrashlyticsIdentityKeysUseCaseFactory implements Factory<ManageCrashlyticsIdentityKeysUseCase> {
  // Final; read only inside get().
  public final Provider<IPrefs> prefsProvider;

  public final Provider<IProfileService> profileServiceProvider;

  // Stores the two providers without calling them.
  public AppModule_Companion_ManageCrashlyticsIdentityKeysUseCaseFactory(
      Provider<IPrefs> prefsProvider, Provider<IProfileService> profileServiceProvider) {
    this.prefsProvider = prefsProvider;
    this.profileServiceProvider = profileServiceProvider;
  }

  @Override
  public ManageCrashlyticsIdentityKeysUseCase get() {
    // Each invocation resolves both providers and calls the module again; this class keeps no use
    // case between calls.
    return manageCrashlyticsIdentityKeysUseCase(prefsProvider.get(), profileServiceProvider.get());
  }

  public static AppModule_Companion_ManageCrashlyticsIdentityKeysUseCaseFactory create(
      Provider<IPrefs> prefsProvider, Provider<IProfileService> profileServiceProvider) {
    return new AppModule_Companion_ManageCrashlyticsIdentityKeysUseCaseFactory(prefsProvider, profileServiceProvider);
  }

  // Overload taking javax.inject providers, converted with Providers.asDaggerProvider.
  public static AppModule_Companion_ManageCrashlyticsIdentityKeysUseCaseFactory create(
      javax.inject.Provider<IPrefs> prefsProvider,
      javax.inject.Provider<IProfileService> profileServiceProvider) {
    return new AppModule_Companion_ManageCrashlyticsIdentityKeysUseCaseFactory(Providers.asDaggerProvider(prefsProvider), Providers.asDaggerProvider(profileServiceProvider));
  }

  public static ManageCrashlyticsIdentityKeysUseCase manageCrashlyticsIdentityKeysUseCase(
      IPrefs prefs, IProfileService profileService) {
    // checkNotNullFromProvides makes a null use case fail at once with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.manageCrashlyticsIdentityKeysUseCase(prefs, profileService));
  }
}
