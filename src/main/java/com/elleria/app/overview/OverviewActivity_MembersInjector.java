/*
 * Fills the injected fields of an OverviewActivity that already exists, because Android
 * instantiates activities itself and their dependencies must be set afterwards. Twenty-five
 * providers arrive through either create() overload and are stored in matching fields.
 * injectMembers then calls get() on each provider and writes the result into the activity through
 * one public static setter per field. Values are fetched only at injection time, so whether an
 * object is shared or new comes from the providers passed in. Three setters carry @Named
 * qualifiers, which pick among bindings that share a type.
 */
package com.elleria.app.overview;

import com.jakewharton.rxrelay2.Relay;
import com.elleria.app.DoorService;
import com.elleria.app.UnitLockService;
import com.elleria.app.ble.refactoring.BleService;
import com.elleria.app.ble.refactoring.FailureType;
import com.elleria.app.health.HealthService;
import com.elleria.app.inappreview.InAppReviewService;
import com.elleria.app.intercom.IntercomNetworkService;
import com.elleria.app.logout.LogoutService;
import com.elleria.app.referrals.ReferralService;
import com.elleria.appcomponent.interfaces.IDeviceKeysService;
import com.elleria.appcomponent.interfaces.IIntercomManager;
import com.elleria.appcomponent.interfaces.IMultiWorkspaceService;
import com.elleria.appcomponent.interfaces.IPrefs;
import com.elleria.appcomponent.interfaces.IPrefsFactory;
import com.elleria.appcomponent.interfaces.IProfileService;
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper;
import com.elleria.appcomponent.interfaces.IStidService;
import com.elleria.configs.History;
import com.elleria.http.IAccessTokenRepository;
import com.elleria.imageloader.ImageLoader;
import com.elleria.persistence.AppUsageRepository;
import com.elleria.persistence.Door;
import com.cynonex.connectivity.ConnectivityService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;

