/*
 * Dagger component for the visitor view models, built from the application component and an
 * activity. The constructor wires the providers once, each before any factory that takes it. The
 * two inject methods then fill the create and list view models. VisitorsService and the in-app
 * review service come from DoubleCheck providers, so one instance is made per component and shared
 * across inject calls. Every other dependency is either fetched from appComponent through
 * Preconditions.checkNotNullFromComponent, which throws if the app component returns null, or
 * built anew on each inject call from module provide methods.
 */
package app.visitors;

import androidx.appcompat.app.AppCompatActivity;

import com.elleria.app.ApplicationComponent;
import com.elleria.app.DoorsModule_ProvideDoorServiceFactory;
import com.elleria.app.DoorsModule_ProvideDoorsApiFactory;
import com.elleria.app.DoorsModule_ProvideIUnitLocksApiFactory;
import com.elleria.app.DoorsModule_ProvideRemoteUnlockApiFactory;
import com.elleria.app.DoorsModule_ProvideRemoteUnlockServiceFactory;
import com.elleria.app.DoorsModule_ProvideUnitLockServiceFactory;
import com.elleria.app.FloorsModule_ProvideFloorServiceFactory;
import com.elleria.app.FloorsModule_ProvideFloorsApiFactory;
import com.elleria.app.TimeZoneModule_ProvideTimeZoneApiFactory;
import com.elleria.app.TimeZoneModule_ProvideTimeZoneServiceFactory;
import com.elleria.app.inappreview.InAppReviewModule_ProvideApiFactory;
import com.elleria.app.inappreview.InAppReviewModule_ProvideMeasurementFactory;
import com.elleria.app.inappreview.InAppReviewModule_ProvideServiceFactory;
import com.elleria.app.inappreview.InAppReviewService;
import com.elleria.app.lorrevia.di.LorreViaModule_ApiFactory;
import com.elleria.app.lorrevia.di.LorreViaModule_ProvidesLorreViaServiceFactory;
import com.elleria.app.visitors.VisitorsComponent;
import com.elleria.app.visitors.VisitorsModule_ApiFactory;
import com.elleria.app.visitors.VisitorsModule_ServiceFactory;
import com.elleria.app.visitors.VisitorsService;
import com.elleria.app.visitors.create.VisitorAccessCreateViewModel;
import com.elleria.app.visitors.create.VisitorAccessCreateViewModel_MembersInjector;
import com.elleria.app.visitors.list.VisitorAccessListViewModel;
import com.elleria.app.visitors.list.VisitorAccessListViewModel_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import overview.IndexedComponentProvider;

public final class VisitorsComponentImpl implements VisitorsComponent {
    public final ApplicationComponent appComponent;
    /**
     * Each IndexedComponentProvider pairs appComponent with a fixed index; the ones for 22 and 25
     * are created inline in the constructor and not kept in fields.
     */
    public final IndexedComponentProvider switchingProvider27;
    public final Provider visitorsApiProvider;
    public final IndexedComponentProvider switchingProvider24;
    public final Provider<VisitorsService> visitorsServiceProvider;
    public final Factory<AppCompatActivity> activityFactory;
    /**
     * Not wrapped in DoubleCheck, so nothing here caches its result; it feeds both the measurement
     * provider and the review service provider.
     */
    public final InAppReviewModule_ProvideApiFactory inAppReviewApiFactory;
    public final IndexedComponentProvider switchingProvider26;
    public final IndexedComponentProvider switchingProvider23;
    public final Provider measurementProvider;
    public final Provider<InAppReviewService> inAppReviewServiceProvider;

