/*
 * Builds and holds the application's object graph with Dagger. The constructor only wires
 * factories and providers, in an order where each provider exists before a later line passes it
 * on. The accessor and inject methods then read objects out of those providers. Most providers are
 * wrapped in DoubleCheck, so the first get() creates the object and every later get() on this
 * component returns that same instance; a few are left unwrapped and call through to their factory
 * on each get(). Retrofit is reached through a DelegateFactory because the authenticated HTTP
 * client depends on the OAuth API, which is itself built from Retrofit.
 */
package app.callbacks5;

import android.app.Application;
import android.content.Context;

import androidx.core.util.Supplier;
import androidx.lifecycle.LifecycleObserver;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.elleria.analytics.AnalyticsAppModule_ProvidesAnalyticsStoreFactory;
import com.elleria.app.App;
import com.elleria.app.AppModule_AppStateProviderFactory;
import com.elleria.app.AppModule_HealthReminderFactory;
import com.elleria.app.AppModule_IntercomManagerFactory;
import com.elleria.app.AppModule_ManageCrashlyticsIdentityKeysUseCaseFactory;
import com.elleria.app.AppModule_ManageFcmTokenRefreshUseCaseFactory;
import com.elleria.app.AppModule_ProvideGsonFactory;
import com.elleria.app.AppModule_ProvideMetricsSupplierFactory;
import com.elleria.app.AppModule_ProvideUserIdentityEmitterFactory;
import com.elleria.app.AppModule_ProvideWorkspaceIdEmitterFactory;
import com.elleria.app.AppModule_ReadPhoneStatePermissionGrantedFlowFactory;
import com.elleria.app.App_MembersInjector;
import com.elleria.app.ApplicationComponent;
import com.elleria.app.ConfigAppModule_ProvideAnalyticsKeyFactory;
import com.elleria.app.ConfigAppModule_ProvideRootUrlFactory;
import com.elleria.app.ConfigAppModule_ProvideUuidServiceFactory;
import com.elleria.app.ConfigAppModule_ProvidesRemoteConfigKeyFactory;
import com.elleria.app.ImageLoaderModule_ProvideImageLoaderFactory;
import com.elleria.app.ImageLoaderModule_ProvideOkHttpClientFactory;
import com.elleria.app.ImageLoaderModule_ProvidePicassoFactory;
import com.elleria.app.ImageLoaderModule_ProvideServiceEndpointFactory;
import com.elleria.app.UserProfileAppModule_ProvideProfileServiceFactory;
import com.elleria.app.UserProfileAppModule_ProvideUploadImageApiFactory;
import com.elleria.app.UserProfileAppModule_ProvideUploadImageServiceFactory;
import com.elleria.app.UserProfileAppModule_ProvideUserProfileApiFactory;
import com.elleria.app.accesstoken.AccessTokenAppModule_ProvideAccessTokenRepositoryFactory;
import com.elleria.app.analytics.AnalyticsTracker;
import com.elleria.app.analytics.AnalyticsTracker_MembersInjector;
import com.elleria.app.api.adapters.JsonTypeAdapterModule_ProvideJsonTypeAdapterMapFactory;
import com.elleria.app.crashlytics.ManageCrashlyticsIdentityKeysUseCase;
import com.elleria.app.fcm.FcmAppModule_ProvideApiFactory;
import com.elleria.app.fcm.FcmAppModule_ProvideServiceFactory;
import com.elleria.app.fcm.ManageFcmTokenRefreshUseCase;
import com.elleria.app.health.HealthReminder;
import com.elleria.app.health.ShowNotificationReceiver;
import com.elleria.app.health.ShowNotificationReceiver_MembersInjector;
import com.elleria.app.http.AnalyticsInterceptorModule_AnalyticsInterceptorFactory;
import com.elleria.app.intercom.IntercomAppModule_IntercomNotifierFactory;
import com.elleria.app.intercom.IntercomAppModule_ProvideApiFactory;
import com.elleria.app.intercom.IntercomAppModule_ProvidesServiceFactory;
import com.elleria.app.pluto.PlutoAppModule_ProvidePlutoServiceFactory;
import com.elleria.app.pluto.PlutoService;
import com.elleria.app.preference.PreferenceAppModule_PrefsFactoryFactory;
import com.elleria.app.preference.PreferenceAppModule_ProvideAppPrefsFactory;
import com.elleria.app.preference.PreferenceAppModule_ProvideSharedPreferencesFactory;
import com.elleria.app.referrals.ReferralAppModule_ProvideReferralApiFactory;
import com.elleria.app.referrals.ReferralAppModule_ProvideReferralServiceFactory;
import com.elleria.app.referrals.ReferralService;
import com.elleria.app.state.AppStateProvider;
import com.elleria.app.stid.StidAppModule_ProvideCardServiceFactory;
import com.elleria.app.stid.StidAppModule_ProvideClientFactory;
import com.elleria.app.stid.StidAppModule_ProvidePidProviderFactory;
import com.elleria.app.stid.StidAppModule_ProvideScannerFactory;
import com.elleria.app.stid.StidAppModule_ProvideStidApiFactory;
import com.elleria.app.stid.StidAppModule_ProvideStidServiceFactory;
import com.elleria.app.userdevicestate.UserDeviceStateProviderModule_ProvideUserDeviceStateProviderFactory;
import com.elleria.app.visibility.AppVisibilityModule_ProvideAppLifecycleObserverFactory;
import com.elleria.app.visibility.AppVisibilityModule_ProvideAppVisibilityStateServiceFactory;
import com.elleria.app.workmanager.CustomWorkerProvider;
import com.elleria.app.workmanager.RegisterFCMTokenWorker;
import com.elleria.app.workmanager.RegisterFCMTokenWorker_Factory;
import com.elleria.app.workmanager.RegisterFCMTokenWorker_Factory_Impl;
import com.elleria.app.workmanager.WorkManagerAppModule_ProvideWorkManagerServiceFactory;
import com.elleria.app.workspaces.WorkspacesAppModule_MultiWorkspaceServiceFactory;
import com.elleria.app.workspaces.WorkspacesAppModule_ProvideWorkspacesApiFactory;
import com.elleria.appcomponent.interfaces.IAnalyticsTracker;
import com.elleria.appcomponent.interfaces.IAppVisibilityStateService;
import com.elleria.appcomponent.interfaces.IDeviceKeysService;
import com.elleria.appcomponent.interfaces.IIntercomManager;
import com.elleria.appcomponent.interfaces.IMultiWorkspaceService;
import com.elleria.appcomponent.interfaces.IPrefs;
import com.elleria.appcomponent.interfaces.IPrefsFactory;
import com.elleria.appcomponent.interfaces.IProfileService;
import com.elleria.appcomponent.interfaces.IRegisterFcmTokenService;
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper;
import com.elleria.appcomponent.interfaces.IRemoteConfigService;
import com.elleria.appcomponent.interfaces.IStidService;
import com.elleria.appcomponent.interfaces.IUUIDProvider;
import com.elleria.appcomponent.interfaces.IWorkManagerService;
import com.elleria.bluetooth.BleAppModule_ProvideBleDoorServiceFactory;
import com.elleria.bluetooth.BleAppModule_ProvideUUIDProviderFactory;
import com.elleria.bluetoothapi.IBleConsumerService;
import com.elleria.broadcastreceiver.BroadcastReceiverModule_ProvideRxBroadcastReceiverFactory;
import com.elleria.cryptography.DeviceKeysAppModule_ProvideDeviceKeysApiFactory;
import com.elleria.cryptography.DeviceKeysAppModule_ProvideDeviceKeysRepositoryFactory;
import com.elleria.cryptography.DeviceKeysAppModule_ProvideDeviceKeysServiceFactory;
import com.elleria.http.ApiWithRefreshHandler;
import com.elleria.http.ApiWithRefreshHandler_Factory;
import com.elleria.http.ErrorMapper;
import com.elleria.http.HttpAppModule_ProvideAuthenticatorFactory;
import com.elleria.http.HttpAppModule_ProvideErrorBodyConverterFactory;
import com.elleria.http.HttpAppModule_ProvideErrorMapperFactory;
import com.elleria.http.HttpAppModule_ProvideHeaderInterceptorFactory;
import com.elleria.http.HttpAppModule_ProvideLoginErrorBodyConverterFactory;
import com.elleria.http.HttpAppModule_ProvideRetrofitClientWithoutAuthenticatorFactory;
import com.elleria.http.HttpAppModule_ProvideRetrofitFactory;
import com.elleria.http.HttpAppModule_ProvideRetrofitOkHttpClientFactory;
import com.elleria.http.HttpAppModule_ProvideRxJava2CallAdapterFactoryFactory;
import com.elleria.http.HttpAppModule_ProvidesLongTimeoutRetrofitClientFactory;
import com.elleria.http.HttpAppModule_ProvidesMediumTimeoutRetrofitClientFactory;
import com.elleria.http.IAccessTokenRepository;
import com.elleria.http.OAuthApiModule_ProvideOAuthApiFactory;
import com.elleria.imageloader.ImageLoader;
import com.elleria.persistence.AppUsageRepository;
import com.elleria.persistence.DoorDataRepository;
import com.elleria.persistence.ReadAnnouncementRepository;
import com.elleria.persistence.RoomAppModule_AppUsageRepositoryFactory;
import com.elleria.persistence.RoomAppModule_DatabaseMigrationCallbackFactory;
import com.elleria.persistence.RoomAppModule_HealthAnnouncementRepositoryFactory;
import com.elleria.persistence.RoomAppModule_ProvideDatabaseFactory;
import com.elleria.persistence.RoomAppModule_ProvideDoorDataRepositoryFactory;
import com.elleria.persistence.RoomAppModule_ProvideUnitLockRepositoryFactory;
import com.elleria.persistence.RoomAppModule_ProvideUserProfileRepositoryFactory;
import com.elleria.persistence.RoomAppModule_ProvideWorkspaceRepositoryFactory;
import com.elleria.persistence.RoomAppModule_SiteRepositoryFactory;
import com.elleria.persistence.SiteRepository;
import com.elleria.persistence.UnitLockRepository;
import com.elleria.persistence.UserProfileRepository;
import com.elleria.persistence.WorkspaceRepository;
import com.elleria.persistence.room.RoomDatabaseImpl;
import com.elleria.power.PowerAppModule_ProvidePowerStatusServiceFactory;
import com.elleria.power.PowerStatusService;
import com.elleria.remoteconfig.RemoteConfigAppModule_ProvidesRemoteConfigClientFactory;
import com.elleria.remoteconfig.RemoteConfigAppModule_RemoteConfigHelperFactory;
import com.cynonex.connectivity.ConnectivityAppModule_ProvideConnectivityServiceFactory;
import com.cynonex.connectivity.ConnectivityService;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import io.reactivex.Observable;

