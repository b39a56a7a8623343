/*
 * Fills the injectable fields of twelve activities, view models and a push service, each through
 * its own inject overload, using only the IAppDependencies object given at construction. Each
 * inject method asks dependencies for the objects it needs and passes each one through Dagger's
 * Preconditions.checkNotNullFromComponent, so a null result throws at once. Where a target needs a
 * composed service (LorreVia, privacy policy, login, logout, intercom network), those pieces go to
 * the module factory methods that build it. The result is written into the target through its
 * MembersInjector. The component keeps no cache, so every call repeats the lookups and factory
 * calls.
 */
package app.componentimpl;

import com.elleria.app.fcm.FcmComponent;
import com.elleria.app.fcm.FcmPushService;
import com.elleria.app.fcm.FcmPushService_MembersInjector;
import com.elleria.app.imagefullscreen.ImageFullscreenActivity;
import com.elleria.app.imagefullscreen.ImageFullscreenActivityComponent;
import com.elleria.app.imagefullscreen.ImageFullscreenActivity_MembersInjector;
import com.elleria.app.intercom.IntercomAppModule_ProvideApiFactory;
import com.elleria.app.intercom.IntercomAppModule_ProvidesServiceFactory;
import com.elleria.app.intercomsettings.IntercomSettingsComponent;
import com.elleria.app.intercomsettings.IntercomSettingsViewModel;
import com.elleria.app.intercomsettings.IntercomSettingsViewModel_MembersInjector;
import com.elleria.app.login.LoginModule_ProvideLoginApiFactory;
import com.elleria.app.login.LoginModule_ProvideLoginServiceFactory;
import com.elleria.app.login.LoginModule_ProvidePrivacyPolicyApiFactory;
import com.elleria.app.login.LoginModule_ProvidePrivacyPolicyServiceFactory;
import com.elleria.app.logout.LogoutServiceModule_ProvideLogoutServiceFactory;
import com.elleria.app.missedcalldetail.MissedCallDetailActivity;
import com.elleria.app.missedcalldetail.MissedCallDetailActivity_MembersInjector;
import com.elleria.app.missedcalldetail.MissedCallDetailComponent;
import com.elleria.app.onboarding.OnboardingActivity;
import com.elleria.app.onboarding.OnboardingActivityComponent;
import com.elleria.app.onboarding.OnboardingActivity_MembersInjector;
import com.elleria.app.lorrevia.di.LorreViaComponent;
import com.elleria.app.lorrevia.di.LorreViaModule_ApiFactory;
import com.elleria.app.lorrevia.di.LorreViaModule_ProvidesLorreViaServiceFactory;
import com.elleria.app.lorrevia.presentation.LorreViaViewModel;
import com.elleria.app.lorrevia.presentation.LorreViaViewModel_MembersInjector;
import com.elleria.app.splash.SplashActivity;
import com.elleria.app.splash.SplashActivityComponent;
import com.elleria.app.splash.SplashActivity_MembersInjector;
import com.elleria.app.stid.presentation.StidOnboardingComponent;
import com.elleria.app.stid.presentation.StidOnboardingViewModel;
import com.elleria.app.stid.presentation.StidOnboardingViewModel_MembersInjector;
import com.elleria.app.ui.bluetooth.EnableBluetoothActivity;
import com.elleria.app.ui.bluetooth.EnableBluetoothActivityComponent;
import com.elleria.app.ui.bluetooth.EnableBluetoothActivity_MembersInjector;
import com.elleria.app.ui.dordavel.DordaVelActivity;
import com.elleria.app.ui.dordavel.DordaVelActivityComponent;
import com.elleria.app.ui.dordavel.DordaVelActivity_MembersInjector;
import com.elleria.app.ui.privacy.PrivacyPolicyActivity;
import com.elleria.app.ui.privacy.PrivacyPolicyActivityComponent;
import com.elleria.app.ui.privacy.PrivacyPolicyActivityModule_ProvidePrivacyPolicyApiFactory;
import com.elleria.app.ui.privacy.PrivacyPolicyActivityModule_ProvidePrivacyPolicyServiceFactory;
import com.elleria.app.ui.privacy.PrivacyPolicyActivity_MembersInjector;
import com.elleria.app.ui.workspaceswitch.SwitchWorkspaceComponent;
import com.elleria.app.ui.workspaceswitch.SwitchWorkspaceViewModel;
import com.elleria.app.ui.workspaceswitch.SwitchWorkspaceViewModel_MembersInjector;
import com.elleria.appcomponent.IAppDependencies;
import com.elleria.http.OAuthApiModule_ProvideOAuthApiFactory;

