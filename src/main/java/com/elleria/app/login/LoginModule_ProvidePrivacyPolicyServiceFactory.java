/*
 * Produces PrivacyPolicyService for the login graph by taking an IPrivacyPolicyApi and an
 * IPrefsFactory from their providers and passing them to LoginModule.providePrivacyPolicyService.
 * The component wires providers in through one of two create overloads. get() then resolves both
 * dependencies on every call, so this class adds no caching of its own.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginModule_ProvidePrivacyPolicyServiceFactory implements Factory<PrivacyPolicyService> {
  public final Provider<IPrivacyPolicyApi> privacyPolicyApiProvider;

  public final Provider<IPrefsFactory> prefsFactoryProvider;

  public LoginModule_ProvidePrivacyPolicyServiceFactory(
      Provider<IPrivacyPolicyApi> privacyPolicyApiProvider,
      Provider<IPrefsFactory> prefsFactoryProvider) {
    this.privacyPolicyApiProvider = privacyPolicyApiProvider;
    this.prefsFactoryProvider = prefsFactoryProvider;
  }

  @Override
  public PrivacyPolicyService get() {
    // The API provider is read before the prefs factory provider; if the first throws, the second
    // is never consulted.
    return providePrivacyPolicyService(privacyPolicyApiProvider.get(), prefsFactoryProvider.get());
  }

  public static LoginModule_ProvidePrivacyPolicyServiceFactory create(
      Provider<IPrivacyPolicyApi> privacyPolicyApiProvider,
      Provider<IPrefsFactory> prefsFactoryProvider) {
    return new LoginModule_ProvidePrivacyPolicyServiceFactory(privacyPolicyApiProvider, prefsFactoryProvider);
  }

  public static LoginModule_ProvidePrivacyPolicyServiceFactory create(
      javax.inject.Provider<IPrivacyPolicyApi> privacyPolicyApiProvider,
      javax.inject.Provider<IPrefsFactory> prefsFactoryProvider) {
    // Wrapping with Providers.asDaggerProvider lets javax.inject providers sit in the
    // dagger.internal.Provider fields without a separate code path.
    return new LoginModule_ProvidePrivacyPolicyServiceFactory(Providers.asDaggerProvider(privacyPolicyApiProvider), Providers.asDaggerProvider(prefsFactoryProvider));
  }

  public static PrivacyPolicyService providePrivacyPolicyService(IPrivacyPolicyApi privacyPolicyApi,
      IPrefsFactory prefsFactory) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(LoginModule.providePrivacyPolicyService(privacyPolicyApi, prefsFactory));
  }
}
