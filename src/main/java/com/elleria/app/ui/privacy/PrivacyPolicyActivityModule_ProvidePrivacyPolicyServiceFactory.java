/*
 * Builds PrivacyPolicyService by handing an IPrivacyPolicyApi and an IPrefsFactory, each read from
 * its provider, to PrivacyPolicyActivityModule.providePrivacyPolicyService on the module class,
 * not its Companion. Its metadata lists no qualifier or scope value, and the class holds only the
 * two providers, so it keeps no state of its own between calls.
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
public final class PrivacyPolicyActivityModule_ProvidePrivacyPolicyServiceFactory implements Factory<PrivacyPolicyService> {
  public final Provider<IPrivacyPolicyApi> apiProvider;

  public final Provider<IPrefsFactory> prefsFactoryProvider;

  public PrivacyPolicyActivityModule_ProvidePrivacyPolicyServiceFactory(
      Provider<IPrivacyPolicyApi> apiProvider, Provider<IPrefsFactory> prefsFactoryProvider) {
    this.apiProvider = apiProvider;
    this.prefsFactoryProvider = prefsFactoryProvider;
  }

  @Override
  public PrivacyPolicyService get() {
    // Arguments are resolved in parameter order, api before prefs factory, each time get runs.
    return providePrivacyPolicyService(apiProvider.get(), prefsFactoryProvider.get());
  }

  public static PrivacyPolicyActivityModule_ProvidePrivacyPolicyServiceFactory create(
      javax.inject.Provider<IPrivacyPolicyApi> apiProvider,
      javax.inject.Provider<IPrefsFactory> prefsFactoryProvider) {
    // The javax.inject providers are adapted so the constructor only ever receives Dagger Provider
    // instances.
    return new PrivacyPolicyActivityModule_ProvidePrivacyPolicyServiceFactory(Providers.asDaggerProvider(apiProvider), Providers.asDaggerProvider(prefsFactoryProvider));
  }

  public static PrivacyPolicyActivityModule_ProvidePrivacyPolicyServiceFactory create(
      Provider<IPrivacyPolicyApi> apiProvider, Provider<IPrefsFactory> prefsFactoryProvider) {
    return new PrivacyPolicyActivityModule_ProvidePrivacyPolicyServiceFactory(apiProvider, prefsFactoryProvider);
  }

  public static PrivacyPolicyService providePrivacyPolicyService(IPrivacyPolicyApi api,
      IPrefsFactory prefsFactory) {
    // A null service from the module method is rejected with an exception.
    return Preconditions.checkNotNullFromProvides(PrivacyPolicyActivityModule.providePrivacyPolicyService(api, prefsFactory));
  }
}
