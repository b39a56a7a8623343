/*
 * Supplies the smart-lock and face-scan view models with their services by calling the Dagger
 * module factory methods directly, taking every shared dependency (Retrofit clients, error mapper,
 * repositories, preferences, remote config, image loader) from appComponent. The three service
 * methods form a chain: remoteUnlockService feeds both smartLocksService and unitLockService. Each
 * inject method calls those methods and passes the results to the generated MembersInjector
 * setters. The only order required is to construct the component with its application component
 * first; after that, inject may be called any number of times. Every value read from appComponent
 * goes through Preconditions.checkNotNullFromComponent, so a null from the application component
 * fails at injection time, not later inside a view model.
 */
package components;

import com.elleria.app.ApplicationComponent;
import com.elleria.app.DoorsModule_ProvideIUnitLocksApiFactory;
import com.elleria.app.DoorsModule_ProvideRemoteUnlockApiFactory;
import com.elleria.app.DoorsModule_ProvideRemoteUnlockServiceFactory;
import com.elleria.app.DoorsModule_ProvideUnitLockServiceFactory;
import com.elleria.app.UnitLockService;
import com.elleria.app.facescan.di.FaceScanComponent;
import com.elleria.app.facescan.di.FaceScanModule_ProvidesApiFactory;
import com.elleria.app.facescan.di.FaceScanModule_ProvidesServiceFactory;
import com.elleria.app.facescan.presentation.FaceScanViewModel;
import com.elleria.app.facescan.presentation.FaceScanViewModel_MembersInjector;
import com.elleria.app.lanvelia.data.service.SmartLocksService;
import com.elleria.app.lanvelia.di.SmartLockActivityComponent;
import com.elleria.app.lanvelia.di.SmartLockModule_Companion_ProvidesSmartLockServiceFactory;
import com.elleria.app.lanvelia.di.SmartLockModule_Companion_ProvidesSmartLocksApiFactory;
import com.elleria.app.lanvelia.di.SmartLockModule_Companion_ProvidesSmartLocksRepositoryFactory;
import com.elleria.app.lanvelia.presentation.brabelia.SetBrabeLiaFragmentViewModel;
import com.elleria.app.lanvelia.presentation.brabelia.SetBrabeLiaFragmentViewModel_MembersInjector;
import com.elleria.app.lanvelia.presentation.connections.LocksConnectionFragmentViewModel;
import com.elleria.app.lanvelia.presentation.connections.LocksConnectionFragmentViewModel_MembersInjector;
import com.elleria.app.lanvelia.presentation.connectlocks.ConnectLocksFragmentViewModel;
import com.elleria.app.lanvelia.presentation.connectlocks.ConnectLocksFragmentViewModel_MembersInjector;
import com.elleria.app.lanvelia.presentation.details.SmartDrateTorFragmentViewModel;
import com.elleria.app.lanvelia.presentation.details.SmartDrateTorFragmentViewModel_MembersInjector;
import com.elleria.app.lanvelia.presentation.locks.SmartLocksFragmentViewModel;
import com.elleria.app.lanvelia.presentation.locks.SmartLocksFragmentViewModel_MembersInjector;
import com.elleria.app.lanvelia.presentation.siteselection.SiteSelectionFragmentViewModel;
import com.elleria.app.lanvelia.presentation.siteselection.SiteSelectionFragmentViewModel_MembersInjector;
import com.elleria.app.lanvelia.presentation.unitselection.UnitSelectionFragmentViewModel;
import com.elleria.app.lanvelia.presentation.unitselection.UnitSelectionFragmentViewModel_MembersInjector;
import com.elleria.app.lanvelia.presentation.userselection.UserSelectionFragmentViewModel;
import com.elleria.app.lanvelia.presentation.userselection.UserSelectionFragmentViewModel_MembersInjector;
import com.elleria.app.remoteunlock.RemoteUnlockService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * The component that SmartLockActivityComponentBuilder and FaceScanComponentBuilder build: the
 * smart-lock administration view models and the face-scan list. Nothing is scoped: every injection
 * builds its services anew from the application component.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnnouncementComponentImpl implements SmartLockActivityComponent, FaceScanComponent {
  // The only source of outside dependencies; it is set once in the constructor and read again each
  // time a service is built.
  public final ApplicationComponent appComponent;

  // Only stores the application component; no service exists until a service or inject method is
  // called.
  public AnnouncementComponentImpl(ApplicationComponent appComponent) {
    this.appComponent = appComponent;
  }

  // The remote unlock API uses the medium-timeout Retrofit client, unlike the other APIs here,
  // which use appComponent.retrofit(). Both smartLocksService and unitLockService call this
  // method, so each of them gets its own remote unlock service.
  public RemoteUnlockService remoteUnlockService() {
    return DoorsModule_ProvideRemoteUnlockServiceFactory.provideRemoteUnlockService(DoorsModule_ProvideRemoteUnlockApiFactory.provideRemoteUnlockApi(Preconditions.checkNotNullFromComponent(appComponent.mediumTimeoutRetrofit())), Preconditions.checkNotNullFromComponent(appComponent.errorMapper()));
  }

  // Built inside out: the API from Retrofit, then the repository from that API and the error
  // mapper, then the service from the repository, a new remote unlock service, the site repository
  // and the preferences factory.
  public SmartLocksService smartLocksService() {
    return SmartLockModule_Companion_ProvidesSmartLockServiceFactory.providesSmartLockService(SmartLockModule_Companion_ProvidesSmartLocksRepositoryFactory.providesSmartLocksRepository(SmartLockModule_Companion_ProvidesSmartLocksApiFactory.providesSmartLocksApi(Preconditions.checkNotNullFromComponent(appComponent.retrofit())), Preconditions.checkNotNullFromComponent(appComponent.errorMapper())), remoteUnlockService(), Preconditions.checkNotNullFromComponent(appComponent.siteRepository()), Preconditions.checkNotNullFromComponent(appComponent.prefsFactory()));
  }

  // Joins its own unit-locks API with a new remote unlock service, the unit lock repository, the
  // error mapper and the remote config helper.
  public UnitLockService unitLockService() {
    return DoorsModule_ProvideUnitLockServiceFactory.provideUnitLockService(DoorsModule_ProvideIUnitLocksApiFactory.provideIUnitLocksApi(Preconditions.checkNotNullFromComponent(appComponent.retrofit())), remoteUnlockService(), Preconditions.checkNotNullFromComponent(appComponent.unitLockRepository()), Preconditions.checkNotNullFromComponent(appComponent.errorMapper()), Preconditions.checkNotNullFromComponent(appComponent.remoteConfigHelper()));
  }

  @Override
  public void inject(SetBrabeLiaFragmentViewModel viewModel) {
    // Of all the smart-lock view models, only this one also takes the profile service and remote
    // config helper, both read straight from appComponent.
    SetBrabeLiaFragmentViewModel_MembersInjector.injectSmartLocksService(viewModel, smartLocksService());
    SetBrabeLiaFragmentViewModel_MembersInjector.injectIProfileService(viewModel, Preconditions.checkNotNullFromComponent(appComponent.profileService()));
    SetBrabeLiaFragmentViewModel_MembersInjector.injectIRemoteConfigHelper(viewModel, Preconditions.checkNotNullFromComponent(appComponent.remoteConfigHelper()));
  }

  @Override
  public void inject(SmartLocksFragmentViewModel viewModel) {
    // This and the next five view models need only the smart locks service, and each inject call
    // builds a new one.
    SmartLocksFragmentViewModel_MembersInjector.injectSmartLocksService(viewModel, smartLocksService());
  }

  @Override
  public void inject(ConnectLocksFragmentViewModel viewModel) {
    ConnectLocksFragmentViewModel_MembersInjector.injectSmartLocksService(viewModel, smartLocksService());
  }

  @Override
  public void inject(SmartDrateTorFragmentViewModel viewModel) {
    SmartDrateTorFragmentViewModel_MembersInjector.injectSmartLocksService(viewModel, smartLocksService());
  }

  @Override
  public void inject(LocksConnectionFragmentViewModel viewModel) {
    LocksConnectionFragmentViewModel_MembersInjector.injectSmartLocksService(viewModel, smartLocksService());
  }

  @Override
  public void inject(UserSelectionFragmentViewModel viewModel) {
    UserSelectionFragmentViewModel_MembersInjector.injectSmartLocksService(viewModel, smartLocksService());
  }

  @Override
  public void inject(UnitSelectionFragmentViewModel viewModel) {
    UnitSelectionFragmentViewModel_MembersInjector.injectSmartLocksService(viewModel, smartLocksService());
    // This view model ends up holding two separate remote unlock services, one inside
    // smartLocksService and one inside unitLockService.
    UnitSelectionFragmentViewModel_MembersInjector.injectUnitLockService(viewModel, unitLockService());
  }

  @Override
  public void inject(SiteSelectionFragmentViewModel viewModel) {
    SiteSelectionFragmentViewModel_MembersInjector.injectSmartLocksService(viewModel, smartLocksService());
  }

  @Override
  public void inject(FaceScanViewModel viewModel) {
    // The face-scan service is built inline from the plain Retrofit API and the error mapper; this
    // is the only injection that uses it.
    FaceScanViewModel_MembersInjector.injectService(viewModel, FaceScanModule_ProvidesServiceFactory.providesService(FaceScanModule_ProvidesApiFactory.providesApi(Preconditions.checkNotNullFromComponent(appComponent.retrofit())), Preconditions.checkNotNullFromComponent(appComponent.errorMapper())));
    FaceScanViewModel_MembersInjector.injectImageLoader(viewModel, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
  }
}