import kotlin.Pair;
import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Holds providers rather than values, so constructing it resolves nothing; every dependency is
 * fetched anew on each injectMembers call.
 */
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class OverviewActivity_MembersInjector implements MembersInjector<OverviewActivity> {
  /**
   * Field order matches constructor and injection order; adding a dependency means adding it to
   * the fields, both create overloads, the constructor and injectMembers together.
   */
  public final Provider<IPrefs> prefsProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<DoorService> doorServiceProvider;

  public final Provider<UnitLockService> unitDoorServiceProvider;

  public final Provider<IProfileService> profileServiceProvider;

  public final Provider<LogoutService> logoutServiceProvider;

  public final Provider<IMultiWorkspaceService> multiWorkspaceServiceProvider;

  public final Provider<IDeviceKeysService> deviceKeyServiceProvider;

  public final Provider<IRemoteConfigHelper> remoteConfigHelperProvider;

  public final Provider<IPrefsFactory> prefsFactoryProvider;

  public final Provider<HealthService> healthServiceProvider;

  public final Provider<IAccessTokenRepository> accessTokenRepositoryProvider;

  public final Provider<AppUsageRepository> appUsageRepositoryProvider;

  public final Provider<InAppReviewService> inAppReviewServiceProvider;

  public final Provider<ConnectivityService> connectivityServiceProvider;

  public final Provider<ReferralService> referralServiceProvider;

  public final Provider<IStidService> stidServiceProvider;

  public final Provider<Relay<Unit>> contactSupportEmitterProvider;

  public final Provider<Relay<Door>> showDoorDetailsEmitterProvider;

  public final Provider<Relay<Pair<History.Tab, HistoryData>>> toHistoryRelayProvider;

  public final Provider<IntercomNetworkService> intercomNetworkServiceProvider;

  public final Provider<IIntercomManager> intercomManagerProvider;

  public final Provider<BleService> bleServiceProvider;

  /**
   * Both flow providers hand back MutableStateFlow instances, so the activity can set their
   * values, not only collect them.
   */
  public final Provider<MutableStateFlow<FailureType>> bleFailureFlowProvider;

  /**
   * Provider for the Boolean flow; its Named qualifier sits on the setter
   * injectOnReadPhoneStatePermissionGrantedFlow, not on this field.
   */
  public final Provider<MutableStateFlow<Boolean>> onReadPhoneStatePermissionGrantedFlowProvider;

  /**
   * Stores each provider as given, without null checks; a null provider only surfaces as a
   * NullPointerException when injectMembers calls get() on it.
   */
  public OverviewActivity_MembersInjector(Provider<IPrefs> prefsProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<DoorService> doorServiceProvider,
      Provider<UnitLockService> unitDoorServiceProvider,
      Provider<IProfileService> profileServiceProvider,
      Provider<LogoutService> logoutServiceProvider,
      Provider<IMultiWorkspaceService> multiWorkspaceServiceProvider,
      Provider<IDeviceKeysService> deviceKeyServiceProvider,
      Provider<IRemoteConfigHelper> remoteConfigHelperProvider,
      Provider<IPrefsFactory> prefsFactoryProvider,
      Provider<HealthService> healthServiceProvider,
      Provider<IAccessTokenRepository> accessTokenRepositoryProvider,
      Provider<AppUsageRepository> appUsageRepositoryProvider,
      Provider<InAppReviewService> inAppReviewServiceProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<ReferralService> referralServiceProvider,
      Provider<IStidService> stidServiceProvider,
      Provider<Relay<Unit>> contactSupportEmitterProvider,
      Provider<Relay<Door>> showDoorDetailsEmitterProvider,
      Provider<Relay<Pair<History.Tab, HistoryData>>> toHistoryRelayProvider,
      Provider<IntercomNetworkService> intercomNetworkServiceProvider,
      Provider<IIntercomManager> intercomManagerProvider, Provider<BleService> bleServiceProvider,
      Provider<MutableStateFlow<FailureType>> bleFailureFlowProvider,
      Provider<MutableStateFlow<Boolean>> onReadPhoneStatePermissionGrantedFlowProvider) {
    // Assignments only; no provider is called here, so constructing the injector never triggers
    // object creation.
    this.prefsProvider = prefsProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.doorServiceProvider = doorServiceProvider;
    this.unitDoorServiceProvider = unitDoorServiceProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.logoutServiceProvider = logoutServiceProvider;
    this.multiWorkspaceServiceProvider = multiWorkspaceServiceProvider;
    this.deviceKeyServiceProvider = deviceKeyServiceProvider;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
    this.prefsFactoryProvider = prefsFactoryProvider;
    this.healthServiceProvider = healthServiceProvider;
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
    this.appUsageRepositoryProvider = appUsageRepositoryProvider;
    this.inAppReviewServiceProvider = inAppReviewServiceProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.referralServiceProvider = referralServiceProvider;
    this.stidServiceProvider = stidServiceProvider;
    this.contactSupportEmitterProvider = contactSupportEmitterProvider;
    this.showDoorDetailsEmitterProvider = showDoorDetailsEmitterProvider;
    this.toHistoryRelayProvider = toHistoryRelayProvider;
    this.intercomNetworkServiceProvider = intercomNetworkServiceProvider;
    this.intercomManagerProvider = intercomManagerProvider;
    this.bleServiceProvider = bleServiceProvider;
    this.bleFailureFlowProvider = bleFailureFlowProvider;
    this.onReadPhoneStatePermissionGrantedFlowProvider = onReadPhoneStatePermissionGrantedFlowProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface; the arguments go straight to the
   * constructor in declaration order.
   */
  public static MembersInjector<OverviewActivity> create(Provider<IPrefs> prefsProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<DoorService> doorServiceProvider,
      Provider<UnitLockService> unitDoorServiceProvider,
      Provider<IProfileService> profileServiceProvider,
      Provider<LogoutService> logoutServiceProvider,
      Provider<IMultiWorkspaceService> multiWorkspaceServiceProvider,
      Provider<IDeviceKeysService> deviceKeyServiceProvider,
      Provider<IRemoteConfigHelper> remoteConfigHelperProvider,
      Provider<IPrefsFactory> prefsFactoryProvider,
      Provider<HealthService> healthServiceProvider,
      Provider<IAccessTokenRepository> accessTokenRepositoryProvider,
      Provider<AppUsageRepository> appUsageRepositoryProvider,
      Provider<InAppReviewService> inAppReviewServiceProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<ReferralService> referralServiceProvider,
      Provider<IStidService> stidServiceProvider,
      Provider<Relay<Unit>> contactSupportEmitterProvider,
      Provider<Relay<Door>> showDoorDetailsEmitterProvider,
      Provider<Relay<Pair<History.Tab, HistoryData>>> toHistoryRelayProvider,
      Provider<IntercomNetworkService> intercomNetworkServiceProvider,
      Provider<IIntercomManager> intercomManagerProvider, Provider<BleService> bleServiceProvider,
      Provider<MutableStateFlow<FailureType>> bleFailureFlowProvider,
      Provider<MutableStateFlow<Boolean>> onReadPhoneStatePermissionGrantedFlowProvider) {
    // Builds a new injector on every call; nothing is cached here, unlike the holder-backed
    // singletons used by the relay factories.
    return new OverviewActivity_MembersInjector(prefsProvider, imageLoaderProvider, doorServiceProvider, unitDoorServiceProvider, profileServiceProvider, logoutServiceProvider, multiWorkspaceServiceProvider, deviceKeyServiceProvider, remoteConfigHelperProvider, prefsFactoryProvider, healthServiceProvider, accessTokenRepositoryProvider, appUsageRepositoryProvider, inAppReviewServiceProvider, connectivityServiceProvider, referralServiceProvider, stidServiceProvider, contactSupportEmitterProvider, showDoorDetailsEmitterProvider, toHistoryRelayProvider, intercomNetworkServiceProvider, intercomManagerProvider, bleServiceProvider, bleFailureFlowProvider, onReadPhoneStatePermissionGrantedFlowProvider);
  }

  /**
   * Overload for javax.inject providers: each is wrapped by Providers.asDaggerProvider before
   * construction, so both overloads end up with the same field types.
   */
  public static MembersInjector<OverviewActivity> create(
      javax.inject.Provider<IPrefs> prefsProvider,
      javax.inject.Provider<ImageLoader> imageLoaderProvider,
      javax.inject.Provider<DoorService> doorServiceProvider,
      javax.inject.Provider<UnitLockService> unitDoorServiceProvider,
      javax.inject.Provider<IProfileService> profileServiceProvider,
      javax.inject.Provider<LogoutService> logoutServiceProvider,
      javax.inject.Provider<IMultiWorkspaceService> multiWorkspaceServiceProvider,
      javax.inject.Provider<IDeviceKeysService> deviceKeyServiceProvider,
      javax.inject.Provider<IRemoteConfigHelper> remoteConfigHelperProvider,
      javax.inject.Provider<IPrefsFactory> prefsFactoryProvider,
      javax.inject.Provider<HealthService> healthServiceProvider,
      javax.inject.Provider<IAccessTokenRepository> accessTokenRepositoryProvider,
      javax.inject.Provider<AppUsageRepository> appUsageRepositoryProvider,
      javax.inject.Provider<InAppReviewService> inAppReviewServiceProvider,
      javax.inject.Provider<ConnectivityService> connectivityServiceProvider,
      javax.inject.Provider<ReferralService> referralServiceProvider,
      javax.inject.Provider<IStidService> stidServiceProvider,
      javax.inject.Provider<Relay<Unit>> contactSupportEmitterProvider,
      javax.inject.Provider<Relay<Door>> showDoorDetailsEmitterProvider,
      javax.inject.Provider<Relay<Pair<History.Tab, HistoryData>>> toHistoryRelayProvider,
      javax.inject.Provider<IntercomNetworkService> intercomNetworkServiceProvider,
      javax.inject.Provider<IIntercomManager> intercomManagerProvider,
      javax.inject.Provider<BleService> bleServiceProvider,
      javax.inject.Provider<MutableStateFlow<FailureType>> bleFailureFlowProvider,
      javax.inject.Provider<MutableStateFlow<Boolean>> onReadPhoneStatePermissionGrantedFlowProvider) {
    // Wrapping happens once here, not on every get(), so the wrapped providers are reused for each
    // later injection.
    return new OverviewActivity_MembersInjector(Providers.asDaggerProvider(prefsProvider), Providers.asDaggerProvider(imageLoaderProvider), Providers.asDaggerProvider(doorServiceProvider), Providers.asDaggerProvider(unitDoorServiceProvider), Providers.asDaggerProvider(profileServiceProvider), Providers.asDaggerProvider(logoutServiceProvider), Providers.asDaggerProvider(multiWorkspaceServiceProvider), Providers.asDaggerProvider(deviceKeyServiceProvider), Providers.asDaggerProvider(remoteConfigHelperProvider), Providers.asDaggerProvider(prefsFactoryProvider), Providers.asDaggerProvider(healthServiceProvider), Providers.asDaggerProvider(accessTokenRepositoryProvider), Providers.asDaggerProvider(appUsageRepositoryProvider), Providers.asDaggerProvider(inAppReviewServiceProvider), Providers.asDaggerProvider(connectivityServiceProvider), Providers.asDaggerProvider(referralServiceProvider), Providers.asDaggerProvider(stidServiceProvider), Providers.asDaggerProvider(contactSupportEmitterProvider), Providers.asDaggerProvider(showDoorDetailsEmitterProvider), Providers.asDaggerProvider(toHistoryRelayProvider), Providers.asDaggerProvider(intercomNetworkServiceProvider), Providers.asDaggerProvider(intercomManagerProvider), Providers.asDaggerProvider(bleServiceProvider), Providers.asDaggerProvider(bleFailureFlowProvider), Providers.asDaggerProvider(onReadPhoneStatePermissionGrantedFlowProvider));
  }

  /**
   * Calls get() on each provider and assigns the result, in field order. A provider that throws
   * stops the sequence part-way, leaving earlier fields set and later ones untouched. Calling it
   * again replaces every field with fresh provider results.
   */
  @Override
  public void injectMembers(OverviewActivity instance) {
    // Each get() here may build a new object or return a shared one; that choice belongs to the
    // provider, not to this class.
    injectPrefs(instance, prefsProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectDoorService(instance, doorServiceProvider.get());
    injectUnitDoorService(instance, unitDoorServiceProvider.get());
    injectProfileService(instance, profileServiceProvider.get());
    injectLogoutService(instance, logoutServiceProvider.get());
    injectMultiWorkspaceService(instance, multiWorkspaceServiceProvider.get());
    injectDeviceKeyService(instance, deviceKeyServiceProvider.get());
    injectRemoteConfigHelper(instance, remoteConfigHelperProvider.get());
    injectPrefsFactory(instance, prefsFactoryProvider.get());
    injectHealthService(instance, healthServiceProvider.get());
    injectAccessTokenRepository(instance, accessTokenRepositoryProvider.get());
    injectAppUsageRepository(instance, appUsageRepositoryProvider.get());
    injectInAppReviewService(instance, inAppReviewServiceProvider.get());
    injectConnectivityService(instance, connectivityServiceProvider.get());
    injectReferralService(instance, referralServiceProvider.get());
    injectStidService(instance, stidServiceProvider.get());
    // The setters touch separate fields, so their order matters only if a provider's get() has
    // side effects.
    injectContactSupportEmitter(instance, contactSupportEmitterProvider.get());
    injectShowDoorDetailsEmitter(instance, showDoorDetailsEmitterProvider.get());
    injectToHistoryRelay(instance, toHistoryRelayProvider.get());
    injectIntercomNetworkService(instance, intercomNetworkServiceProvider.get());
    injectIntercomManager(instance, intercomManagerProvider.get());
    injectBleService(instance, bleServiceProvider.get());
    injectBleFailureFlow(instance, bleFailureFlowProvider.get());
    // Last call; once it returns, all twenty-five fields above hold fresh provider results.
    injectOnReadPhoneStatePermissionGrantedFlow(instance, onReadPhoneStatePermissionGrantedFlowProvider.get());
  }

  /**
   * Public and static so a caller can set this one field directly, for instance in a test, without
   * building the full injector.
   */
  @InjectedFieldSignature("com.elleria.app.overview.OverviewActivity.prefs")
  public static void injectPrefs(OverviewActivity instance, IPrefs prefs) {
    instance.prefs = prefs;
  }

  /**
   * Plain assignment with no null check, so a null from the provider is stored as is.
   */
  @InjectedFieldSignature("com.elleria.app.overview.OverviewActivity.imageLoader")
  public static void injectImageLoader(OverviewActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * The field signature string names the exact target field; renaming the activity field means
   * changing this string and the assignment together.
   */
  @InjectedFieldSignature("com.elleria.app.overview.OverviewActivity.doorService")
  public static void injectDoorService(OverviewActivity instance, DoorService doorService) {
    instance.doorService = doorService;
  }

  /**
   * The field's type must accept a UnitLockService for this assignment to compile.
   */
  @InjectedFieldSignature("com.elleria.app.overview.OverviewActivity.unitDoorService")
  public static void injectUnitDoorService(OverviewActivity instance,
      UnitLockService unitDoorService) {
    instance.unitDoorService = unitDoorService;
  }

  /**
   * Takes the interface type IProfileService, so any implementation bound to that interface can be
   * supplied.
   */
  @InjectedFieldSignature("com.elleria.app.overview.OverviewActivity.profileService")
  public static void injectProfileService(OverviewActivity instance,
      IProfileService profileService) {
    instance.profileService = profileService;
  }

  /**
   * Writes the field directly, which needs the activity field to be visible to this package, not
   * private.
   */
  @InjectedFieldSignature("com.elleria.app.overview.OverviewActivity.logoutService")
  public static void injectLogoutService(OverviewActivity instance, LogoutService logoutService) {
    instance.logoutService = logoutService;
  }

  /**
   * Assigns the service as supplied; this setter neither reads nor changes any other field of the
   * activity.
   */
  @InjectedFieldSignature("com.elleria.app.overview.OverviewActivity.multiWorkspaceService")
  public static void injectMultiWorkspaceService(OverviewActivity instance,
      IMultiWorkspaceService multiWorkspaceService) {
    instance.multiWorkspaceService = multiWorkspaceService;
  }

  /**
   * A null instance argument fails here with NullPointerException on the field write; a null
   * service is simply stored.
   */
  @InjectedFieldSignature("com.elleria.app.overview.OverviewActivity.deviceKeyService")
  public static void injectDeviceKeyService(OverviewActivity instance,
      IDeviceKeysService deviceKeyService) {
    instance.deviceKeyService = deviceKeyService;
  }

  /**
   * Stores the helper reference itself, not a snapshot of any values, so later reads go through
   * this same object.
   */
  @InjectedFieldSignature("com.elleria.app.overview.OverviewActivity.remoteConfigHelper")
  public static void injectRemoteConfigHelper(OverviewActivity instance,
      IRemoteConfigHelper remoteConfigHelper) {
    instance.remoteConfigHelper = remoteConfigHelper;
  }

  /**
   * Separate from the IPrefs field set by injectPrefs; each comes from its own provider.
   */
  @InjectedFieldSignature("com.elleria.app.overview.OverviewActivity.prefsFactory")
  public static void injectPrefsFactory(OverviewActivity instance, IPrefsFactory prefsFactory) {
    instance.prefsFactory = prefsFactory;
  }

  /**
   * No effect beyond the single field write; the service is not started or registered here.
   */
  @InjectedFieldSignature("com.elleria.app.overview.OverviewActivity.healthService")
  public static void injectHealthService(OverviewActivity instance, HealthService healthService) {
    instance.healthService = healthService;
  }

  /**
   * Stores the repository reference; no token is read at injection time.
   */
  @InjectedFieldSignature("com.elleria.app.overview.OverviewActivity.accessTokenRepository")
  public static void injectAccessTokenRepository(OverviewActivity instance,
      IAccessTokenRepository accessTokenRepository) {
    instance.accessTokenRepository = accessTokenRepository;
  }

  /**
   * Takes the activity as its first argument, so it works on any OverviewActivity, not only ones
   * handled by this injector.
   */
  @InjectedFieldSignature("com.elleria.app.overview.OverviewActivity.appUsageRepository")
  public static void injectAppUsageRepository(OverviewActivity instance,
      AppUsageRepository appUsageRepository) {
    instance.appUsageRepository = appUsageRepository;
  }

  /**
   * As with the other services, only the reference is stored; nothing is started during injection.
   */
  @InjectedFieldSignature("com.elleria.app.overview.OverviewActivity.inAppReviewService")
  public static void injectInAppReviewService(OverviewActivity instance,
      InAppReviewService inAppReviewService) {
    instance.inAppReviewService = inAppReviewService;
  }

  /**
   * ConnectivityService is imported from outside the app's own packages; the setter only needs its
   * type to match the activity field.
   */
  @InjectedFieldSignature("com.elleria.app.overview.OverviewActivity.connectivityService")
  public static void injectConnectivityService(OverviewActivity instance,
      ConnectivityService connectivityService) {
    instance.connectivityService = connectivityService;
  }

  /**
   * Stores the referral service; the setter performs no validation of its argument.
   */
  @InjectedFieldSignature("com.elleria.app.overview.OverviewActivity.referralService")
  public static void injectReferralService(OverviewActivity instance,
      ReferralService referralService) {
    instance.referralService = referralService;
  }

  /**
   * Like every setter here, it accepts any IStidService implementation, including a test double.
   */
  @InjectedFieldSignature("com.elleria.app.overview.OverviewActivity.stidService")
  public static void injectStidService(OverviewActivity instance, IStidService stidService) {
    instance.stidService = stidService;
  }

  /**
   * The contact_support name selects which Relay<Unit> binding is injected; removing or changing
   * it would make Dagger look for an unqualified or differently named binding.
   */
  @Named("contact_support")
  @InjectedFieldSignature("com.elleria.app.overview.OverviewActivity.contactSupportEmitter")
  public static void injectContactSupportEmitter(OverviewActivity instance,
      Relay<Unit> contactSupportEmitter) {
    instance.contactSupportEmitter = contactSupportEmitter;
  }

  /**
   * Requires a Relay<Door> bound under the name show_door_details; the emitter factory in this
   * package declares Named qualifier metadata for that same type.
   */
  @Named("show_door_details")
  @InjectedFieldSignature("com.elleria.app.overview.OverviewActivity.showDoorDetailsEmitter")
  public static void injectShowDoorDetailsEmitter(OverviewActivity instance,
      Relay<Door> showDoorDetailsEmitter) {
    instance.showDoorDetailsEmitter = showDoorDetailsEmitter;
  }

  @InjectedFieldSignature("com.elleria.app.overview.OverviewActivity.toHistoryRelay")
  public static void injectToHistoryRelay(OverviewActivity instance,
      Relay<Pair<History.Tab, HistoryData>> toHistoryRelay) {
    instance.toHistoryRelay = toHistoryRelay;
  }

  /**
   * This network service and the manager below are two distinct intercom dependencies, each with
   * its own field and provider.
   */
  @InjectedFieldSignature("com.elleria.app.overview.OverviewActivity.intercomNetworkService")
  public static void injectIntercomNetworkService(OverviewActivity instance,
      IntercomNetworkService intercomNetworkService) {
    instance.intercomNetworkService = intercomNetworkService;
  }

  /**
   * Typed as the IIntercomManager interface, so any bound implementation can be supplied.
   */
  @InjectedFieldSignature("com.elleria.app.overview.OverviewActivity.intercomManager")
  public static void injectIntercomManager(OverviewActivity instance,
      IIntercomManager intercomManager) {
    instance.intercomManager = intercomManager;
  }

  /**
   * Injected just before the failure flow, third from last in injectMembers.
   */
  @InjectedFieldSignature("com.elleria.app.overview.OverviewActivity.bleService")
  public static void injectBleService(OverviewActivity instance, BleService bleService) {
    instance.bleService = bleService;
  }

  /**
   * Receives a MutableStateFlow, so the activity can write the FailureType value as well as read
   * the current one.
   */
  @InjectedFieldSignature("com.elleria.app.overview.OverviewActivity.bleFailureFlow")
  public static void injectBleFailureFlow(OverviewActivity instance,
      MutableStateFlow<FailureType> bleFailureFlow) {
    instance.bleFailureFlow = bleFailureFlow;
  }

  /**
   * Named read_phone_state_permission_key to tell this Boolean flow apart from any other
   * MutableStateFlow<Boolean> binding; it is the last field injected.
   */
  @Named("read_phone_state_permission_key")
  @InjectedFieldSignature("com.elleria.app.overview.OverviewActivity.onReadPhoneStatePermissionGrantedFlow")
  public static void injectOnReadPhoneStatePermissionGrantedFlow(OverviewActivity instance,
      MutableStateFlow<Boolean> onReadPhoneStatePermissionGrantedFlow) {
    instance.onReadPhoneStatePermissionGrantedFlow = onReadPhoneStatePermissionGrantedFlow;
  }
}
