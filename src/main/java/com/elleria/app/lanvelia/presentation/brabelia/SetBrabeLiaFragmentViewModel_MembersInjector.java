/*
 * Fills the three service fields of a SetBrabeLiaFragmentViewModel that already exists, taking
 * each value from its own Provider, which is held from construction onward. A caller builds the
 * injector through one of the create factories and then calls injectMembers for each view model.
 * injectMembers asks each provider in turn and passes the result to a static setter, which assigns
 * the field directly. The static setters can also be called on their own to set a single field.
 */
package com.elleria.app.lanvelia.presentation.brabelia;

import com.elleria.app.lanvelia.data.service.SmartLocksService;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SetBrabeLiaFragmentViewModel_MembersInjector implements MembersInjector<SetBrabeLiaFragmentViewModel> {
  // Set once in the constructor and read on every injectMembers call. A null provider is not
  // caught here; it fails only when injectMembers calls get on it.
  public final Provider<SmartLocksService> smartLocksServiceProvider;

  public final Provider<IProfileService> iProfileServiceProvider;

  public final Provider<IRemoteConfigHelper> iRemoteConfigHelperProvider;

  public SetBrabeLiaFragmentViewModel_MembersInjector(
      Provider<SmartLocksService> smartLocksServiceProvider,
      Provider<IProfileService> iProfileServiceProvider,
      Provider<IRemoteConfigHelper> iRemoteConfigHelperProvider) {
    this.smartLocksServiceProvider = smartLocksServiceProvider;
    this.iProfileServiceProvider = iProfileServiceProvider;
    this.iRemoteConfigHelperProvider = iRemoteConfigHelperProvider;
  }

  public static MembersInjector<SetBrabeLiaFragmentViewModel> create(
      Provider<SmartLocksService> smartLocksServiceProvider,
      Provider<IProfileService> iProfileServiceProvider,
      Provider<IRemoteConfigHelper> iRemoteConfigHelperProvider) {
    return new SetBrabeLiaFragmentViewModel_MembersInjector(smartLocksServiceProvider, iProfileServiceProvider, iRemoteConfigHelperProvider);
  }

  // Takes javax.inject providers and wraps each one with Providers.asDaggerProvider, so both
  // create paths store the same provider type.
  public static MembersInjector<SetBrabeLiaFragmentViewModel> create(
      javax.inject.Provider<SmartLocksService> smartLocksServiceProvider,
      javax.inject.Provider<IProfileService> iProfileServiceProvider,
      javax.inject.Provider<IRemoteConfigHelper> iRemoteConfigHelperProvider) {
    return new SetBrabeLiaFragmentViewModel_MembersInjector(Providers.asDaggerProvider(smartLocksServiceProvider), Providers.asDaggerProvider(iProfileServiceProvider), Providers.asDaggerProvider(iRemoteConfigHelperProvider));
  }

  @Override
  public void injectMembers(SetBrabeLiaFragmentViewModel instance) {
    // The providers are asked in this order. If one get throws, the fields assigned before it stay
    // set and the later ones keep their old values.
    injectSmartLocksService(instance, smartLocksServiceProvider.get());
    injectIProfileService(instance, iProfileServiceProvider.get());
    injectIRemoteConfigHelper(instance, iRemoteConfigHelperProvider.get());
  }

  // Assigns the field directly, so the view model field must be visible from this package and must
  // not be final. The annotation records the exact field being written.
  @InjectedFieldSignature("com.elleria.app.lanvelia.presentation.brabelia.SetBrabeLiaFragmentViewModel.iProfileService")
  public static void injectIProfileService(SetBrabeLiaFragmentViewModel instance,
      IProfileService iProfileService) {
    instance.iProfileService = iProfileService;
  }

  @InjectedFieldSignature("com.elleria.app.lanvelia.presentation.brabelia.SetBrabeLiaFragmentViewModel.iRemoteConfigHelper")
  public static void injectIRemoteConfigHelper(SetBrabeLiaFragmentViewModel instance,
      IRemoteConfigHelper iRemoteConfigHelper) {
    instance.iRemoteConfigHelper = iRemoteConfigHelper;
  }

  @InjectedFieldSignature("com.elleria.app.lanvelia.presentation.brabelia.SetBrabeLiaFragmentViewModel.smartLocksService")
  public static void injectSmartLocksService(SetBrabeLiaFragmentViewModel instance,
      SmartLocksService smartLocksService) {
    instance.smartLocksService = smartLocksService;
  }
}
