/*
 * Puts an AnnouncementService into the service field of an AnnouncementFragmentViewModel that
 * already exists. injectMembers asks the provider for one service per call and passes it to the
 * static injectService, which only assigns it. Generated components can also call injectService
 * directly.
 */
package com.elleria.app.announcement.presentation.details;

import com.elleria.app.announcement.data.service.AnnouncementService;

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
public final class AnnouncementFragmentViewModel_MembersInjector implements MembersInjector<AnnouncementFragmentViewModel> {
  public final Provider<AnnouncementService> serviceProvider;

  public AnnouncementFragmentViewModel_MembersInjector(Provider<AnnouncementService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<AnnouncementFragmentViewModel> create(
      Provider<AnnouncementService> serviceProvider) {
    return new AnnouncementFragmentViewModel_MembersInjector(serviceProvider);
  }

  // This overload takes a javax.inject provider and adapts it with Providers.asDaggerProvider
  // before storing it.
  public static MembersInjector<AnnouncementFragmentViewModel> create(
      javax.inject.Provider<AnnouncementService> serviceProvider) {
    return new AnnouncementFragmentViewModel_MembersInjector(Providers.asDaggerProvider(serviceProvider));
  }

  @Override
  public void injectMembers(AnnouncementFragmentViewModel instance) {
    // The provider is looked up again for each injected instance, so whether view models share one
    // service depends on how that provider is scoped.
    injectService(instance, serviceProvider.get());
  }

  @InjectedFieldSignature("com.elleria.app.announcement.presentation.details.AnnouncementFragmentViewModel.service")
  public static void injectService(AnnouncementFragmentViewModel instance,
      AnnouncementService service) {
    // A plain assignment with no null check; whatever the provider returned is stored as it is.
    instance.service = service;
  }
}