import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;

import retrofit2.Retrofit;

/**
 * Implements ApplicationComponent in two ways: each accessor returns the object held by a matching
 * provider field, and each inject overload fills fields through a MembersInjector helper. One
 * instance of this class forms one scope, so DoubleCheck singletons are shared only among callers
 * that hold the same component instance.
 */
public final class DaggerAppComponent implements ApplicationComponent {
   /**
    * Kept as a plain field besides contextProvider because imageLoader() passes it straight to the
    * service endpoint factory on every call, outside the provider graph.
    */
   public final Context context;

   /**
    * Fields typed as a raw Provider return Object from get(), which is why each accessor below
    * casts; a binding of the wrong type would only show up as a ClassCastException when that
    * accessor runs.
    */
   public final Provider rxJava2CallAdapterFactory;

   /**
    * Wraps the constructor's context so it can be handed to factories like any other dependency;
    * every get() returns that same context object.
    */
   public final Factory contextProvider;

   /**
    * Not wrapped in DoubleCheck, so each get() calls through to its factory again. It is read by
    * prefsProvider and rootUrl, and both of those are singletons, so in practice it is asked at
    * most once for each of them.
    */
   public final PreferenceAppModule_ProvideSharedPreferencesFactory sharedPreferencesProvider;

   public final Provider prefsProvider;

   /**
    * One shared repository feeds the authenticator, the header interceptor, the refresh handlers
    * and the workspace, device key, FCM and Intercom services, so all of them see the same token
    * state.
    */
   public final Provider accessTokenRepositoryProvider;

