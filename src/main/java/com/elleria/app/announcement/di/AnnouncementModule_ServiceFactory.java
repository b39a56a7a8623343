/*
 * Dagger factory that builds an AnnouncementService from three inputs: the announcement API, the
 * read-announcement repository and preferences. Each get call resolves all three providers and
 * hands the results to the static service helper. That helper calls AnnouncementModule.service and
 * rejects a null result. The factory keeps no cached instance of its own, so each get call runs
 * the module method again with freshly obtained inputs.
 */
package com.elleria.app.announcement.di;

import com.elleria.app.announcement.data.remote.AnnouncementApi;
import com.elleria.app.announcement.data.service.AnnouncementService;
import com.elleria.appcomponent.interfaces.IPrefs;
import com.elleria.persistence.ReadAnnouncementRepository;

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
public final class AnnouncementModule_ServiceFactory implements Factory<AnnouncementService> {
  public final Provider<AnnouncementApi> apiProvider;

  public final Provider<ReadAnnouncementRepository> repositoryProvider;

  public final Provider<IPrefs> prefsProvider;

  public AnnouncementModule_ServiceFactory(Provider<AnnouncementApi> apiProvider,
      Provider<ReadAnnouncementRepository> repositoryProvider, Provider<IPrefs> prefsProvider) {
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AnnouncementService get() {
    // Arguments are fetched in the order api, repository, prefs. A provider that throws stops
    // creation before the module method runs.
    return service(apiProvider.get(), repositoryProvider.get(), prefsProvider.get());
  }

  public static AnnouncementModule_ServiceFactory create(Provider<AnnouncementApi> apiProvider,
      Provider<ReadAnnouncementRepository> repositoryProvider, Provider<IPrefs> prefsProvider) {
    return new AnnouncementModule_ServiceFactory(apiProvider, repositoryProvider, prefsProvider);
  }

  public static AnnouncementModule_ServiceFactory create(
      javax.inject.Provider<AnnouncementApi> apiProvider,
      javax.inject.Provider<ReadAnnouncementRepository> repositoryProvider,
      javax.inject.Provider<IPrefs> prefsProvider) {
    // Each javax.inject provider is wrapped on its own, so all three fields share Dagger's
    // Provider type.
    return new AnnouncementModule_ServiceFactory(Providers.asDaggerProvider(apiProvider), Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(prefsProvider));
  }

  public static AnnouncementService service(AnnouncementApi api,
      ReadAnnouncementRepository repository, IPrefs prefs) {
    // Fails with NullPointerException instead of returning null if the module method yields null.
    return Preconditions.checkNotNullFromProvides(
        AnnouncementModule.service(api, repository, prefs));
  }
}
