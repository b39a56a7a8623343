/*
 * Injects three fields into the activity: a prefs factory, an app-usage repository and a profile
 * service. The injector holds one provider per field. The create overloads build it from Dagger
 * providers, or from javax providers adapted with Providers.asDaggerProvider. injectMembers pulls
 * one value from each provider and assigns it through the matching static inject method.
 */
package com.elleria.app.ui.dordavel;

import com.elleria.appcomponent.interfaces.IPrefsFactory;
import com.elleria.appcomponent.interfaces.IProfileService;
import com.elleria.persistence.AppUsageRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class DordaVelActivity_MembersInjector implements MembersInjector<DordaVelActivity> {
  public final Provider<IPrefsFactory> prefsFactoryProvider;

  public final Provider<AppUsageRepository> appUsageRepositoryProvider;

  public final Provider<IProfileService> profileServiceProvider;

  /**
   * Stores the three providers as given, and the argument order matches both create overloads.
   */
  public DordaVelActivity_MembersInjector(Provider<IPrefsFactory> prefsFactoryProvider,
      Provider<AppUsageRepository> appUsageRepositoryProvider,
      Provider<IProfileService> profileServiceProvider) {
    this.prefsFactoryProvider = prefsFactoryProvider;
    this.appUsageRepositoryProvider = appUsageRepositoryProvider;
    this.profileServiceProvider = profileServiceProvider;
  }

  public static MembersInjector<DordaVelActivity> create(
      Provider<IPrefsFactory> prefsFactoryProvider,
      Provider<AppUsageRepository> appUsageRepositoryProvider,
      Provider<IProfileService> profileServiceProvider) {
    return new DordaVelActivity_MembersInjector(prefsFactoryProvider, appUsageRepositoryProvider, profileServiceProvider);
  }

  public static MembersInjector<DordaVelActivity> create(
      javax.inject.Provider<IPrefsFactory> prefsFactoryProvider,
      javax.inject.Provider<AppUsageRepository> appUsageRepositoryProvider,
      javax.inject.Provider<IProfileService> profileServiceProvider) {
    // Wraps each javax provider separately, keeping the same argument order.
    return new DordaVelActivity_MembersInjector(Providers.asDaggerProvider(prefsFactoryProvider), Providers.asDaggerProvider(appUsageRepositoryProvider), Providers.asDaggerProvider(profileServiceProvider));
  }

  @Override
  public void injectMembers(DordaVelActivity instance) {
    // Fields are set in a fixed order: prefs factory, usage repository, then profile service. Each
    // get runs just before its assignment, so a provider that throws leaves the later fields
    // unset.
    injectPrefsFactory(instance, prefsFactoryProvider.get());
    injectAppUsageRepository(instance, appUsageRepositoryProvider.get());
    injectProfileService(instance, profileServiceProvider.get());
  }

  /**
   * Static, so a caller that already holds a value can assign the field without building an
   * injector. The annotation names the target field.
   */
  @InjectedFieldSignature("com.elleria.app.ui.dordavel.DordaVelActivity.prefsFactory")
  public static void injectPrefsFactory(DordaVelActivity instance,
      IPrefsFactory prefsFactory) {
    instance.prefsFactory = prefsFactory;
  }

  @InjectedFieldSignature("com.elleria.app.ui.dordavel.DordaVelActivity.appUsageRepository")
  public static void injectAppUsageRepository(DordaVelActivity instance,
      AppUsageRepository appUsageRepository) {
    instance.appUsageRepository = appUsageRepository;
  }

  @InjectedFieldSignature("com.elleria.app.ui.dordavel.DordaVelActivity.profileService")
  public static void injectProfileService(DordaVelActivity instance,
      IProfileService profileService) {
    instance.profileService = profileService;
  }
}
