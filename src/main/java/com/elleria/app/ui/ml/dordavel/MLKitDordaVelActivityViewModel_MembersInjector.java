/*
 * Injects three fields into the view model: a remote config helper, a profile service and a prefs
 * factory. One provider is held per field. The create overloads accept Dagger providers directly
 * or javax providers wrapped by Providers.asDaggerProvider. injectMembers takes one value from
 * each provider and hands it to the matching static inject method, which writes the field.
 */
package com.elleria.app.ui.ml.dordavel;

import com.elleria.appcomponent.interfaces.IPrefsFactory;
import com.elleria.appcomponent.interfaces.IProfileService;
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MLKitDordaVelActivityViewModel_MembersInjector implements MembersInjector<MLKitDordaVelActivityViewModel> {
  public final Provider<IRemoteConfigHelper> remoteConfigHelperProvider;

  public final Provider<IProfileService> profileServiceProvider;

  public final Provider<IPrefsFactory> prefsFactoryProvider;

  /**
   * Keeps the providers as passed, in the same order used by both create overloads and by
   * injectMembers.
   */
  public MLKitDordaVelActivityViewModel_MembersInjector(
      Provider<IRemoteConfigHelper> remoteConfigHelperProvider,
      Provider<IProfileService> profileServiceProvider,
      Provider<IPrefsFactory> prefsFactoryProvider) {
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.prefsFactoryProvider = prefsFactoryProvider;
  }

  public static MembersInjector<MLKitDordaVelActivityViewModel> create(
      Provider<IRemoteConfigHelper> remoteConfigHelperProvider,
      Provider<IProfileService> profileServiceProvider,
      Provider<IPrefsFactory> prefsFactoryProvider) {
    return new MLKitDordaVelActivityViewModel_MembersInjector(remoteConfigHelperProvider, profileServiceProvider, prefsFactoryProvider);
  }

  public static MembersInjector<MLKitDordaVelActivityViewModel> create(
      javax.inject.Provider<IRemoteConfigHelper> remoteConfigHelperProvider,
      javax.inject.Provider<IProfileService> profileServiceProvider,
      javax.inject.Provider<IPrefsFactory> prefsFactoryProvider) {
    // Adapts each javax provider on its own before it reaches the constructor.
    return new MLKitDordaVelActivityViewModel_MembersInjector(Providers.asDaggerProvider(remoteConfigHelperProvider), Providers.asDaggerProvider(profileServiceProvider), Providers.asDaggerProvider(prefsFactoryProvider));
  }

  @Override
  public void injectMembers(MLKitDordaVelActivityViewModel instance) {
    // Assignment order is remote config helper, profile service, then prefs factory. Each get runs
    // right before its write, so if a provider throws, the fields after it stay unset.
    injectRemoteConfigHelper(instance, remoteConfigHelperProvider.get());
    injectProfileService(instance, profileServiceProvider.get());
    injectPrefsFactory(instance, prefsFactoryProvider.get());
  }

  /**
   * Static setters allow assigning a field directly without an injector instance. The annotation
   * records which view model field is written.
   */
  @InjectedFieldSignature("com.elleria.app.ui.ml.dordavel.MLKitDordaVelActivityViewModel.remoteConfigHelper")
  public static void injectRemoteConfigHelper(MLKitDordaVelActivityViewModel instance,
      IRemoteConfigHelper remoteConfigHelper) {
    instance.remoteConfigHelper = remoteConfigHelper;
  }

  @InjectedFieldSignature("com.elleria.app.ui.ml.dordavel.MLKitDordaVelActivityViewModel.profileService")
  public static void injectProfileService(MLKitDordaVelActivityViewModel instance,
      IProfileService profileService) {
    instance.profileService = profileService;
  }

  /**
   * This is a plain field write, so calling it again replaces the earlier prefs factory.
   */
  @InjectedFieldSignature("com.elleria.app.ui.ml.dordavel.MLKitDordaVelActivityViewModel.prefsFactory")
  public static void injectPrefsFactory(MLKitDordaVelActivityViewModel instance,
      IPrefsFactory prefsFactory) {
    instance.prefsFactory = prefsFactory;
  }
}
