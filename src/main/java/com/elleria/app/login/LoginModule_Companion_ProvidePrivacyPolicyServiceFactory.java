/*
 * Builds a PrivacyPolicyService from the privacy policy API and a preferences factory. get
 * resolves the API provider first, then the prefs factory provider, and passes both to the
 * companion's providePrivacyPolicyService. The result is checked for null and returned without
 * caching. The IPrivacyPolicyApi it consumes is the kind of value produced by the privacy policy
 * API factory in this package.
 */
package com.elleria.app.login;

import com.elleria.app.api.IPrivacyPolicyApi;
import com.elleria.app.privacy.PrivacyPolicyService;
import com.elleria.appcomponent.interfaces.IPrefsFactory;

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
public final class LoginModule_Companion_ProvidePrivacyPolicyServiceFactory implements Factory<PrivacyPolicyService> {
  public final Provider<IPrivacyPolicyApi> privacyPolicyApiProvider;

  public final Provider<IPrefsFactory> prefsFactoryProvider;

  public LoginModule_Companion_ProvidePrivacyPolicyServiceFactory(
      Provider<IPrivacyPolicyApi> privacyPolicyApiProvider,
      Provider<IPrefsFactory> prefsFactoryProvider) {
    this.privacyPolicyApiProvider = privacyPolicyApiProvider;
    this.prefsFactoryProvider = prefsFactoryProvider;
  }

  @Override
  public PrivacyPolicyService get() {
    // Argument order is API first, then prefs factory; if resolving the API throws, the prefs
    // factory is never requested.
    return providePrivacyPolicyService(privacyPolicyApiProvider.get(), prefsFactoryProvider.get());
  }

  public static LoginModule_Companion_ProvidePrivacyPolicyServiceFactory create(
      javax.inject.Provider<IPrivacyPolicyApi> privacyPolicyApiProvider,
      javax.inject.Provider<IPrefsFactory> prefsFactoryProvider) {
    // Both javax.inject providers are adapted so that the stored fields have a single provider
    // type.
    return new LoginModule_Companion_ProvidePrivacyPolicyServiceFactory(Providers.asDaggerProvider(privacyPolicyApiProvider), Providers.asDaggerProvider(prefsFactoryProvider));
  }

  public static LoginModule_Companion_ProvidePrivacyPolicyServiceFactory create(
      Provider<IPrivacyPolicyApi> privacyPolicyApiProvider,
      Provider<IPrefsFactory> prefsFactoryProvider) {
    return new LoginModule_Companion_ProvidePrivacyPolicyServiceFactory(privacyPolicyApiProvider, prefsFactoryProvider);
  }

  public static PrivacyPolicyService providePrivacyPolicyService(IPrivacyPolicyApi api,
      IPrefsFactory prefsFactory) {
    // Throws NullPointerException if the module method returns null, so get never yields null.
    return Preconditions.checkNotNullFromProvides(LoginModule.Companion.providePrivacyPolicyService(api, prefsFactory));
  }
}
