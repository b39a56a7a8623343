/*
 * Fills seven fields of a SplashActivity with values drawn from providers: the access token
 * repository, prefs factory, privacy policy, login, logout and stid services, and prefs.
 * injectMembers reads each provider once, in a fixed order, and hands the value to a static inject
 * method that assigns the matching field directly. The static methods can also be called one by
 * one, which lets a component set a single field without building this injector. Because the
 * fields are written directly, they must stay non-private and visible from this package, and they
 * must be set before the activity uses any of them.
 */
package com.elleria.app.splash;

import com.elleria.app.login.LoginService;
import com.elleria.app.logout.LogoutService;
import com.elleria.app.privacy.PrivacyPolicyService;
import com.elleria.appcomponent.interfaces.IPrefs;
import com.elleria.appcomponent.interfaces.IPrefsFactory;
import com.elleria.appcomponent.interfaces.IStidService;
import com.elleria.http.IAccessTokenRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Each provider is queried on every injectMembers call; whether that yields a shared or a fresh
   * instance is up to the provider the component supplied.
   */
  public final Provider<IAccessTokenRepository> accessTokenRepositoryProvider;

  public final Provider<IPrefsFactory> prefsFactoryProvider;

  public final Provider<PrivacyPolicyService> privacyPolicyServiceProvider;

  public final Provider<LoginService> loginServiceProvider;

  public final Provider<LogoutService> logoutServiceProvider;

  public final Provider<IStidService> stidServiceProvider;

  public final Provider<IPrefs> prefsProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until injectMembers runs.
   */
  public SplashActivity_MembersInjector(
      Provider<IAccessTokenRepository> accessTokenRepositoryProvider,
      Provider<IPrefsFactory> prefsFactoryProvider,
      Provider<PrivacyPolicyService> privacyPolicyServiceProvider,
      Provider<LoginService> loginServiceProvider, Provider<LogoutService> logoutServiceProvider,
      Provider<IStidService> stidServiceProvider, Provider<IPrefs> prefsProvider) {
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
    this.prefsFactoryProvider = prefsFactoryProvider;
    this.privacyPolicyServiceProvider = privacyPolicyServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.logoutServiceProvider = logoutServiceProvider;
    this.stidServiceProvider = stidServiceProvider;
    this.prefsProvider = prefsProvider;
  }

  /**
   * Fields are assigned in declaration order; an exception from one provider's get() leaves the
   * fields after it unassigned, while the earlier ones stay set.
   */
  @Override
  public void injectMembers(SplashActivity instance) {
    injectAccessTokenRepository(instance, accessTokenRepositoryProvider.get());
    injectPrefsFactory(instance, prefsFactoryProvider.get());
    injectPrivacyPolicyService(instance, privacyPolicyServiceProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectLogoutService(instance, logoutServiceProvider.get());
    injectStidService(instance, stidServiceProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * Overload for javax.inject providers; each is adapted with Providers.asDaggerProvider so the
   * stored fields share one Provider type.
   */
  public static MembersInjector<SplashActivity> create(
      javax.inject.Provider<IAccessTokenRepository> accessTokenRepositoryProvider,
      javax.inject.Provider<IPrefsFactory> prefsFactoryProvider,
      javax.inject.Provider<PrivacyPolicyService> privacyPolicyServiceProvider,
      javax.inject.Provider<LoginService> loginServiceProvider,
      javax.inject.Provider<LogoutService> logoutServiceProvider,
      javax.inject.Provider<IStidService> stidServiceProvider,
      javax.inject.Provider<IPrefs> prefsProvider) {
    return new SplashActivity_MembersInjector(Providers.asDaggerProvider(accessTokenRepositoryProvider), Providers.asDaggerProvider(prefsFactoryProvider), Providers.asDaggerProvider(privacyPolicyServiceProvider), Providers.asDaggerProvider(loginServiceProvider), Providers.asDaggerProvider(logoutServiceProvider), Providers.asDaggerProvider(stidServiceProvider), Providers.asDaggerProvider(prefsProvider));
  }

  /**
   * Overload for Dagger providers, which are passed through unchanged.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<IAccessTokenRepository> accessTokenRepositoryProvider,
      Provider<IPrefsFactory> prefsFactoryProvider,
      Provider<PrivacyPolicyService> privacyPolicyServiceProvider,
      Provider<LoginService> loginServiceProvider, Provider<LogoutService> logoutServiceProvider,
      Provider<IStidService> stidServiceProvider, Provider<IPrefs> prefsProvider) {
    return new SplashActivity_MembersInjector(accessTokenRepositoryProvider, prefsFactoryProvider, privacyPolicyServiceProvider, loginServiceProvider, logoutServiceProvider, stidServiceProvider, prefsProvider);
  }

  /**
   * The annotation records which SplashActivity field this method writes; the assignment itself
   * does no null check, so a null value is stored as is.
   */
  @InjectedFieldSignature("com.elleria.app.splash.SplashActivity.accessTokenRepository")
  public static void injectAccessTokenRepository(SplashActivity instance,
      IAccessTokenRepository accessTokenRepository) {
    instance.accessTokenRepository = accessTokenRepository;
  }

  @InjectedFieldSignature("com.elleria.app.splash.SplashActivity.prefsFactory")
  public static void injectPrefsFactory(SplashActivity instance, IPrefsFactory prefsFactory) {
    instance.prefsFactory = prefsFactory;
  }

  @InjectedFieldSignature("com.elleria.app.splash.SplashActivity.privacyPolicyService")
  public static void injectPrivacyPolicyService(SplashActivity instance,
      PrivacyPolicyService privacyPolicyService) {
    instance.privacyPolicyService = privacyPolicyService;
  }

  @InjectedFieldSignature("com.elleria.app.splash.SplashActivity.loginService")
  public static void injectLoginService(SplashActivity instance, LoginService loginService) {
    instance.loginService = loginService;
  }

  @InjectedFieldSignature("com.elleria.app.splash.SplashActivity.logoutService")
  public static void injectLogoutService(SplashActivity instance, LogoutService logoutService) {
    instance.logoutService = logoutService;
  }

  /**
   * Like the other inject methods, this is public and static so a component can set stidService
   * without an injector instance.
   */
  @InjectedFieldSignature("com.elleria.app.splash.SplashActivity.stidService")
  public static void injectStidService(SplashActivity instance, IStidService stidService) {
    instance.stidService = stidService;
  }

  /**
   * Set last by injectMembers, after all other fields, so a failure in an earlier provider leaves
   * this field unassigned.
   */
  @InjectedFieldSignature("com.elleria.app.splash.SplashActivity.prefs")
  public static void injectPrefs(SplashActivity instance, IPrefs prefs) {
    instance.prefs = prefs;
  }
}
