/*
 * Wires the overview screen's object graph. The constructor chains providers over the application
 * component and the hosting activity, and the inject methods later push finished services into the
 * activity and its door and history views. Providers wrapped with DoubleCheck build their object
 * on the first get() and return that same object afterwards. As a result, the relays, the BLE
 * failure flow, the BLE service and the history service are shared by every object this component
 * injects. Door, unit lock, logout and Intercom services are instead built anew on each inject
 * call.
 */
package overview;

import androidx.appcompat.app.AppCompatActivity;

import com.jakewharton.rxrelay2.Relay;
import com.elleria.app.ApplicationComponent;
import com.elleria.app.DoorService;
import com.elleria.app.DoorsModule_ProvideDoorServiceFactory;
import com.elleria.app.DoorsModule_ProvideDoorsApiFactory;
import com.elleria.app.DoorsModule_ProvideIUnitLocksApiFactory;
import com.elleria.app.DoorsModule_ProvideRemoteUnlockApiFactory;
import com.elleria.app.DoorsModule_ProvideRemoteUnlockServiceFactory;
import com.elleria.app.DoorsModule_ProvideUnitLockServiceFactory;
import com.elleria.app.UnitLockService;
import com.elleria.app.ble.refactoring.BleService;
import com.elleria.app.doors.DoorListFragmentViewModel;
import com.elleria.app.doors.DoorListFragmentViewModel_MembersInjector;
import com.elleria.app.health.HealthModule_ApiFactory;
import com.elleria.app.health.HealthModule_ServiceFactory;
import com.elleria.app.health.HealthService;
import com.elleria.app.history.HistoryModule_ApiFactory;
import com.elleria.app.history.HistoryModule_ServiceFactory;
import com.elleria.app.history.HistoryRecordsFragmentAbs;
import com.elleria.app.history.HistoryRecordsFragmentAbs_MembersInjector;
import com.elleria.app.history.HistoryService;
import com.elleria.app.history.HistoryTabViewModel;
import com.elleria.app.history.HistoryTabViewModel_MembersInjector;
import com.elleria.app.inappreview.InAppReviewModule_ProvideApiFactory;
import com.elleria.app.inappreview.InAppReviewModule_ProvideMeasurementFactory;
import com.elleria.app.inappreview.InAppReviewModule_ProvideServiceFactory;
import com.elleria.app.inappreview.InAppReviewService;
import com.elleria.app.intercom.IntercomAppModule_ProvideApiFactory;
import com.elleria.app.intercom.IntercomAppModule_ProvidesServiceFactory;
import com.elleria.app.logout.LogoutServiceModule_ProvideLogoutServiceFactory;
import com.elleria.app.overview.OverviewActivity;
import com.elleria.app.overview.OverviewActivityComponent;
import com.elleria.app.overview.OverviewActivityModule_BleConnectionManagerFactory;
import com.elleria.app.overview.OverviewActivityModule_BleFailureFlowFactory;
import com.elleria.app.overview.OverviewActivityModule_BleNearbyDeviceManagerFactory;
import com.elleria.app.overview.OverviewActivityModule_BlePermissionRequesterFactory;
import com.elleria.app.overview.OverviewActivityModule_BleScannerFactory;
import com.elleria.app.overview.OverviewActivityModule_BleScannerVerifierFactory;
import com.elleria.app.overview.OverviewActivityModule_BleServiceFactory;
import com.elleria.app.overview.OverviewActivityModule_ContactSupportEmitterFactory;
import com.elleria.app.overview.OverviewActivityModule_ProvideBleDoorServiceFactory;
import com.elleria.app.overview.OverviewActivityModule_ProvideToHistoryRelayFactory;
import com.elleria.app.overview.OverviewActivityModule_ShowDoorDetailsEmitterFactory;
import com.elleria.app.overview.OverviewActivity_MembersInjector;
import com.elleria.http.OAuthApiModule_ProvideOAuthApiFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class OverviewActivityComponentImpl implements OverviewActivityComponent {
  /**
   * Every lookup below ends here, through both the indexed providers and the direct accessor
   * calls, so it must be non-null.
   */
  public final ApplicationComponent component;

  /**
   * Wraps the activity passed to the constructor, so factories that need it get that exact
   * instance on every get().
   */
  public final Factory activityFactory;

  public final IndexedComponentProvider retrofitProvider;

  public final InAppReviewModule_ProvideApiFactory inAppReviewApi;

  public final IndexedComponentProvider remoteConfigProvider;

  public final IndexedComponentProvider appUsageRepositoryProvider;

  public final IndexedComponentProvider analyticsProvider;

  public final IndexedComponentProvider profileProvider;

  public final IndexedComponentProvider prefsProvider;

  public final IndexedComponentProvider errorMapperProvider;

  public final IndexedComponentProvider uuidProvider;

  /**
   * Not wrapped in DoubleCheck, so nothing here caches its result; each get() by the BLE service
   * factory goes through the module's provide call again.
   */
  public final OverviewActivityModule_ProvideBleDoorServiceFactory bleDoorServiceFactory;

  public final Provider healthApiProvider;

  /**
   * Memoized. It is created on the first injectOverviewActivity call from the health API, error
   * mapper, prefs, access token repository (index 0) and health reminder (index 8).
   */
  public final Provider healthService;

  public final Provider measurementProvider;

  /**
   * Memoized, so the overview activity and the door list view model receive the same
   * InAppReviewService.
   */
  public final Provider inAppReviewService;

  /**
   * Shared between OverviewActivity and DoorListFragmentViewModel. Because DoubleCheck returns one
   * instance, a value accepted by the relay on one side reaches subscribers on the other.
   */
  public final Provider contactSupportEmitter;

  public final Provider showDoorDetailsEmitter;

  public final Provider toHistoryRelay;

  public final Provider bleNearbyDeviceManager;

  public final Provider bleFailureFlow;

  public final Provider bleScannerVerifier;

  public final Provider bleScanner;

  public final Provider bleConnectionManager;

  public final Provider blePermissionRequester;

  /**
   * Memoized top of the BLE chain. Its first get() also forces creation of the scanner, nearby
   * device manager, connection manager and permission requester, and, through the verifier, the
   * failure flow.
   */
  public final Provider bleService;

  /**
   * Shared by HistoryTabViewModel and HistoryRecordsFragmentAbs, so both work through one
   * HistoryService instance.
   */
  public final Provider historyService;

  public OverviewActivityComponentImpl(
      ApplicationComponent componentParam, AppCompatActivity contextParam) {
    this.component = componentParam;

    // Each provider is assigned before the create call that reads it. Java rejects reading a blank
    // final field by simple name before it is assigned, so reordering these steps stops
    // compilation. Index 12 is Retrofit, which feeds the health, in-app review and history APIs.
    retrofitProvider = new IndexedComponentProvider(component, 12);
    healthApiProvider =
        DoubleCheck.provider(HealthModule_ApiFactory.create(retrofitProvider));
    errorMapperProvider = new IndexedComponentProvider(component, 6);
    prefsProvider = new IndexedComponentProvider(component, 9);
    healthService =
        DoubleCheck.provider(
            HealthModule_ServiceFactory.create(
                healthApiProvider,
                errorMapperProvider,
                prefsProvider,
                new IndexedComponentProvider(component, 0),
                new IndexedComponentProvider(component, 8)));
    // The health chain above takes no activity. From here on, the in-app review, BLE scanner
    // verifier, connection manager, permission requester and history factories all take
    // activityFactory.
    activityFactory = InstanceFactory.create(contextParam);
    inAppReviewApi = InAppReviewModule_ProvideApiFactory.create(retrofitProvider);
    remoteConfigProvider = new IndexedComponentProvider(component, 11);
    appUsageRepositoryProvider = new IndexedComponentProvider(component, 3);
    // Measurement and the review service reuse the same appUsageRepositoryProvider and
    // inAppReviewApi objects. Index 2 below is the app state provider.
    measurementProvider =
        DoubleCheck.provider(
            InAppReviewModule_ProvideMeasurementFactory.create(
                appUsageRepositoryProvider, inAppReviewApi));
    inAppReviewService =
        DoubleCheck.provider(
            InAppReviewModule_ProvideServiceFactory.create(
                activityFactory,
                inAppReviewApi,
                remoteConfigProvider,
                appUsageRepositoryProvider,
                measurementProvider,
                new IndexedComponentProvider(component, 2),
                prefsProvider));
    // These three factories take no inputs; DoubleCheck is what makes each of them a single relay
    // for this component.
    contactSupportEmitter =
        DoubleCheck.provider(OverviewActivityModule_ContactSupportEmitterFactory.create());
    showDoorDetailsEmitter =
        DoubleCheck.provider(OverviewActivityModule_ShowDoorDetailsEmitterFactory.create());
    toHistoryRelay =
        DoubleCheck.provider(OverviewActivityModule_ProvideToHistoryRelayFactory.create());
    analyticsProvider = new IndexedComponentProvider(component, 1);
    // Index 1 is analytics and index 11 is remote config. This nearby device manager is later
    // handed to both the scanner and the connection manager, and DoubleCheck makes it the same
    // object in both.
    bleNearbyDeviceManager =
        DoubleCheck.provider(
            OverviewActivityModule_BleNearbyDeviceManagerFactory.create(
                remoteConfigProvider, analyticsProvider));
    uuidProvider = new IndexedComponentProvider(component, 13);
    // One MutableStateFlow shared by the scanner verifier and OverviewActivity, since both go
    // through this memoized provider.
    bleFailureFlow =
        DoubleCheck.provider(OverviewActivityModule_BleFailureFlowFactory.create());
    bleScannerVerifier =
        DoubleCheck.provider(
            OverviewActivityModule_BleScannerVerifierFactory.create(
                activityFactory, bleFailureFlow, analyticsProvider));
    bleScanner =
        DoubleCheck.provider(
            OverviewActivityModule_BleScannerFactory.create(
                bleNearbyDeviceManager, uuidProvider, bleScannerVerifier, analyticsProvider));
    profileProvider = new IndexedComponentProvider(component, 10);
    // Index 10 is the profile service, 5 the device keys service and 7 Gson.
    bleConnectionManager =
        DoubleCheck.provider(
            OverviewActivityModule_BleConnectionManagerFactory.create(
                activityFactory,
                bleNearbyDeviceManager,
                uuidProvider,
                profileProvider,
                new IndexedComponentProvider(component, 5),
                new IndexedComponentProvider(component, 7),
                remoteConfigProvider));
    bleDoorServiceFactory =
        OverviewActivityModule_ProvideBleDoorServiceFactory.create(
            new IndexedComponentProvider(component, 4));
    blePermissionRequester =
        DoubleCheck.provider(
            OverviewActivityModule_BlePermissionRequesterFactory.create(
                activityFactory, analyticsProvider, prefsProvider));
    // All inputs here are providers, so nothing in the BLE chain is built until bleService.get()
    // is first called during injectOverviewActivity.
    bleService =
        DoubleCheck.provider(
            OverviewActivityModule_BleServiceFactory.create(
                bleScanner,
                bleNearbyDeviceManager,
                bleConnectionManager,
                bleDoorServiceFactory,
                blePermissionRequester,
                analyticsProvider));
    // The history API factory is created inline and not kept in a field; only this service factory
    // reads it.
    historyService =
        DoubleCheck.provider(
            HistoryModule_ServiceFactory.create(
                HistoryModule_ApiFactory.create(retrofitProvider),
                errorMapperProvider,
                activityFactory,
                remoteConfigProvider,
                profileProvider));
  }

  /**
   * Each inject overload forwards to a private helper that returns the instance it was given; that
   * return value is ignored here.
   */
  @Override
  public void inject(OverviewActivity instance) {
    injectOverviewActivity(instance);
  }

  @Override
  public void inject(DoorListFragmentViewModel instance) {
    injectDoorListFragmentViewModel(instance);
  }

  @Override
  public void inject(HistoryTabViewModel instance) {
    injectHistoryTabViewModel(instance);
  }

  @Override
  public void inject(HistoryRecordsFragmentAbs instance) {
    injectHistoryRecordsFragmentAbs(instance);
  }

  /**
   * Not memoized. Each call builds a new DoorService from a doors API on the main Retrofit and a
   * remote unlock service on the medium-timeout Retrofit, so the activity and the door list view
   * model each get their own instance.
   */
  public DoorService doorService() {
    return DoorsModule_ProvideDoorServiceFactory.provideDoorService(DoorsModule_ProvideDoorsApiFactory.provideDoorsApi(Preconditions.checkNotNullFromComponent(component.retrofit())), DoorsModule_ProvideRemoteUnlockServiceFactory.provideRemoteUnlockService(DoorsModule_ProvideRemoteUnlockApiFactory.provideRemoteUnlockApi(Preconditions.checkNotNullFromComponent(component.mediumTimeoutRetrofit())), Preconditions.checkNotNullFromComponent(component.errorMapper())), Preconditions.checkNotNullFromComponent(component.bleDoorService()), Preconditions.checkNotNullFromComponent(component.doorDataRepository()), Preconditions.checkNotNullFromComponent(component.errorMapper()), Preconditions.checkNotNullFromComponent(component.stidService()));
  }

  /**
   * Each call creates a new UnitLockService around the unit locks API, a fresh remote unlock
   * service on the medium-timeout Retrofit, the unit lock repository, the error mapper and the
   * remote config helper.
   */
  public UnitLockService unitLockService() {
    return DoorsModule_ProvideUnitLockServiceFactory.provideUnitLockService(DoorsModule_ProvideIUnitLocksApiFactory.provideIUnitLocksApi(Preconditions.checkNotNullFromComponent(component.retrofit())), DoorsModule_ProvideRemoteUnlockServiceFactory.provideRemoteUnlockService(DoorsModule_ProvideRemoteUnlockApiFactory.provideRemoteUnlockApi(Preconditions.checkNotNullFromComponent(component.mediumTimeoutRetrofit())), Preconditions.checkNotNullFromComponent(component.errorMapper())), Preconditions.checkNotNullFromComponent(component.unitLockRepository()), Preconditions.checkNotNullFromComponent(component.errorMapper()), Preconditions.checkNotNullFromComponent(component.remoteConfigHelper()));
  }

  /**
   * Fills the activity's injectable fields. The healthService, inAppReviewService and bleService
   * gets here may be their first, so the first injection builds those graphs and later injections
   * reuse them.
   */
  private OverviewActivity injectOverviewActivity(OverviewActivity instance) {
    OverviewActivity_MembersInjector.injectPrefs(instance, Preconditions.checkNotNullFromComponent(component.iPrefs()));
    OverviewActivity_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(component.imageLoader()));
    OverviewActivity_MembersInjector.injectDoorService(instance, doorService());
    OverviewActivity_MembersInjector.injectUnitDoorService(instance, unitLockService());
    OverviewActivity_MembersInjector.injectProfileService(instance, Preconditions.checkNotNullFromComponent(component.profileService()));
    // The logout service is assembled on the spot from the OAuth API plus ten component
    // dependencies, so each injection builds a new one.
    OverviewActivity_MembersInjector.injectLogoutService(instance, LogoutServiceModule_ProvideLogoutServiceFactory.provideLogoutService(OAuthApiModule_ProvideOAuthApiFactory.provideOAuthApi(Preconditions.checkNotNullFromComponent(component.retrofit())), Preconditions.checkNotNullFromComponent(component.accessTokenRepository()), Preconditions.checkNotNullFromComponent(component.deviceKeysService()), Preconditions.checkNotNullFromComponent(component.prefsFactory()), Preconditions.checkNotNullFromComponent(component.doorDataRepository()), Preconditions.checkNotNullFromComponent(component.userProfileRepository()), Preconditions.checkNotNullFromComponent(component.multiWorkspaceService()), Preconditions.checkNotNullFromComponent(component.healthAnnouncementRepository()), Preconditions.checkNotNullFromComponent(component.workManagerService()), Preconditions.checkNotNullFromComponent(component.unitLockRepository()), Preconditions.checkNotNullFromComponent(component.iPrefs())));
    OverviewActivity_MembersInjector.injectMultiWorkspaceService(instance, Preconditions.checkNotNullFromComponent(component.multiWorkspaceService()));
    OverviewActivity_MembersInjector.injectDeviceKeyService(instance, Preconditions.checkNotNullFromComponent(component.deviceKeysService()));
    OverviewActivity_MembersInjector.injectRemoteConfigHelper(instance, Preconditions.checkNotNullFromComponent(component.remoteConfigHelper()));
    OverviewActivity_MembersInjector.injectPrefsFactory(instance, Preconditions.checkNotNullFromComponent(component.prefsFactory()));
    OverviewActivity_MembersInjector.injectHealthService(instance, (HealthService) healthService.get());
    OverviewActivity_MembersInjector.injectAccessTokenRepository(instance, Preconditions.checkNotNullFromComponent(component.accessTokenRepository()));
    OverviewActivity_MembersInjector.injectAppUsageRepository(instance, Preconditions.checkNotNullFromComponent(component.appUsageRepository()));
    OverviewActivity_MembersInjector.injectInAppReviewService(instance, (InAppReviewService) inAppReviewService.get());
    OverviewActivity_MembersInjector.injectConnectivityService(instance, Preconditions.checkNotNullFromComponent(component.connectivityService()));
    OverviewActivity_MembersInjector.injectReferralService(instance, Preconditions.checkNotNullFromComponent(component.referralService()));
    OverviewActivity_MembersInjector.injectStidService(instance, Preconditions.checkNotNullFromComponent(component.stidService()));
    // The first two relays are the same objects handed to DoorListFragmentViewModel;
    // toHistoryRelay is injected only here.
    OverviewActivity_MembersInjector.injectContactSupportEmitter(instance, (Relay) contactSupportEmitter.get());
    OverviewActivity_MembersInjector.injectShowDoorDetailsEmitter(instance, (Relay) showDoorDetailsEmitter.get());
    OverviewActivity_MembersInjector.injectToHistoryRelay(instance, (Relay) toHistoryRelay.get());
    // The Intercom network service uses the Retrofit without authenticator plus the
    // refresh-handling API, and is rebuilt on every injection.
    OverviewActivity_MembersInjector.injectIntercomNetworkService(instance, IntercomAppModule_ProvidesServiceFactory.providesService(IntercomAppModule_ProvideApiFactory.provideApi(Preconditions.checkNotNullFromComponent(component.retrofitWithoutAuthenticator())), Preconditions.checkNotNullFromComponent(component.apiWithRefreshHandler()), Preconditions.checkNotNullFromComponent(component.accessTokenRepository()), Preconditions.checkNotNullFromComponent(component.remoteConfigHelper())));
    OverviewActivity_MembersInjector.injectIntercomManager(instance, Preconditions.checkNotNullFromComponent(component.intercomManager()));
    OverviewActivity_MembersInjector.injectBleService(instance, (BleService) bleService.get());
    OverviewActivity_MembersInjector.injectBleFailureFlow(instance, (MutableStateFlow) bleFailureFlow.get());
    OverviewActivity_MembersInjector.injectOnReadPhoneStatePermissionGrantedFlow(instance, Preconditions.checkNotNullFromComponent(component.readPhoneStatePermissionGrantedFlow()));
    return instance;
  }

  private DoorListFragmentViewModel injectDoorListFragmentViewModel(
      DoorListFragmentViewModel instance) {
    // doorService() and unitLockService() run again here, so the view model gets door services
    // separate from the activity's. The review service and relays still come from the shared
    // memoized providers.
    DoorListFragmentViewModel_MembersInjector.injectDoorService(instance, doorService());
    DoorListFragmentViewModel_MembersInjector.injectUnitLockService(instance, unitLockService());
    DoorListFragmentViewModel_MembersInjector.injectRemoteConfigHelper(instance, Preconditions.checkNotNullFromComponent(component.remoteConfigHelper()));
    DoorListFragmentViewModel_MembersInjector.injectAppUsageRepository(instance, Preconditions.checkNotNullFromComponent(component.appUsageRepository()));
    DoorListFragmentViewModel_MembersInjector.injectInAppReviewService(instance, (InAppReviewService) inAppReviewService.get());
    DoorListFragmentViewModel_MembersInjector.injectContactSupportEmitter(instance, (Relay) contactSupportEmitter.get());
    DoorListFragmentViewModel_MembersInjector.injectShowDoorDetailsEmitter(instance, (Relay) showDoorDetailsEmitter.get());
    DoorListFragmentViewModel_MembersInjector.injectPrefs(instance, Preconditions.checkNotNullFromComponent(component.iPrefs()));
    return instance;
  }

  private HistoryTabViewModel injectHistoryTabViewModel(HistoryTabViewModel instance) {
    // Whichever history injection runs first creates the service; the other injection then
    // receives the same one.
    HistoryTabViewModel_MembersInjector.injectHistoryService(instance, (HistoryService) historyService.get());
    return instance;
  }

  private HistoryRecordsFragmentAbs injectHistoryRecordsFragmentAbs(
      HistoryRecordsFragmentAbs instance) {
    // This is the same HistoryService that HistoryTabViewModel receives. The image loader and
    // profile service come straight from the application component each time.
    HistoryRecordsFragmentAbs_MembersInjector.injectService(instance, (HistoryService) historyService.get());
    HistoryRecordsFragmentAbs_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(component.imageLoader()));
    HistoryRecordsFragmentAbs_MembersInjector.injectProfileService(instance, Preconditions.checkNotNullFromComponent(component.profileService()));
    return instance;
  }
}
