/*
 * Fills four fields of an existing HealthTemperatureCheckFragmentViewModel: service, errorMapper,
 * prefs and remoteConfigHelper. A provider for each is stored at construction, and the
 * javax.inject create overload wraps all four with Providers.asDaggerProvider before calling the
 * same constructor. injectMembers then reads every provider once and passes each value to its own
 * static setter, so a single field can also be set by calling that setter directly.
 */
package com.elleria.app.health;

import com.elleria.appcomponent.interfaces.IPrefs;
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper;
import com.elleria.http.ErrorMapper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class HealthTemperatureCheckFragmentViewModel_MembersInjector implements MembersInjector<HealthTemperatureCheckFragmentViewModel> {
  public final Provider<HealthService> serviceProvider;

  public final Provider<ErrorMapper> errorMapperProvider;

  public final Provider<IPrefs> prefsProvider;

  public final Provider<IRemoteConfigHelper> remoteConfigHelperProvider;

  /**
   * The four providers are kept as given; none is resolved or checked until injectMembers runs.
   */
  public HealthTemperatureCheckFragmentViewModel_MembersInjector(
      Provider<HealthService> serviceProvider, Provider<ErrorMapper> errorMapperProvider,
      Provider<IPrefs> prefsProvider,
      Provider<IRemoteConfigHelper> remoteConfigHelperProvider) {
    this.serviceProvider = serviceProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.prefsProvider = prefsProvider;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
  }

  public static MembersInjector<HealthTemperatureCheckFragmentViewModel> create(
      Provider<HealthService> serviceProvider, Provider<ErrorMapper> errorMapperProvider,
      Provider<IPrefs> prefsProvider,
      Provider<IRemoteConfigHelper> remoteConfigHelperProvider) {
    return new HealthTemperatureCheckFragmentViewModel_MembersInjector(serviceProvider, errorMapperProvider, prefsProvider, remoteConfigHelperProvider);
  }

  public static MembersInjector<HealthTemperatureCheckFragmentViewModel> create(
      javax.inject.Provider<HealthService> serviceProvider,
      javax.inject.Provider<ErrorMapper> errorMapperProvider,
      javax.inject.Provider<IPrefs> prefsProvider,
      javax.inject.Provider<IRemoteConfigHelper> remoteConfigHelperProvider) {
    return new HealthTemperatureCheckFragmentViewModel_MembersInjector(Providers.asDaggerProvider(serviceProvider), Providers.asDaggerProvider(errorMapperProvider), Providers.asDaggerProvider(prefsProvider), Providers.asDaggerProvider(remoteConfigHelperProvider));
  }

  /**
   * Assigns in the order service, errorMapper, prefs, remoteConfigHelper; each get runs once per
   * call, so an unscoped provider gives a new object on every injection, while a scoped one gives
   * the same object.
   */
  @Override
  public void injectMembers(HealthTemperatureCheckFragmentViewModel instance) {
    injectService(instance, serviceProvider.get());
    injectErrorMapper(instance, errorMapperProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectRemoteConfigHelper(instance, remoteConfigHelperProvider.get());
  }

  @InjectedFieldSignature("com.elleria.app.health.HealthTemperatureCheckFragmentViewModel.service")
  public static void injectService(HealthTemperatureCheckFragmentViewModel instance,
      HealthService service) {
    instance.service = service;
  }

  @InjectedFieldSignature("com.elleria.app.health.HealthTemperatureCheckFragmentViewModel.errorMapper")
  public static void injectErrorMapper(HealthTemperatureCheckFragmentViewModel instance,
      ErrorMapper errorMapper) {
    instance.errorMapper = errorMapper;
  }

  /**
   * Plain assignment with no null check; the same holds for the other three setters.
   */
  @InjectedFieldSignature("com.elleria.app.health.HealthTemperatureCheckFragmentViewModel.prefs")
  public static void injectPrefs(HealthTemperatureCheckFragmentViewModel instance, IPrefs prefs) {
    instance.prefs = prefs;
  }

  /**
   * The annotation records the field by its fully qualified name; it has to match the field the
   * body assigns.
   */
  @InjectedFieldSignature("com.elleria.app.health.HealthTemperatureCheckFragmentViewModel.remoteConfigHelper")
  public static void injectRemoteConfigHelper(HealthTemperatureCheckFragmentViewModel instance,
      IRemoteConfigHelper remoteConfigHelper) {
    instance.remoteConfigHelper = remoteConfigHelper;
  }
}
