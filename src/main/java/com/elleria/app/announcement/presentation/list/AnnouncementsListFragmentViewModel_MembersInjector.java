/*
 * Fills three fields of an AnnouncementsListFragmentViewModel that already exists: the
 * announcement service, an error mapper and a preferences factory. injectMembers pulls one value
 * from each provider and routes it through the matching static inject method. Each of those
 * methods is a single field write. The static setters let generated components inject a single
 * field without creating this injector.
 */
package com.elleria.app.announcement.presentation.list;

import com.elleria.app.announcement.data.service.AnnouncementService;
import com.elleria.appcomponent.interfaces.IPrefsFactory;
import com.elleria.http.ErrorMapper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnnouncementsListFragmentViewModel_MembersInjector implements MembersInjector<AnnouncementsListFragmentViewModel> {
  public final Provider<AnnouncementService> serviceProvider;

  public final Provider<ErrorMapper> errorMapperProvider;

  public final Provider<IPrefsFactory> prefsFactoryProvider;

  public AnnouncementsListFragmentViewModel_MembersInjector(
      Provider<AnnouncementService> serviceProvider, Provider<ErrorMapper> errorMapperProvider,
      Provider<IPrefsFactory> prefsFactoryProvider) {
    this.serviceProvider = serviceProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.prefsFactoryProvider = prefsFactoryProvider;
  }

  public static MembersInjector<AnnouncementsListFragmentViewModel> create(
      Provider<AnnouncementService> serviceProvider, Provider<ErrorMapper> errorMapperProvider,
      Provider<IPrefsFactory> prefsFactoryProvider) {
    return new AnnouncementsListFragmentViewModel_MembersInjector(serviceProvider, errorMapperProvider, prefsFactoryProvider);
  }

  // This overload takes javax.inject providers and wraps each one separately with
  // Providers.asDaggerProvider, so all three fields end up with Dagger's Provider type.
  public static MembersInjector<AnnouncementsListFragmentViewModel> create(
      javax.inject.Provider<AnnouncementService> serviceProvider,
      javax.inject.Provider<ErrorMapper> errorMapperProvider,
      javax.inject.Provider<IPrefsFactory> prefsFactoryProvider) {
    return new AnnouncementsListFragmentViewModel_MembersInjector(Providers.asDaggerProvider(serviceProvider), Providers.asDaggerProvider(errorMapperProvider), Providers.asDaggerProvider(prefsFactoryProvider));
  }

  @Override
  public void injectMembers(AnnouncementsListFragmentViewModel instance) {
    // Fields are set in the order service, error mapper, prefs factory. If a provider throws
    // partway through, the fields already written stay assigned and the later ones stay unset.
    injectService(instance, serviceProvider.get());
    injectErrorMapper(instance, errorMapperProvider.get());
    injectPrefsFactory(instance, prefsFactoryProvider.get());
  }

  @InjectedFieldSignature("com.elleria.app.announcement.presentation.list.AnnouncementsListFragmentViewModel.errorMapper")
  public static void injectErrorMapper(AnnouncementsListFragmentViewModel instance,
      ErrorMapper errorMapper) {
    // A plain field write with no null check, so a null from the provider is stored as it is. The
    // same holds for the other two setters.
    instance.errorMapper = errorMapper;
  }

  @InjectedFieldSignature("com.elleria.app.announcement.presentation.list.AnnouncementsListFragmentViewModel.prefsFactory")
  public static void injectPrefsFactory(AnnouncementsListFragmentViewModel instance,
      IPrefsFactory prefsFactory) {
    instance.prefsFactory = prefsFactory;
  }

  @InjectedFieldSignature("com.elleria.app.announcement.presentation.list.AnnouncementsListFragmentViewModel.service")
  public static void injectService(AnnouncementsListFragmentViewModel instance,
      AnnouncementService service) {
    instance.service = service;
  }
}