   /**
    * Stands in for the authenticated Retrofit until the constructor sets its delegate. After that
    * it forwards get() to a DoubleCheck provider, so the OAuth API, both timeout clients, the
    * client built with the analytics interceptor, the profile, upload, referral and error
    * converter factories and retrofit() all share one Retrofit.
    */
   public final DelegateFactory retrofitDelegate;

   /**
    * Unscoped, so each get() builds the OAuth API anew from the shared Retrofit; it is consumed by
    * the authenticator factory and both refresh-handler paths.
    */
   public final OAuthApiModule_ProvideOAuthApiFactory oAuthApiProvider;

   /**
    * Unscoped, but its only consumer is the DoubleCheck-wrapped retrofitOkHttpClient, so it is
    * normally asked for when that client is first built.
    */
   public final HttpAppModule_ProvideAuthenticatorFactory authenticatorProvider;

   public final Provider retrofitOkHttpClient;

   public final Provider jsonTypeAdapterMapProvider;

   public final Provider rootUrl;

   /**
    * Built from the same OkHttp client and base Retrofit as every other API client here. Only the
    * Stid API and longTimeoutRetrofit() use it.
    */
   public final Provider longTimeoutRetrofit;

   /**
    * Reachable only through mediumTimeoutRetrofit(); no other binding in the constructor consumes
    * it.
    */
   public final Provider mediumTimeoutRetrofit;

   /**
    * A separate OkHttp client for image loading, built from the context alone, without the
    * authenticator or header interceptor that retrofitOkHttpClient receives.
    */
   public final Provider provideOkHttpClientProvider;

   public final Provider providePicassoProvider;

   public final Provider provideGsonProvider;

   public final Provider uuidServiceProvider;

   public final Provider provideUUIDProvider;

   public final Provider analyticsInterceptorProvider;

   /**
    * Derived from the shared Retrofit delegate plus the analytics interceptor. The device keys,
    * workspaces, FCM and Intercom APIs are built from it rather than from retrofitDelegate
    * directly.
    */
   public final Provider retrofitWithoutAuthenticatorProvider;

   public final Provider provideDeviceKeysApiProvider;

   public final Provider databaseMigrationCallbackProvider;

   /**
    * Supplies the IPrefsFactory returned by prefsFactory(). The device keys repository, the
    * workspace service, the device keys service and the app state provider all receive this one
    * singleton.
    */
   public final Provider factoryProvider;

   public final Provider deviceKeysRepositoryProvider;

   public final Provider analyticsKeyProvider;

   /**
    * Unscoped, so connectivityServiceProvider and powerStatusServiceProvider each obtain their
    * receiver through a separate call to this factory.
    */
   public final BroadcastReceiverModule_ProvideRxBroadcastReceiverFactory provideRxBroadcastReceiverProvider;

   public final Provider connectivityServiceProvider;

   public final Provider powerStatusServiceProvider;

   public final Provider userDeviceStateProviderProvider;

   public final Provider metricsSupplier;

   public final Provider analyticsTracker;

   public final Provider workspacesApiProvider;

   public final Provider provideDatabaseProvider;

   public final Provider provideWorkspaceRepositoryProvider;

   /**
    * Unscoped, so every consumer (workspace service, profile service, user identity emitter) gets
    * its repository from a fresh call to the factory, always over the one singleton database.
    */
   public final RoomAppModule_ProvideUserProfileRepositoryFactory userProfileRepositoryProvider;

   /**
    * Unscoped factory taking the same two inputs that apiWithRefreshHandler() passes by hand. The
    * workspace, device keys, FCM and Intercom services each receive a handler through it.
    */
   public final ApiWithRefreshHandler_Factory apiWithRefreshHandlerProvider;

   public final Provider multiWorkspaceServiceProvider;

   public final Provider deviceKeysServiceProvider;

   public final Provider bleDoorServiceProvider;

   public final Provider provideDoorDataRepositoryProvider;

   public final Provider provideUnitLockRepositoryProvider;

   public final Provider appUsageRepositoryProvider;

   public final Provider siteRepositoryProvider;

   public final Provider provideUserProfileApiProvider;

   public final Provider provideUploadImageApiProvider;

   /**
    * Unscoped converter used only to build the error mapper, which is a singleton, so in practice
    * it is asked once.
    */
   public final HttpAppModule_ProvideErrorBodyConverterFactory errorBodyConverterProvider;

   public final Provider provideErrorMapperProvider;

   public final Provider provideUploadImageServiceProvider;

   public final Provider userProfileServiceProvider;

   public final Provider provideAppVisibilityStateServiceProvider;

   /**
    * Wraps the Application given to the constructor. Only the remote config client and the Pluto
    * service are built from it; every other binding uses contextProvider.
    */
   public final Factory applicationProvider;

   public final Provider provideRemoteConfigKeyProvider;

   public final Provider provideUserIdentityEmitterProvider;

   public final Provider providesRemoteConfigClientProvider;

   public final Provider providesRemoteConfigHelperProvider;

   public final Provider provideClientProvider;

   public final Provider provideStidApiProvider;

   public final Provider pidProvider;

   public final Provider cardServiceProvider;

   public final Provider provideScannerProvider;

   public final Provider stidServiceProvider;

   public final Provider provideWorkspaceIdEmitterProvider;

   public final Provider fcmApiProvider;

   public final Provider fcmServiceProvider;

   /**
    * Unscoped and consumed only by intercomManagerProvider, which is a singleton.
    */
   public final IntercomAppModule_IntercomNotifierFactory intercomNotifierProvider;

   public final Provider intercomManagerProvider;

   public final Provider healthAnnouncementRepositoryProvider;

   public final Provider workManagerServiceProvider;

   public final Provider readPhoneStatePermissionGrantedFlowProvider;

   public final Provider appLifecycleObserver;

   public final Provider healthReminderProvider;

   public final Provider plutoServiceProvider;

   public final Provider manageCrashlyticsIdentityKeysUseCaseProvider;

   public final Provider manageFcmTokenRefreshUseCaseProvider;