    public VisitorsComponentImpl(ApplicationComponent appComponent, AppCompatActivity activity) {
        this.appComponent = appComponent;
        this.switchingProvider23 = new IndexedComponentProvider(appComponent, 23);
        this.switchingProvider24 = new IndexedComponentProvider(appComponent, 24);
        this.switchingProvider26 = new IndexedComponentProvider(appComponent, 26);
        this.switchingProvider27 = new IndexedComponentProvider(appComponent, 27);
        this.inAppReviewApiFactory = InAppReviewModule_ProvideApiFactory.create(this.switchingProvider27);
        // DoubleCheck runs the wrapped factory at most once and returns that same object from
        // every later get().
        this.visitorsApiProvider = DoubleCheck.provider(VisitorsModule_ApiFactory.create(this.switchingProvider27));
        // InstanceFactory always returns the activity that was passed to the constructor.
        this.activityFactory = InstanceFactory.create(activity);
        this.measurementProvider = DoubleCheck.provider(InAppReviewModule_ProvideMeasurementFactory.create(this.switchingProvider23, this.inAppReviewApiFactory));
        // VisitorsService is built from the cached visitors API plus two app-level providers, so
        // both inject methods receive the same instance.
        this.visitorsServiceProvider = DoubleCheck.provider(VisitorsModule_ServiceFactory.create(this.visitorsApiProvider, this.switchingProvider24, new IndexedComponentProvider(appComponent, 25)));
        // Created last because it takes the activity factory, the review API factory and the
        // cached measurement provider, all assigned above.
        this.inAppReviewServiceProvider = DoubleCheck.provider(InAppReviewModule_ProvideServiceFactory.create(this.activityFactory, this.inAppReviewApiFactory, this.switchingProvider26, this.switchingProvider23, this.measurementProvider, new IndexedComponentProvider(appComponent, 22), this.switchingProvider24));
    }