import dagger.internal.Preconditions;

/**
 * Implements every listed component interface at once, so one instance serves all twelve inject
 * overloads; the overload is chosen by the static type of the target passed in.
 */
public final class AppComponentImpl implements SplashActivityComponent,
    IntercomSettingsComponent,
    StidOnboardingComponent,
    EnableBluetoothActivityComponent,
    DordaVelActivityComponent,
    MissedCallDetailComponent,
    OnboardingActivityComponent,
    PrivacyPolicyActivityComponent,
    LorreViaComponent,
    SwitchWorkspaceComponent,
    FcmComponent,
    ImageFullscreenActivityComponent {
  /**
   * Sole source of every injected object; set once in the constructor and never replaced. The
   * constructor does not check it, so a null here surfaces as a NullPointerException on the first
   * inject call rather than at construction.
   */
  public final IAppDependencies dependencies;

  @Override
  public void inject(LorreViaViewModel lorreViaViewModel) {
    // The LorreVia API is built from the authenticated retrofit, then the service from that API
    // plus the error mapper, profile service and remote config helper. All five lookups and checks
    // run before injectService, so a null among them leaves the view model's service unset.
    LorreViaViewModel_MembersInjector.injectService(lorreViaViewModel, LorreViaModule_ProvidesLorreViaServiceFactory.providesLorreViaService(LorreViaModule_ApiFactory.api(Preconditions.checkNotNullFromComponent(dependencies.retrofit())), Preconditions.checkNotNullFromComponent(dependencies.errorMapper()), Preconditions.checkNotNullFromComponent(dependencies.profileService()), Preconditions.checkNotNullFromComponent(dependencies.remoteConfigHelper())));
  }

  @Override
  public void inject(ImageFullscreenActivity imageFullscreenActivity) {
    ImageFullscreenActivity_MembersInjector.injectImageLoader(imageFullscreenActivity, Preconditions.checkNotNullFromComponent(dependencies.imageLoader()));
  }

  @Override
  public void inject(DordaVelActivity dordaVelActivity) {
    // Fields are set in this order; if a later lookup returns null and throws, the fields injected
    // on earlier lines stay set, leaving the activity partly injected.
    DordaVelActivity_MembersInjector.injectPrefsFactory(dordaVelActivity, Preconditions.checkNotNullFromComponent(dependencies.prefsFactory()));
    DordaVelActivity_MembersInjector.injectAppUsageRepository(dordaVelActivity, Preconditions.checkNotNullFromComponent(dependencies.appUsageRepository()));
    DordaVelActivity_MembersInjector.injectProfileService(dordaVelActivity, Preconditions.checkNotNullFromComponent(dependencies.profileService()));
  }

  @Override
  public void inject(StidOnboardingViewModel stidOnboardingViewModel) {
    StidOnboardingViewModel_MembersInjector.injectPrefs(stidOnboardingViewModel, Preconditions.checkNotNullFromComponent(dependencies.iPrefs()));
  }

  @Override
  public void inject(OnboardingActivity onboardingActivity) {
    OnboardingActivity_MembersInjector.injectPrefs(onboardingActivity, Preconditions.checkNotNullFromComponent(dependencies.iPrefs()));
  }

  @Override
  public void inject(PrivacyPolicyActivity privacyPolicyActivity) {
    // Uses PrivacyPolicyActivityModule's factories, while SplashActivity gets its privacy policy
    // service from LoginModule's factories; both take the same retrofit and prefsFactory inputs,
    // but a change to one path does not reach the other.
    PrivacyPolicyActivity_MembersInjector.injectPrivacyPolicyService(privacyPolicyActivity, PrivacyPolicyActivityModule_ProvidePrivacyPolicyServiceFactory.providePrivacyPolicyService(PrivacyPolicyActivityModule_ProvidePrivacyPolicyApiFactory.providePrivacyPolicyApi(Preconditions.checkNotNullFromComponent(dependencies.retrofit())), Preconditions.checkNotNullFromComponent(dependencies.prefsFactory())));
    // The logout service is assembled from the OAuth API over the authenticated retrofit plus ten
    // repositories and services. The identical eleven-argument call appears in the SplashActivity
    // injection, and the two must be kept in step if the factory's parameters change.
    PrivacyPolicyActivity_MembersInjector.injectLogoutService(privacyPolicyActivity, LogoutServiceModule_ProvideLogoutServiceFactory.provideLogoutService(OAuthApiModule_ProvideOAuthApiFactory.provideOAuthApi(Preconditions.checkNotNullFromComponent(dependencies.retrofit())), Preconditions.checkNotNullFromComponent(dependencies.accessTokenRepository()), Preconditions.checkNotNullFromComponent(dependencies.deviceKeysService()), Preconditions.checkNotNullFromComponent(dependencies.prefsFactory()), Preconditions.checkNotNullFromComponent(dependencies.doorDataRepository()), Preconditions.checkNotNullFromComponent(dependencies.userProfileRepository()), Preconditions.checkNotNullFromComponent(dependencies.multiWorkspaceService()), Preconditions.checkNotNullFromComponent(dependencies.healthAnnouncementRepository()), Preconditions.checkNotNullFromComponent(dependencies.workManagerService()), Preconditions.checkNotNullFromComponent(dependencies.unitLockRepository()), Preconditions.checkNotNullFromComponent(dependencies.iPrefs())));
  }

  @Override
  public void inject(FcmPushService fcmPushService) {
    // Seven fields are set here. remoteConfigHelper is looked up twice in this method, once for
    // the intercom network service and once for injectRemoteConfig, with no reuse between the
    // lookups.
    FcmPushService_MembersInjector.injectAppVisibilityStateService(fcmPushService, Preconditions.checkNotNullFromComponent(dependencies.appVisibilityStateService()));
    FcmPushService_MembersInjector.injectProfileService(fcmPushService, Preconditions.checkNotNullFromComponent(dependencies.profileService()));
    FcmPushService_MembersInjector.injectIntercomMng(fcmPushService, Preconditions.checkNotNullFromComponent(dependencies.intercomManager()));
    // Unlike the other composed services, the intercom API is built on
    // retrofitWithoutAuthenticator, with apiWithRefreshHandler and the access token repository
    // passed alongside; MissedCallDetailActivity repeats this exact construction.
    FcmPushService_MembersInjector.injectIntercomNetworkService(fcmPushService, IntercomAppModule_ProvidesServiceFactory.providesService(IntercomAppModule_ProvideApiFactory.provideApi(Preconditions.checkNotNullFromComponent(dependencies.retrofitWithoutAuthenticator())), Preconditions.checkNotNullFromComponent(dependencies.apiWithRefreshHandler()), Preconditions.checkNotNullFromComponent(dependencies.accessTokenRepository()), Preconditions.checkNotNullFromComponent(dependencies.remoteConfigHelper())));
    FcmPushService_MembersInjector.injectWorkManagerService(fcmPushService, Preconditions.checkNotNullFromComponent(dependencies.workManagerService()));
    FcmPushService_MembersInjector.injectPrefsFactory(fcmPushService, Preconditions.checkNotNullFromComponent(dependencies.prefsFactory()));
    FcmPushService_MembersInjector.injectRemoteConfig(fcmPushService, Preconditions.checkNotNullFromComponent(dependencies.remoteConfigHelper()));
  }

  @Override
  public void inject(IntercomSettingsViewModel intercomSettingsViewModel) {
    // The profile service goes in through injectService, so the view model's service field holds
    // the profileService object.
    IntercomSettingsViewModel_MembersInjector.injectService(intercomSettingsViewModel, Preconditions.checkNotNullFromComponent(dependencies.profileService()));
    IntercomSettingsViewModel_MembersInjector.injectPrefs(intercomSettingsViewModel, Preconditions.checkNotNullFromComponent(dependencies.iPrefs()));
    IntercomSettingsViewModel_MembersInjector.injectRemoteConfigHelper(intercomSettingsViewModel, Preconditions.checkNotNullFromComponent(dependencies.remoteConfigHelper()));
  }

  @Override
  public void inject(EnableBluetoothActivity enableBluetoothActivity) {
    EnableBluetoothActivity_MembersInjector.injectPrefs(enableBluetoothActivity, Preconditions.checkNotNullFromComponent(dependencies.iPrefs()));
  }

  @Override
  public void inject(SwitchWorkspaceViewModel switchWorkspaceViewModel) {
    SwitchWorkspaceViewModel_MembersInjector.injectMultiWorkspacesService(switchWorkspaceViewModel, Preconditions.checkNotNullFromComponent(dependencies.multiWorkspaceService()));
    SwitchWorkspaceViewModel_MembersInjector.injectPrefs(switchWorkspaceViewModel, Preconditions.checkNotNullFromComponent(dependencies.iPrefs()));
    SwitchWorkspaceViewModel_MembersInjector.injectWorkManagerService(switchWorkspaceViewModel, Preconditions.checkNotNullFromComponent(dependencies.workManagerService()));
  }

  @Override
  public void inject(MissedCallDetailActivity missedCallDetailActivity) {
    MissedCallDetailActivity_MembersInjector.injectImageLoader(missedCallDetailActivity, Preconditions.checkNotNullFromComponent(dependencies.imageLoader()));
    // Same intercom network service construction as in the FcmPushService injection. No instance
    // is shared through this component, so each target gets the result of its own factory call.
    MissedCallDetailActivity_MembersInjector.injectIntercomNetworkService(missedCallDetailActivity, IntercomAppModule_ProvidesServiceFactory.providesService(IntercomAppModule_ProvideApiFactory.provideApi(Preconditions.checkNotNullFromComponent(dependencies.retrofitWithoutAuthenticator())), Preconditions.checkNotNullFromComponent(dependencies.apiWithRefreshHandler()), Preconditions.checkNotNullFromComponent(dependencies.accessTokenRepository()), Preconditions.checkNotNullFromComponent(dependencies.remoteConfigHelper())));
    MissedCallDetailActivity_MembersInjector.injectErrorMapper(missedCallDetailActivity, Preconditions.checkNotNullFromComponent(dependencies.errorMapper()));
    MissedCallDetailActivity_MembersInjector.injectIntercomManager(missedCallDetailActivity, Preconditions.checkNotNullFromComponent(dependencies.intercomManager()));
    MissedCallDetailActivity_MembersInjector.injectPrefsFactory(missedCallDetailActivity, Preconditions.checkNotNullFromComponent(dependencies.prefsFactory()));
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    // Seven fields, as many as FcmPushService, and three of them (privacy policy, login, logout)
    // are services composed here from the authenticated retrofit.
    SplashActivity_MembersInjector.injectAccessTokenRepository(splashActivity, Preconditions.checkNotNullFromComponent(dependencies.accessTokenRepository()));
    SplashActivity_MembersInjector.injectPrefsFactory(splashActivity, Preconditions.checkNotNullFromComponent(dependencies.prefsFactory()));
    SplashActivity_MembersInjector.injectPrivacyPolicyService(splashActivity, LoginModule_ProvidePrivacyPolicyServiceFactory.providePrivacyPolicyService(LoginModule_ProvidePrivacyPolicyApiFactory.providePrivacyPolicyApi(Preconditions.checkNotNullFromComponent(dependencies.retrofit())), Preconditions.checkNotNullFromComponent(dependencies.prefsFactory())));
    // iPrefs and prefsFactory are separate lookups. The login service takes iPrefs, while the
    // privacy policy service above takes prefsFactory.
    SplashActivity_MembersInjector.injectLoginService(splashActivity, LoginModule_ProvideLoginServiceFactory.provideLoginService(LoginModule_ProvideLoginApiFactory.provideLoginApi(Preconditions.checkNotNullFromComponent(dependencies.retrofit())), Preconditions.checkNotNullFromComponent(dependencies.accessTokenRepository()), Preconditions.checkNotNullFromComponent(dependencies.iPrefs()), Preconditions.checkNotNullFromComponent(dependencies.errorMapper()), Preconditions.checkNotNullFromComponent(dependencies.multiWorkspaceService())));
    SplashActivity_MembersInjector.injectLogoutService(splashActivity, LogoutServiceModule_ProvideLogoutServiceFactory.provideLogoutService(OAuthApiModule_ProvideOAuthApiFactory.provideOAuthApi(Preconditions.checkNotNullFromComponent(dependencies.retrofit())), Preconditions.checkNotNullFromComponent(dependencies.accessTokenRepository()), Preconditions.checkNotNullFromComponent(dependencies.deviceKeysService()), Preconditions.checkNotNullFromComponent(dependencies.prefsFactory()), Preconditions.checkNotNullFromComponent(dependencies.doorDataRepository()), Preconditions.checkNotNullFromComponent(dependencies.userProfileRepository()), Preconditions.checkNotNullFromComponent(dependencies.multiWorkspaceService()), Preconditions.checkNotNullFromComponent(dependencies.healthAnnouncementRepository()), Preconditions.checkNotNullFromComponent(dependencies.workManagerService()), Preconditions.checkNotNullFromComponent(dependencies.unitLockRepository()), Preconditions.checkNotNullFromComponent(dependencies.iPrefs())));
    SplashActivity_MembersInjector.injectStidService(splashActivity, Preconditions.checkNotNullFromComponent(dependencies.stidService()));
    SplashActivity_MembersInjector.injectPrefs(splashActivity, Preconditions.checkNotNullFromComponent(dependencies.iPrefs()));
  }

  /**
   * Stores the dependencies without touching them. No lookup happens until an inject method runs,
   * so a missing dependency only shows up when a target that needs it is injected.
   */
  public AppComponentImpl(IAppDependencies dependencies) {
    
    this.dependencies = dependencies;
    
  }
}