   /**
    * Provider of the worker's assisted factory. workerFactory() places it under
    * RegisterFCMTokenWorker.class, so WorkManager gets a factory that already holds the FCM
    * service and remote config helper providers.
    */
   public final Provider registerFCMTokenWorker_FactoryProvider;

   public final Provider appStateProviderProvider;

   public final Provider provideReferralApiProvider;

   public final Provider provideReferralServiceProvider;

   /**
    * Builds factories and providers only; DoubleCheck-wrapped objects are created on their first
    * get(), not here. Every field is final and is read by later lines, so the statements must stay
    * in dependency order: a field passed along before its own assignment would still be null when
    * the later provider captures it.
    */
   public DaggerAppComponent(Context appModuleContext, Application ConfigAppModuleApplication) {
      this.context = appModuleContext;
      // Has no inputs, so it can be set up first; the shared Retrofit built at the setDelegate
      // call receives this single adapter factory.
      this.rxJava2CallAdapterFactory = DoubleCheck.provider(HttpAppModule_ProvideRxJava2CallAdapterFactoryFactory.create());
      this.contextProvider = InstanceFactory.create(appModuleContext);
      this.sharedPreferencesProvider = PreferenceAppModule_ProvideSharedPreferencesFactory.create(this.contextProvider);
      // The prefs singleton is built from the unscoped shared preferences provider, so
      // SharedPreferences is fetched the first time prefs are needed and then reused through this
      // instance.
      this.prefsProvider = DoubleCheck.provider(PreferenceAppModule_ProvideAppPrefsFactory.create(this.sharedPreferencesProvider));
      this.accessTokenRepositoryProvider = DoubleCheck.provider(AccessTokenAppModule_ProvideAccessTokenRepositoryFactory.create(this.contextProvider, this.prefsProvider));
      // The OAuth API needs Retrofit before it is built, so Retrofit is bound through a delegate
      this.retrofitDelegate = new DelegateFactory();
      // Closes a cycle. Retrofit needs retrofitOkHttpClient, that client needs the authenticator,
      // the authenticator needs this OAuth API, and the OAuth API needs Retrofit. Handing over the
      // still-empty delegate lets all four be wired before the real Retrofit provider exists.
      this.oAuthApiProvider = OAuthApiModule_ProvideOAuthApiFactory.create(this.retrofitDelegate);
      this.authenticatorProvider = HttpAppModule_ProvideAuthenticatorFactory.create(this.accessTokenRepositoryProvider, this.oAuthApiProvider);
      // The header interceptor factory is created inline because nothing else uses it. It and the
      // authenticator read the same access token repository, so requests and refreshes work on one
      // token store.
      this.retrofitOkHttpClient = DoubleCheck.provider(HttpAppModule_ProvideRetrofitOkHttpClientFactory.create(this.contextProvider, this.authenticatorProvider, HttpAppModule_ProvideHeaderInterceptorFactory.create(this.accessTokenRepositoryProvider)));
      this.jsonTypeAdapterMapProvider = DoubleCheck.provider(JsonTypeAdapterModule_ProvideJsonTypeAdapterMapFactory.create());
      // The root URL is read once from shared preferences and the context on first use;
      // DoubleCheck then keeps that string for the component's lifetime, so a later change in
      // stored preferences does not reach this provider.
      this.rootUrl = DoubleCheck.provider(ConfigAppModule_ProvideRootUrlFactory.create(this.sharedPreferencesProvider, this.contextProvider));
      // Must run before anything calls get() on the delegate, and only once. Dagger's
      // DelegateFactory throws IllegalStateException for a get() before a delegate is set, and for
      // a second set. Any line below may safely pass retrofitDelegate along.
      DelegateFactory.setDelegate(this.retrofitDelegate, DoubleCheck.provider(HttpAppModule_ProvideRetrofitFactory.create(this.rxJava2CallAdapterFactory, this.retrofitOkHttpClient, this.jsonTypeAdapterMapProvider, this.rootUrl)));
      this.longTimeoutRetrofit = DoubleCheck.provider(HttpAppModule_ProvidesLongTimeoutRetrofitClientFactory.create(this.retrofitOkHttpClient, this.retrofitDelegate));
      this.mediumTimeoutRetrofit = DoubleCheck.provider(HttpAppModule_ProvidesMediumTimeoutRetrofitClientFactory.create(this.retrofitOkHttpClient, this.retrofitDelegate));
      // The Picasso singleton on the next line is built on this client, so images load without the
      // API client's authenticator.
      this.provideOkHttpClientProvider = DoubleCheck.provider(ImageLoaderModule_ProvideOkHttpClientFactory.create(this.contextProvider));
      this.providePicassoProvider = DoubleCheck.provider(ImageLoaderModule_ProvidePicassoFactory.create(this.contextProvider, this.provideOkHttpClientProvider));
      this.provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create());
      this.uuidServiceProvider = DoubleCheck.provider(ConfigAppModule_ProvideUuidServiceFactory.create(this.contextProvider));
      // The UUID provider wraps the uuidService string singleton, so uuidProvider() and
      // uuidService() agree.
      this.provideUUIDProvider = DoubleCheck.provider(BleAppModule_ProvideUUIDProviderFactory.create(this.uuidServiceProvider));
      this.analyticsInterceptorProvider = DoubleCheck.provider(AnalyticsInterceptorModule_AnalyticsInterceptorFactory.create());
      this.retrofitWithoutAuthenticatorProvider = DoubleCheck.provider(HttpAppModule_ProvideRetrofitClientWithoutAuthenticatorFactory.create(this.retrofitDelegate, this.analyticsInterceptorProvider));
      this.provideDeviceKeysApiProvider = DoubleCheck.provider(DeviceKeysAppModule_ProvideDeviceKeysApiFactory.create(this.retrofitWithoutAuthenticatorProvider));
      this.databaseMigrationCallbackProvider = DoubleCheck.provider(RoomAppModule_DatabaseMigrationCallbackFactory.create());
      // The migration callback is a singleton, so this prefs factory and the database built later
      // receive the same callback instance.
      this.factoryProvider = DoubleCheck.provider(PreferenceAppModule_PrefsFactoryFactory.create(this.contextProvider, this.databaseMigrationCallbackProvider, this.prefsProvider));
      this.deviceKeysRepositoryProvider = DoubleCheck.provider(DeviceKeysAppModule_ProvideDeviceKeysRepositoryFactory.create(this.factoryProvider));
      this.analyticsKeyProvider = DoubleCheck.provider(ConfigAppModule_ProvideAnalyticsKeyFactory.create(this.contextProvider));
      // Kept unscoped; see the field comment on how connectivity and power status obtain their
      // receivers.
      this.provideRxBroadcastReceiverProvider = BroadcastReceiverModule_ProvideRxBroadcastReceiverFactory.create(this.contextProvider);
      this.connectivityServiceProvider = DoubleCheck.provider(ConnectivityAppModule_ProvideConnectivityServiceFactory.create(this.contextProvider, this.provideRxBroadcastReceiverProvider));
      this.powerStatusServiceProvider = DoubleCheck.provider(PowerAppModule_ProvidePowerStatusServiceFactory.create(this.contextProvider, this.provideRxBroadcastReceiverProvider));
      this.userDeviceStateProviderProvider = DoubleCheck.provider(UserDeviceStateProviderModule_ProvideUserDeviceStateProviderFactory.create(this.contextProvider));
      // Combines the connectivity, power status and user device state singletons; the analytics
      // tracker on the next line takes this supplier, and metricsSupplier() returns the same
      // instance.
      this.metricsSupplier = DoubleCheck.provider(AppModule_ProvideMetricsSupplierFactory.create(this.connectivityServiceProvider, this.powerStatusServiceProvider, this.userDeviceStateProviderProvider));
      this.analyticsTracker = DoubleCheck.provider(AnalyticsAppModule_ProvidesAnalyticsStoreFactory.create(this.contextProvider, this.analyticsKeyProvider, this.metricsSupplier));
      this.workspacesApiProvider = DoubleCheck.provider(WorkspacesAppModule_ProvideWorkspacesApiFactory.create(this.retrofitWithoutAuthenticatorProvider));
      // The one database singleton behind every Room repository below, including the unscoped user
      // profile repository.
      this.provideDatabaseProvider = DoubleCheck.provider(RoomAppModule_ProvideDatabaseFactory.create(this.contextProvider, this.databaseMigrationCallbackProvider));
      this.provideWorkspaceRepositoryProvider = DoubleCheck.provider(RoomAppModule_ProvideWorkspaceRepositoryFactory.create(this.provideDatabaseProvider));
      // Left unscoped, unlike the neighbouring repositories.
      this.userProfileRepositoryProvider = RoomAppModule_ProvideUserProfileRepositoryFactory.create(this.provideDatabaseProvider);
      // Same inputs as apiWithRefreshHandler(), but here the OAuth API arrives as a provider
      // rather than a Lazy.
      this.apiWithRefreshHandlerProvider = ApiWithRefreshHandler_Factory.create(this.accessTokenRepositoryProvider, this.oAuthApiProvider);
      // Takes seven inputs, among them the unscoped user profile repository and refresh-handler
      // factories, so it gets its own instances of those while sharing the singleton prefs, token
      // repository and prefs factory.
      this.multiWorkspaceServiceProvider = DoubleCheck.provider(WorkspacesAppModule_MultiWorkspaceServiceFactory.create(this.workspacesApiProvider, this.provideWorkspaceRepositoryProvider, this.userProfileRepositoryProvider, this.prefsProvider, this.accessTokenRepositoryProvider, this.factoryProvider, this.apiWithRefreshHandlerProvider));
      // Depends on multiWorkspaceServiceProvider, so the first get() of device keys also builds
      // the workspace service if it does not exist yet.
      this.deviceKeysServiceProvider = DoubleCheck.provider(DeviceKeysAppModule_ProvideDeviceKeysServiceFactory.create(this.provideDeviceKeysApiProvider, this.deviceKeysRepositoryProvider, this.analyticsTracker, this.factoryProvider, this.multiWorkspaceServiceProvider, this.apiWithRefreshHandlerProvider, this.accessTokenRepositoryProvider, this.prefsProvider));
      this.bleDoorServiceProvider = DoubleCheck.provider(BleAppModule_ProvideBleDoorServiceFactory.create());
      this.provideDoorDataRepositoryProvider = DoubleCheck.provider(RoomAppModule_ProvideDoorDataRepositoryFactory.create(this.provideDatabaseProvider, this.provideGsonProvider));
      this.provideUnitLockRepositoryProvider = DoubleCheck.provider(RoomAppModule_ProvideUnitLockRepositoryFactory.create(this.provideDatabaseProvider));
      this.appUsageRepositoryProvider = DoubleCheck.provider(RoomAppModule_AppUsageRepositoryFactory.create(this.provideDatabaseProvider));
      this.siteRepositoryProvider = DoubleCheck.provider(RoomAppModule_SiteRepositoryFactory.create(this.provideDatabaseProvider));
      this.provideUserProfileApiProvider = DoubleCheck.provider(UserProfileAppModule_ProvideUserProfileApiFactory.create(this.retrofitDelegate));
      this.provideUploadImageApiProvider = DoubleCheck.provider(UserProfileAppModule_ProvideUploadImageApiFactory.create(this.retrofitDelegate));
      // Both converters passed to the error mapper come from the same Retrofit; the login
      // converter is created inline because the mapper is its only consumer.
      this.errorBodyConverterProvider = HttpAppModule_ProvideErrorBodyConverterFactory.create(this.retrofitDelegate);
      this.provideErrorMapperProvider = DoubleCheck.provider(HttpAppModule_ProvideErrorMapperFactory.create(this.errorBodyConverterProvider, HttpAppModule_ProvideLoginErrorBodyConverterFactory.create(this.retrofitDelegate), this.contextProvider));
      // The upload service and the profile service share one error mapper singleton.
      this.provideUploadImageServiceProvider = DoubleCheck.provider(UserProfileAppModule_ProvideUploadImageServiceFactory.create(this.provideUploadImageApiProvider, this.provideErrorMapperProvider));
      this.userProfileServiceProvider = DoubleCheck.provider(UserProfileAppModule_ProvideProfileServiceFactory.create(this.provideUserProfileApiProvider, this.userProfileRepositoryProvider, this.provideUploadImageServiceProvider, this.provideErrorMapperProvider, this.prefsProvider));
      this.provideAppVisibilityStateServiceProvider = DoubleCheck.provider(AppVisibilityModule_ProvideAppVisibilityStateServiceFactory.create());
      this.applicationProvider = InstanceFactory.create(ConfigAppModuleApplication);
      this.provideRemoteConfigKeyProvider = DoubleCheck.provider(ConfigAppModule_ProvidesRemoteConfigKeyFactory.create(this.contextProvider));
      this.provideUserIdentityEmitterProvider = DoubleCheck.provider(AppModule_ProvideUserIdentityEmitterFactory.create(this.userProfileRepositoryProvider, this.prefsProvider));
      // The remote config client depends on the user identity emitter, which reads the user
      // profile repository and prefs. Those must be wired above this line.
      this.providesRemoteConfigClientProvider = DoubleCheck.provider(RemoteConfigAppModule_ProvidesRemoteConfigClientFactory.create(this.applicationProvider, this.provideRemoteConfigKeyProvider, this.provideUserIdentityEmitterProvider));
      this.providesRemoteConfigHelperProvider = DoubleCheck.provider(RemoteConfigAppModule_RemoteConfigHelperFactory.create(this.providesRemoteConfigClientProvider));
      this.provideClientProvider = DoubleCheck.provider(StidAppModule_ProvideClientFactory.create(this.contextProvider));
      this.provideStidApiProvider = DoubleCheck.provider(StidAppModule_ProvideStidApiFactory.create(this.longTimeoutRetrofit));
      // The pid provider is shared by the card service, scanner and Stid service below, all built
      // on the same client singleton from the line above.
      this.pidProvider = DoubleCheck.provider(StidAppModule_ProvidePidProviderFactory.create(this.providesRemoteConfigHelperProvider, this.userProfileServiceProvider));
      this.cardServiceProvider = DoubleCheck.provider(StidAppModule_ProvideCardServiceFactory.create(this.provideClientProvider, this.contextProvider, this.provideStidApiProvider, this.analyticsTracker, this.provideErrorMapperProvider, this.pidProvider, this.providesRemoteConfigHelperProvider));
      this.provideScannerProvider = DoubleCheck.provider(StidAppModule_ProvideScannerFactory.create(this.provideClientProvider, this.pidProvider));
      this.stidServiceProvider = DoubleCheck.provider(StidAppModule_ProvideStidServiceFactory.create(this.contextProvider, this.userProfileServiceProvider, this.providesRemoteConfigHelperProvider, this.cardServiceProvider, this.provideScannerProvider, this.provideClientProvider, this.pidProvider));
      this.provideWorkspaceIdEmitterProvider = DoubleCheck.provider(AppModule_ProvideWorkspaceIdEmitterFactory.create(this.prefsProvider));
      this.fcmApiProvider = DoubleCheck.provider(FcmAppModule_ProvideApiFactory.create(this.retrofitWithoutAuthenticatorProvider));
      // The FCM service singleton is also what registerFcmTokenService() returns and what the work
      // manager service and the worker factory receive.
      this.fcmServiceProvider = DoubleCheck.provider(FcmAppModule_ProvideServiceFactory.create(this.contextProvider, this.fcmApiProvider, this.userProfileServiceProvider, this.apiWithRefreshHandlerProvider, this.multiWorkspaceServiceProvider, this.accessTokenRepositoryProvider));
      this.intercomNotifierProvider = IntercomAppModule_IntercomNotifierFactory.create(this.contextProvider, this.prefsProvider);
      // The Intercom API and service are built inline and held in no field, so they are reachable
      // only through the Intercom manager singleton.
      this.intercomManagerProvider = DoubleCheck.provider(AppModule_IntercomManagerFactory.create(this.contextProvider, this.prefsProvider, this.intercomNotifierProvider, IntercomAppModule_ProvidesServiceFactory.create(IntercomAppModule_ProvideApiFactory.create(this.retrofitWithoutAuthenticatorProvider), this.apiWithRefreshHandlerProvider, this.accessTokenRepositoryProvider, this.providesRemoteConfigHelperProvider), this.appUsageRepositoryProvider));
      this.healthAnnouncementRepositoryProvider = DoubleCheck.provider(RoomAppModule_HealthAnnouncementRepositoryFactory.create(this.provideDatabaseProvider));
      // Needs the FCM service and workspace service wired above; its first get() builds both if
      // they do not exist yet.
      this.workManagerServiceProvider = DoubleCheck.provider(WorkManagerAppModule_ProvideWorkManagerServiceFactory.create(this.contextProvider, this.connectivityServiceProvider, this.providesRemoteConfigHelperProvider, this.fcmServiceProvider, this.multiWorkspaceServiceProvider));
      this.readPhoneStatePermissionGrantedFlowProvider = DoubleCheck.provider(AppModule_ReadPhoneStatePermissionGrantedFlowFactory.create(this.contextProvider));
      this.appLifecycleObserver = DoubleCheck.provider(AppVisibilityModule_ProvideAppLifecycleObserverFactory.create(this.provideAppVisibilityStateServiceProvider));
      this.healthReminderProvider = DoubleCheck.provider(AppModule_HealthReminderFactory.create(this.contextProvider, this.prefsProvider));
      this.plutoServiceProvider = DoubleCheck.provider(PlutoAppModule_ProvidePlutoServiceFactory.create(this.applicationProvider));
      this.manageCrashlyticsIdentityKeysUseCaseProvider = DoubleCheck.provider(AppModule_ManageCrashlyticsIdentityKeysUseCaseFactory.create(this.prefsProvider, this.userProfileServiceProvider));
      this.manageFcmTokenRefreshUseCaseProvider = DoubleCheck.provider(AppModule_ManageFcmTokenRefreshUseCaseFactory.create(this.providesRemoteConfigHelperProvider, this.workManagerServiceProvider));
      // Held in a local variable because it is needed only to build the provider on the next line.
      RegisterFCMTokenWorker_Factory registerFCMTokenWorker_Factory = RegisterFCMTokenWorker_Factory.create(this.fcmServiceProvider, this.providesRemoteConfigHelperProvider);
      this.registerFCMTokenWorker_FactoryProvider = RegisterFCMTokenWorker_Factory_Impl.createFactoryProvider(registerFCMTokenWorker_Factory);
      // Pulls in the device keys service, so asking for the app state provider first can trigger
      // creation of the workspace and device key singletons as well.
      this.appStateProviderProvider = DoubleCheck.provider(AppModule_AppStateProviderFactory.create(this.contextProvider, this.providesRemoteConfigHelperProvider, this.userProfileServiceProvider, this.multiWorkspaceServiceProvider, this.factoryProvider, this.deviceKeysServiceProvider));
      this.provideReferralApiProvider = DoubleCheck.provider(ReferralAppModule_ProvideReferralApiFactory.create(this.retrofitDelegate));
      // The referral service reuses the shared error mapper, prefs and remote config helper
      // singletons.
      this.provideReferralServiceProvider = DoubleCheck.provider(ReferralAppModule_ProvideReferralServiceFactory.create(this.provideReferralApiProvider, this.providesRemoteConfigHelperProvider, this.prefsProvider, this.provideErrorMapperProvider));
   }

   @Override
   public final IAccessTokenRepository accessTokenRepository() {
      return (IAccessTokenRepository)this.accessTokenRepositoryProvider.get();
   }

   @Override
   public final String analyticsKey() {
      return (String)this.analyticsKeyProvider.get();
   }

   @Override
   public final IAnalyticsTracker analyticsTracker() {
      return (IAnalyticsTracker)this.analyticsTracker.get();
   }

   @Override
   public final ApiWithRefreshHandler apiWithRefreshHandler() {
      // Unlike most accessors, this returns a new handler on every call. DoubleCheck.lazy defers
      // building the OAuth API until the handler first asks for it and then keeps it, but only
      // inside that handler, so two calls yield two handlers with separate OAuth API instances.
      return new ApiWithRefreshHandler((IAccessTokenRepository)this.accessTokenRepositoryProvider.get(), DoubleCheck.lazy(this.oAuthApiProvider));
   }

   @Override
   public final AppStateProvider appStateProvider() {
      return (AppStateProvider)this.appStateProviderProvider.get();
   }

   @Override
   public final AppUsageRepository appUsageRepository() {
      return (AppUsageRepository)this.appUsageRepositoryProvider.get();
   }

   @Override
   public final IAppVisibilityStateService appVisibilityStateService() {
      return (IAppVisibilityStateService)this.provideAppVisibilityStateServiceProvider.get();
   }

   @Override
   public final IBleConsumerService bleDoorService() {
      return (IBleConsumerService)this.bleDoorServiceProvider.get();
   }

   @Override
   public final ConnectivityService connectivityService() {
      return (ConnectivityService)this.connectivityServiceProvider.get();
   }

   @Override
   public final IDeviceKeysService deviceKeysService() {
      return (IDeviceKeysService)this.deviceKeysServiceProvider.get();
   }

   @Override
   public final DoorDataRepository doorDataRepository() {
      return (DoorDataRepository)this.provideDoorDataRepositoryProvider.get();
   }

   @Override
   public final ErrorMapper errorMapper() {
      return (ErrorMapper)this.provideErrorMapperProvider.get();
   }

   @Override
   public final Gson gson() {
      return (Gson)this.provideGsonProvider.get();
   }

   @Override
   public final ReadAnnouncementRepository healthAnnouncementRepository() {
      return (ReadAnnouncementRepository)this.healthAnnouncementRepositoryProvider.get();
   }

   @Override
   public final HealthReminder healthReminder() {
      return (HealthReminder)this.healthReminderProvider.get();
   }

   @Override
   public final IPrefs iPrefs() {
      return (IPrefs)this.prefsProvider.get();
   }

   @Override
   public final ImageLoader imageLoader() {
      // Picasso and prefs are singletons, yet the service endpoint and the ImageLoader are built
      // anew on each call from the context and the current prefs object.
      Picasso picasso = (Picasso)this.providePicassoProvider.get();
      IPrefs prefs = (IPrefs)this.prefsProvider.get();
      return ImageLoaderModule_ProvideImageLoaderFactory.provideImageLoader(picasso, ImageLoaderModule_ProvideServiceEndpointFactory.provideServiceEndpoint(this.context, prefs));
   }

   @Override
   public final void inject(App app) {
      // Each get() creates its singleton on first use, so calling inject(App) is where many of
      // these objects are first built if nothing requested them earlier. The injected instances
      // are the same ones the accessors return.
      App_MembersInjector.injectAppLifecycleObserver(app, (LifecycleObserver)this.appLifecycleObserver.get());
      App_MembersInjector.injectProfileService(app, (IProfileService)this.userProfileServiceProvider.get());
      App_MembersInjector.injectConnectivityService(app, (ConnectivityService)this.connectivityServiceProvider.get());
      App_MembersInjector.injectPowerStatusService(app, (PowerStatusService)this.powerStatusServiceProvider.get());
      App_MembersInjector.injectRemoteConfigService(app, (IRemoteConfigService)this.providesRemoteConfigClientProvider.get());
      App_MembersInjector.injectRemoteConfigHelper(app, (IRemoteConfigHelper)this.providesRemoteConfigHelperProvider.get());
      App_MembersInjector.injectAccessTokenRepository(app, (IAccessTokenRepository)this.accessTokenRepositoryProvider.get());
      App_MembersInjector.injectPrefs(app, (IPrefs)this.prefsProvider.get());
      App_MembersInjector.injectHealthReminder(app, (HealthReminder)this.healthReminderProvider.get());
      App_MembersInjector.injectAppUsageRepository(app, (AppUsageRepository)this.appUsageRepositoryProvider.get());
      App_MembersInjector.injectPlutoService(app, (PlutoService)this.plutoServiceProvider.get());
      App_MembersInjector.injectStidService(app, (IStidService)this.stidServiceProvider.get());
      App_MembersInjector.injectManageCrashlyticsIdentityKeysUseCase(app, (ManageCrashlyticsIdentityKeysUseCase)this.manageCrashlyticsIdentityKeysUseCaseProvider.get());
      App_MembersInjector.injectManageFcmTokenRefreshUseCase(app, (ManageFcmTokenRefreshUseCase)this.manageFcmTokenRefreshUseCaseProvider.get());
      // The device keys service injected here is the same singleton returned by
      // deviceKeysService() and used by the app state provider.
      App_MembersInjector.injectDeviceKeysService(app, (IDeviceKeysService)this.deviceKeysServiceProvider.get());
   }

   @Override
   public final void inject(AnalyticsTracker tracker) {
      // Fills the wrapper's tracker with the singleton that analyticsTracker() returns, so both
      // paths record through one object.
      AnalyticsTracker_MembersInjector.injectTracker(tracker, (IAnalyticsTracker)this.analyticsTracker.get());
   }

   @Override
   public final void inject(ShowNotificationReceiver receiver) {
      // The receiver gets the same health reminder and prefs singletons that inject(App) gives the
      // application.
      ShowNotificationReceiver_MembersInjector.injectHealthReminder(receiver, (HealthReminder)this.healthReminderProvider.get());
      ShowNotificationReceiver_MembersInjector.injectPrefs(receiver, (IPrefs)this.prefsProvider.get());
   }

   @Override
   public final IIntercomManager intercomManager() {
      return (IIntercomManager)this.intercomManagerProvider.get();
   }

   @Override
   public final Map jsonTypeAdapterMap() {
      // A raw Map singleton, built with no inputs; the shared Retrofit was given this same map.
      return (Map)this.jsonTypeAdapterMapProvider.get();
   }

   @Override
   public final Retrofit longTimeoutRetrofit() {
      return (Retrofit)this.longTimeoutRetrofit.get();
   }

   @Override
   public final Retrofit mediumTimeoutRetrofit() {
      return (Retrofit)this.mediumTimeoutRetrofit.get();
   }

   @Override
   public final Supplier metricsSupplier() {
      return (Supplier)this.metricsSupplier.get();
   }

   @Override
   public final IMultiWorkspaceService multiWorkspaceService() {
      return (IMultiWorkspaceService)this.multiWorkspaceServiceProvider.get();
   }

   @Override
   public final PlutoService plutoService() {
      return (PlutoService)this.plutoServiceProvider.get();
   }

   @Override
   public final IPrefsFactory prefsFactory() {
      return (IPrefsFactory)this.factoryProvider.get();
   }

   @Override
   public final IProfileService profileService() {
      return (IProfileService)this.userProfileServiceProvider.get();
   }

   @Override
   public final MutableStateFlow readPhoneStatePermissionGrantedFlow() {
      // A singleton MutableStateFlow, so a value written by one caller is seen by every other
      // caller of this component.
      return (MutableStateFlow)this.readPhoneStatePermissionGrantedFlowProvider.get();
   }

   @Override
   public final ReferralService referralService() {
      return (ReferralService)this.provideReferralServiceProvider.get();
   }

   @Override
   public final IRegisterFcmTokenService registerFcmTokenService() {
      // Returns the FCM service singleton, typed here as IRegisterFcmTokenService.
      return (IRegisterFcmTokenService)this.fcmServiceProvider.get();
   }

   @Override
   public final IRemoteConfigHelper remoteConfigHelper() {
      return (IRemoteConfigHelper)this.providesRemoteConfigHelperProvider.get();
   }

   @Override
   public final String remoteConfigKey() {
      return (String)this.provideRemoteConfigKeyProvider.get();
   }

   @Override
   public final IRemoteConfigService remoteConfigService() {
      return (IRemoteConfigService)this.providesRemoteConfigClientProvider.get();
   }

   @Override
   public final Retrofit retrofit() {
      // Goes through the delegate, so it is valid only after the constructor has set it; it then
      // returns the one shared Retrofit.
      return (Retrofit)this.retrofitDelegate.get();
   }

   @Override
   public final Retrofit retrofitWithoutAuthenticator() {
      return (Retrofit)this.retrofitWithoutAuthenticatorProvider.get();
   }

   @Override
   public final String rootUrl() {
      // Returns the URL captured on first read; see the note on the rootUrl binding in the
      // constructor.
      return (String)this.rootUrl.get();
   }

   @Override
   public final SiteRepository siteRepository() {
      return (SiteRepository)this.siteRepositoryProvider.get();
   }

   @Override
   public final IStidService stidService() {
      return (IStidService)this.stidServiceProvider.get();
   }

   @Override
   public final UnitLockRepository unitLockRepository() {
      return (UnitLockRepository)this.provideUnitLockRepositoryProvider.get();
   }

   @Override
   public final Observable userIdentityEmitter() {
      return (Observable)this.provideUserIdentityEmitterProvider.get();
   }

   @Override
   public final UserProfileRepository userProfileRepository() {
      // Skips userProfileRepositoryProvider and calls the module's provide method with the
      // singleton database directly, so nothing is cached here and each call gets whatever that
      // method returns.
      return RoomAppModule_ProvideUserProfileRepositoryFactory.provideUserProfileRepository((RoomDatabaseImpl)this.provideDatabaseProvider.get());
   }

   @Override
   public final IUUIDProvider uuidProvider() {
      return (IUUIDProvider)this.provideUUIDProvider.get();
   }

   @Override
   public final String uuidService() {
      // The raw string singleton that the UUID provider wraps.
      return (String)this.uuidServiceProvider.get();
   }

   @Override
   public final IWorkManagerService workManagerService() {
      return (IWorkManagerService)this.workManagerServiceProvider.get();
   }

   @Override
   public final CustomWorkerProvider workerFactory() {
      // Builds a new CustomWorkerProvider on each call around an ImmutableMap with exactly one
      // entry, keyed by RegisterFCMTokenWorker.class, so it holds a factory for that worker class
      // only. The map cannot be modified after this call.
      return new CustomWorkerProvider(ImmutableMap.of(RegisterFCMTokenWorker.class, this.registerFCMTokenWorker_FactoryProvider));
   }

   @Override
   public final Observable workspaceIdEmitter() {
      // A singleton emitter built from prefs alone, so every caller shares the same Observable.
      return (Observable)this.provideWorkspaceIdEmitterProvider.get();
   }

   @Override
   public final WorkspaceRepository workspaceRepository() {
      // Backed by the same singleton repository that the workspace service receives.
      return (WorkspaceRepository)this.provideWorkspaceRepositoryProvider.get();
   }
}
