/*
 * Builds the announcement service from the application component's Retrofit, health announcement
 * repository and preferences, and injects it into the list and detail view models. The list view
 * model also receives the error mapper and the preferences factory.
 */
package announcementcomponent;

import com.elleria.app.ApplicationComponent;
import com.elleria.app.announcement.data.remote.AnnouncementApi;
import com.elleria.app.announcement.data.service.AnnouncementService;
import com.elleria.app.announcement.di.AnnouncementComponent;
import com.elleria.app.announcement.di.AnnouncementModule_ApiFactory;
import com.elleria.app.announcement.di.AnnouncementModule_ServiceFactory;
import com.elleria.app.announcement.presentation.details.AnnouncementFragmentViewModel;
import com.elleria.app.announcement.presentation.details.AnnouncementFragmentViewModel_MembersInjector;
import com.elleria.app.announcement.presentation.list.AnnouncementsListFragmentViewModel;
import com.elleria.app.announcement.presentation.list.AnnouncementsListFragmentViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * The AnnouncementComponent built by AnnouncementComponentBuilder. Nothing is scoped: each
 * injection builds the announcements API and service anew from the application component.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnnouncementComponentImpl implements AnnouncementComponent {
  // The final reference given by the builder; every dependency is read through its getters on
  // demand.
  public final ApplicationComponent appComponent;

  public AnnouncementComponentImpl(ApplicationComponent appComponent) {
    this.appComponent = appComponent;
  }

  // Both inject methods use this, and it is also public. The API is made first because the service
  // is built on it together with the repository and the preferences.
  public AnnouncementService announcementService() {
    AnnouncementApi api = AnnouncementModule_ApiFactory.api(Preconditions.checkNotNullFromComponent(appComponent.retrofit()));
    return AnnouncementModule_ServiceFactory.service(api, Preconditions.checkNotNullFromComponent(appComponent.healthAnnouncementRepository()), Preconditions.checkNotNullFromComponent(appComponent.iPrefs()));
  }

  // The service is injected first, then the error mapper and the preferences factory. A null
  // getter result throws at that step and leaves the earlier fields set.
  @Override
  public void inject(AnnouncementsListFragmentViewModel viewModel) {
    AnnouncementsListFragmentViewModel_MembersInjector.injectService(viewModel, announcementService());
    AnnouncementsListFragmentViewModel_MembersInjector.injectErrorMapper(viewModel, Preconditions.checkNotNullFromComponent(appComponent.errorMapper()));
    AnnouncementsListFragmentViewModel_MembersInjector.injectPrefsFactory(viewModel, Preconditions.checkNotNullFromComponent(appComponent.prefsFactory()));
  }

  @Override
  public void inject(AnnouncementFragmentViewModel viewModel) {
    AnnouncementFragmentViewModel_MembersInjector.injectService(viewModel, announcementService());
  }
}