    @Override
    public void inject(VisitorAccessCreateViewModel visitorAccessCreateViewModel) {
        // The same VisitorsService instance that the list view model receives from this component.
        VisitorAccessCreateViewModel_MembersInjector.injectService(visitorAccessCreateViewModel, this.visitorsServiceProvider.get());
        // If the app component returns null here, injection stops with an exception before any
        // later field is set.
        VisitorAccessCreateViewModel_MembersInjector.injectPrefs(visitorAccessCreateViewModel, Preconditions.checkNotNullFromComponent(this.appComponent.iPrefs()));
        // A new door service on every call: the doors API uses retrofit, its remote unlock API
        // uses mediumTimeoutRetrofit, and errorMapper is fetched again for each use.
        VisitorAccessCreateViewModel_MembersInjector.injectDoorService(visitorAccessCreateViewModel, DoorsModule_ProvideDoorServiceFactory.provideDoorService(DoorsModule_ProvideDoorsApiFactory.provideDoorsApi(Preconditions.checkNotNullFromComponent(this.appComponent.retrofit())), DoorsModule_ProvideRemoteUnlockServiceFactory.provideRemoteUnlockService(DoorsModule_ProvideRemoteUnlockApiFactory.provideRemoteUnlockApi(Preconditions.checkNotNullFromComponent(this.appComponent.mediumTimeoutRetrofit())), Preconditions.checkNotNullFromComponent(this.appComponent.errorMapper())), Preconditions.checkNotNullFromComponent(this.appComponent.bleDoorService()), Preconditions.checkNotNullFromComponent(this.appComponent.doorDataRepository()), Preconditions.checkNotNullFromComponent(this.appComponent.errorMapper()), Preconditions.checkNotNullFromComponent(this.appComponent.stidService())));
        // The floor and time zone services are likewise rebuilt on each call, both from the plain
        // retrofit.
        VisitorAccessCreateViewModel_MembersInjector.injectFloorService(visitorAccessCreateViewModel, FloorsModule_ProvideFloorServiceFactory.provideFloorService(FloorsModule_ProvideFloorsApiFactory.provideFloorsApi(Preconditions.checkNotNullFromComponent(this.appComponent.retrofit()))));
        VisitorAccessCreateViewModel_MembersInjector.injectTimeZoneService(visitorAccessCreateViewModel, TimeZoneModule_ProvideTimeZoneServiceFactory.provideTimeZoneService(TimeZoneModule_ProvideTimeZoneApiFactory.provideTimeZoneApi(Preconditions.checkNotNullFromComponent(this.appComponent.retrofit())), Preconditions.checkNotNullFromComponent(this.appComponent.errorMapper())));
        VisitorAccessCreateViewModel_MembersInjector.injectSiteRepository(visitorAccessCreateViewModel, Preconditions.checkNotNullFromComponent(this.appComponent.siteRepository()));
        VisitorAccessCreateViewModel_MembersInjector.injectErrorMapper(visitorAccessCreateViewModel, Preconditions.checkNotNullFromComponent(this.appComponent.errorMapper()));
        VisitorAccessCreateViewModel_MembersInjector.injectAppUsageRepository(visitorAccessCreateViewModel, Preconditions.checkNotNullFromComponent(this.appComponent.appUsageRepository()));
        // Cached per component, unlike the services built inline in this method.
        VisitorAccessCreateViewModel_MembersInjector.injectInAppReviewService(visitorAccessCreateViewModel, this.inAppReviewServiceProvider.get());
        // Builds a second remote unlock service, separate from the one inside the door service,
        // alongside the unit lock API and the unit lock repository.
        VisitorAccessCreateViewModel_MembersInjector.injectUnitLockService(visitorAccessCreateViewModel, DoorsModule_ProvideUnitLockServiceFactory.provideUnitLockService(DoorsModule_ProvideIUnitLocksApiFactory.provideIUnitLocksApi(Preconditions.checkNotNullFromComponent(this.appComponent.retrofit())), DoorsModule_ProvideRemoteUnlockServiceFactory.provideRemoteUnlockService(DoorsModule_ProvideRemoteUnlockApiFactory.provideRemoteUnlockApi(Preconditions.checkNotNullFromComponent(this.appComponent.mediumTimeoutRetrofit())), Preconditions.checkNotNullFromComponent(this.appComponent.errorMapper())), Preconditions.checkNotNullFromComponent(this.appComponent.unitLockRepository()), Preconditions.checkNotNullFromComponent(this.appComponent.errorMapper()), Preconditions.checkNotNullFromComponent(this.appComponent.remoteConfigHelper())));
        VisitorAccessCreateViewModel_MembersInjector.injectIProfileService(visitorAccessCreateViewModel, Preconditions.checkNotNullFromComponent(this.appComponent.profileService()));
        VisitorAccessCreateViewModel_MembersInjector.injectIRemoteConfigHelper(visitorAccessCreateViewModel, Preconditions.checkNotNullFromComponent(this.appComponent.remoteConfigHelper()));
        VisitorAccessCreateViewModel_MembersInjector.injectPrefsFactory(visitorAccessCreateViewModel, Preconditions.checkNotNullFromComponent(this.appComponent.prefsFactory()));
    }

    @Override
    public void inject(VisitorAccessListViewModel visitorAccessListViewModel) {
        // Only this first dependency is cached; the service on the next line is rebuilt on every
        // call from retrofit, errorMapper, profileService and remoteConfigHelper.
        VisitorAccessListViewModel_MembersInjector.injectService(visitorAccessListViewModel, this.visitorsServiceProvider.get());
        VisitorAccessListViewModel_MembersInjector.injectLorreViaService(visitorAccessListViewModel, LorreViaModule_ProvidesLorreViaServiceFactory.providesLorreViaService(LorreViaModule_ApiFactory.api(Preconditions.checkNotNullFromComponent(this.appComponent.retrofit())), Preconditions.checkNotNullFromComponent(this.appComponent.errorMapper()), Preconditions.checkNotNullFromComponent(this.appComponent.profileService()), Preconditions.checkNotNullFromComponent(this.appComponent.remoteConfigHelper())));
        VisitorAccessListViewModel_MembersInjector.injectErrorMapper(visitorAccessListViewModel, Preconditions.checkNotNullFromComponent(this.appComponent.errorMapper()));
    }
}
