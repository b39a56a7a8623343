/*
 * Builds a VisitorsService from three dependencies. get() pulls a VisitorsApi, an IPrefs and an
 * IProfileService from their providers, in that order, and passes them to
 * VisitorsModule.Companion.service. No instance is kept, so each get() call resolves all three
 * providers again and asks the module for a new result.
 */
package com.elleria.app.visitors;

import com.elleria.app.api.VisitorsApi;
import com.elleria.appcomponent.interfaces.IPrefs;
import com.elleria.appcomponent.interfaces.IProfileService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.elleria.appscopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VisitorsModule_Companion_ServiceFactory implements Factory<VisitorsService> {
  public final Provider<VisitorsApi> apiProvider;

  public final Provider<IPrefs> prefsProvider;

  public final Provider<IProfileService> profileServiceProvider;

  public VisitorsModule_Companion_ServiceFactory(Provider<VisitorsApi> apiProvider,
      Provider<IPrefs> prefsProvider, Provider<IProfileService> profileServiceProvider) {
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
    this.profileServiceProvider = profileServiceProvider;
  }

  @Override
  public VisitorsService get() {
    // Arguments are evaluated left to right, so if the prefs provider throws, the api provider has
    // already been called and the profile service provider has not.
    return service(apiProvider.get(), prefsProvider.get(), profileServiceProvider.get());
  }

  public static VisitorsModule_Companion_ServiceFactory create(
      Provider<VisitorsApi> apiProvider, Provider<IPrefs> prefsProvider,
      Provider<IProfileService> profileServiceProvider) {
    return new VisitorsModule_Companion_ServiceFactory(apiProvider, prefsProvider, profileServiceProvider);
  }

  public static VisitorsModule_Companion_ServiceFactory create(
      javax.inject.Provider<VisitorsApi> apiProvider, javax.inject.Provider<IPrefs> prefsProvider,
      javax.inject.Provider<IProfileService> profileServiceProvider) {
    // Each javax.inject provider is wrapped on its own, and the argument order must follow the
    // constructor: api, then prefs, then profile service.
    return new VisitorsModule_Companion_ServiceFactory(Providers.asDaggerProvider(apiProvider), Providers.asDaggerProvider(prefsProvider), Providers.asDaggerProvider(profileServiceProvider));
  }

  public static VisitorsService service(VisitorsApi api, IPrefs prefs,
      IProfileService profileService) {
    // A null from the module method is turned into a NullPointerException rather than being
    // returned.
    return Preconditions.checkNotNullFromProvides(VisitorsModule.Companion.service(api, prefs, profileService));
  }
}
