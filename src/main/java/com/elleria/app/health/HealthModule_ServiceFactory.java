/*
 * Supplies a HealthService by gathering five dependencies (HealthApi, ErrorMapper, IPrefs,
 * IAccessTokenRepository, HealthReminder) from stored providers and passing them to
 * HealthModule.service. The constructor only stores the providers, and both create overloads end
 * there, the javax.inject one after wrapping each provider with Providers.asDaggerProvider. The
 * static service method does the actual work and can be called with ready values.
 */
package com.elleria.app.health;

import com.elleria.app.api.HealthApi;
import com.elleria.appcomponent.interfaces.IPrefs;
import com.elleria.http.ErrorMapper;
import com.elleria.http.IAccessTokenRepository;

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
public final class HealthModule_ServiceFactory implements Factory<HealthService> {
  public final Provider<HealthApi> apiProvider;

  public final Provider<ErrorMapper> errorMapperProvider;

  public final Provider<IPrefs> prefsProvider;

  public final Provider<IAccessTokenRepository> repositoryProvider;

  public final Provider<HealthReminder> reminderProvider;

  public HealthModule_ServiceFactory(Provider<HealthApi> apiProvider,
      Provider<ErrorMapper> errorMapperProvider, Provider<IPrefs> prefsProvider,
      Provider<IAccessTokenRepository> repositoryProvider,
      Provider<HealthReminder> reminderProvider) {
    this.apiProvider = apiProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.prefsProvider = prefsProvider;
    this.repositoryProvider = repositoryProvider;
    this.reminderProvider = reminderProvider;
  }

  /**
   * Keeps no cached result: every call reads all five providers in constructor order and calls
   * HealthModule.service again, so keeping one instance per activity, as the ActivityScope
   * metadata records, depends on whatever wraps this factory.
   */
  @Override
  public HealthService get() {
    return service(apiProvider.get(), errorMapperProvider.get(), prefsProvider.get(), repositoryProvider.get(), reminderProvider.get());
  }

  public static HealthModule_ServiceFactory create(Provider<HealthApi> apiProvider,
      Provider<ErrorMapper> errorMapperProvider, Provider<IPrefs> prefsProvider,
      Provider<IAccessTokenRepository> repositoryProvider, Provider<HealthReminder> reminderProvider) {
    return new HealthModule_ServiceFactory(apiProvider, errorMapperProvider, prefsProvider, repositoryProvider, reminderProvider);
  }

  /**
   * Same as the Dagger-provider overload after conversion; the argument order must match the
   * constructor, since two providers of different types placed in the wrong slot would not
   * compile, but the five slots must each receive their own type.
   */
  public static HealthModule_ServiceFactory create(
      javax.inject.Provider<HealthApi> apiProvider,
      javax.inject.Provider<ErrorMapper> errorMapperProvider,
      javax.inject.Provider<IPrefs> prefsProvider,
      javax.inject.Provider<IAccessTokenRepository> repositoryProvider,
      javax.inject.Provider<HealthReminder> reminderProvider) {
    return new HealthModule_ServiceFactory(Providers.asDaggerProvider(apiProvider), Providers.asDaggerProvider(errorMapperProvider), Providers.asDaggerProvider(prefsProvider), Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(reminderProvider));
  }

  /**
   * Throws a NullPointerException if HealthModule.service returns null, so callers of get never
   * see a null HealthService.
   */
  public static HealthService service(HealthApi api, ErrorMapper errorMapper, IPrefs prefs,
      IAccessTokenRepository repository, HealthReminder reminder) {
    return Preconditions.checkNotNullFromProvides(HealthModule.service(api, errorMapper, prefs, repository, reminder));
  }
}
