/*
 * Fills the privacyPolicyService and logoutService fields of a PrivacyPolicyActivity from two
 * providers. injectMembers reads each provider once per call and hands the value to a static
 * helper that assigns the field directly, so those fields must be visible from this package. The
 * static helpers can also be called on their own with ready values.
 */
package com.elleria.app.ui.privacy;

import com.elleria.app.logout.LogoutService;
import com.elleria.app.privacy.PrivacyPolicyService;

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
public final class PrivacyPolicyActivity_MembersInjector implements MembersInjector<PrivacyPolicyActivity> {
  public final Provider<PrivacyPolicyService> privacyPolicyServiceProvider;

  public final Provider<LogoutService> logoutServiceProvider;

  public PrivacyPolicyActivity_MembersInjector(
      Provider<PrivacyPolicyService> privacyPolicyServiceProvider,
      Provider<LogoutService> logoutServiceProvider) {
    this.privacyPolicyServiceProvider = privacyPolicyServiceProvider;
    this.logoutServiceProvider = logoutServiceProvider;
  }

  public static MembersInjector<PrivacyPolicyActivity> create(
      Provider<PrivacyPolicyService> privacyPolicyServiceProvider,
      Provider<LogoutService> logoutServiceProvider) {
    // This overload stores the Dagger providers as given, while the javax.inject overload below
    // wraps them first.
    return new PrivacyPolicyActivity_MembersInjector(privacyPolicyServiceProvider, logoutServiceProvider);
  }

  public static MembersInjector<PrivacyPolicyActivity> create(
      javax.inject.Provider<PrivacyPolicyService> privacyPolicyServiceProvider,
      javax.inject.Provider<LogoutService> logoutServiceProvider) {
    return new PrivacyPolicyActivity_MembersInjector(Providers.asDaggerProvider(privacyPolicyServiceProvider), Providers.asDaggerProvider(logoutServiceProvider));
  }

  @Override
  public void injectMembers(PrivacyPolicyActivity instance) {
    // The privacy policy service is set before the logout service, so a provider that throws
    // leaves the later field unset.
    injectPrivacyPolicyService(instance, privacyPolicyServiceProvider.get());
    injectLogoutService(instance, logoutServiceProvider.get());
  }

  // The annotation records the fully qualified field that this helper writes.
  @InjectedFieldSignature("com.elleria.app.ui.privacy.PrivacyPolicyActivity.privacyPolicyService")
  public static void injectPrivacyPolicyService(PrivacyPolicyActivity instance,
      PrivacyPolicyService privacyPolicyService) {
    // No null check is made here, so a null value is stored as is.
    instance.privacyPolicyService = privacyPolicyService;
  }

  @InjectedFieldSignature("com.elleria.app.ui.privacy.PrivacyPolicyActivity.logoutService")
  public static void injectLogoutService(PrivacyPolicyActivity instance,
      LogoutService logoutService) {
    instance.logoutService = logoutService;
  }
}
