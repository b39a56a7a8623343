/*
 * Dagger factory producing PrivacyPolicyService from two inputs, an IPrivacyPolicyApi and an
 * IPrefsFactory, each drawn from its own provider and passed to the companion module's
 * providePrivacyPolicyService. create accepts either javax.inject or Dagger providers; the
 * javax.inject ones are wrapped with Providers.asDaggerProvider, and both overloads reach the same
 * constructor.
 */
package com.elleria.app.ui.privacy;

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
    "rawtypes"
})
public final class PrivacyPolicyActivityModule_Companion_ProvidePrivacyPolicyServiceFactory implements Factory<PrivacyPolicyService> {
  public final Provider<IPrivacyPolicyApi> apiProvider;

  public final Provider<IPrefsFactory> prefsFactoryProvider;

  public PrivacyPolicyActivityModule_Companion_ProvidePrivacyPolicyServiceFactory(
      Provider<IPrivacyPolicyApi> apiProvider, Provider<IPrefsFactory> prefsFactoryProvider) {
    this.apiProvider = apiProvider;
    this.prefsFactoryProvider = prefsFactoryProvider;
  }

  @Override
  public PrivacyPolicyService get() {
    // Both providers are queried on each get, api first and then prefs factory, and this class
    // caches no result, so any reuse depends on what the providers themselves return.
    return providePrivacyPolicyService(apiProvider.get(), prefsFactoryProvider.get());
  }

  public static PrivacyPolicyActivityModule_Companion_ProvidePrivacyPolicyServiceFactory create(
      javax.inject.Provider<IPrivacyPolicyApi> apiProvider,
      javax.inject.Provider<IPrefsFactory> prefsFactoryProvider) {
    return new PrivacyPolicyActivityModule_Companion_ProvidePrivacyPolicyServiceFactory(Providers.asDaggerProvider(apiProvider), Providers.asDaggerProvider(prefsFactoryProvider));
  }

  public static PrivacyPolicyActivityModule_Companion_ProvidePrivacyPolicyServiceFactory create(
      Provider<IPrivacyPolicyApi> apiProvider, Provider<IPrefsFactory> prefsFactoryProvider) {
    return new PrivacyPolicyActivityModule_Companion_ProvidePrivacyPolicyServiceFactory(apiProvider, prefsFactoryProvider);
  }

  public static PrivacyPolicyService providePrivacyPolicyService(IPrivacyPolicyApi api,
      IPrefsFactory prefsFactory) {
    // A null from the module method fails here instead of being returned.
    return Preconditions.checkNotNullFromProvides(PrivacyPolicyActivityModule.Companion.providePrivacyPolicyService(api, prefsFactory));
  }
}
