/*
 * Produces a VisitorsService through VisitorsModule.service, the non-companion counterpart of the
 * companion service factory. Its get() resolves the api, prefs and profile service providers on
 * each call and forwards the three results. It keeps no state beyond the providers themselves.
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
public final class VisitorsModule_ServiceFactory implements Factory<VisitorsService> {
  public final Provider<VisitorsApi> apiProvider;

  public final Provider<IPrefs> prefsProvider;

  public final Provider<IProfileService> profileServiceProvider;

  public VisitorsModule_ServiceFactory(Provider<VisitorsApi> apiProvider,
      Provider<IPrefs> prefsProvider, Provider<IProfileService> profileServiceProvider) {
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
    this.profileServiceProvider = profileServiceProvider;
  }

  @Override
  public VisitorsService get() {
    // If any provider throws, the module method is not reached and the exception propagates out of
    // get().
    return service(apiProvider.get(), prefsProvider.get(), profileServiceProvider.get());
  }

  public static VisitorsModule_ServiceFactory create(Provider<VisitorsApi> apiProvider,
      Provider<IPrefs> prefsProvider, Provider<IProfileService> profileServiceProvider) {
    return new VisitorsModule_ServiceFactory(apiProvider, prefsProvider, profileServiceProvider);
  }

  public static VisitorsModule_ServiceFactory create(
      javax.inject.Provider<VisitorsApi> apiProvider, javax.inject.Provider<IPrefs> prefsProvider,
      javax.inject.Provider<IProfileService> profileServiceProvider) {
    // Wraps the three javax.inject providers with Providers.asDaggerProvider so they can be stored
    // in the Dagger-typed fields.
    return new VisitorsModule_ServiceFactory(Providers.asDaggerProvider(apiProvider), Providers.asDaggerProvider(prefsProvider), Providers.asDaggerProvider(profileServiceProvider));
  }

  public static VisitorsService service(VisitorsApi api, IPrefs prefs,
      IProfileService profileService) {
    // Can be called directly with ready instances when no providers are involved; the null check
    // still applies to the module's result.
    return Preconditions.checkNotNullFromProvides(VisitorsModule.service(api, prefs, profileService));
  }
}
