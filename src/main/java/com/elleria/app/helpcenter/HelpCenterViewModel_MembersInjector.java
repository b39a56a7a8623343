/*
 * Fills three fields of a HelpCenterViewModel: the profile service, the help-center service and
 * the remote config helper. injectMembers asks each provider for a value and passes it to a static
 * setter that writes the matching field directly, so those fields must be reachable from this
 * package. The static setters can also be called alone to set one field with a ready value.
 */
package com.elleria.app.helpcenter;

import com.elleria.appcomponent.interfaces.IProfileService;
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HelpCenterViewModel_MembersInjector implements MembersInjector<HelpCenterViewModel> {
  /**
   * Source of the profile service assigned to HelpCenterViewModel.profileService.
   */
  public final Provider<IProfileService> profileServiceProvider;

  /**
   * Source of the help-center service assigned to HelpCenterViewModel.helpCenterService.
   */
  public final Provider<HelpCenterService> helpCenterServiceProvider;

  /**
   * Source of the remote config helper assigned to HelpCenterViewModel.remoteConfigHelper.
   */
  public final Provider<IRemoteConfigHelper> remoteConfigHelperProvider;

  public HelpCenterViewModel_MembersInjector(Provider<IProfileService> profileServiceProvider,
      Provider<HelpCenterService> helpCenterServiceProvider,
      Provider<IRemoteConfigHelper> remoteConfigHelperProvider) {
    this.profileServiceProvider = profileServiceProvider;
    this.helpCenterServiceProvider = helpCenterServiceProvider;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
  }

  public static MembersInjector<HelpCenterViewModel> create(
      Provider<IProfileService> profileServiceProvider,
      Provider<HelpCenterService> helpCenterServiceProvider,
      Provider<IRemoteConfigHelper> remoteConfigHelperProvider) {
    return new HelpCenterViewModel_MembersInjector(profileServiceProvider, helpCenterServiceProvider, remoteConfigHelperProvider);
  }

  public static MembersInjector<HelpCenterViewModel> create(
      javax.inject.Provider<IProfileService> profileServiceProvider,
      javax.inject.Provider<HelpCenterService> helpCenterServiceProvider,
      javax.inject.Provider<IRemoteConfigHelper> remoteConfigHelperProvider) {
    // Converts all three javax.inject providers to Dagger providers so this overload shares the
    // primary constructor.
    return new HelpCenterViewModel_MembersInjector(Providers.asDaggerProvider(profileServiceProvider), Providers.asDaggerProvider(helpCenterServiceProvider), Providers.asDaggerProvider(remoteConfigHelperProvider));
  }

  @Override
  public void injectMembers(HelpCenterViewModel instance) {
    injectProfileService(instance, profileServiceProvider.get());
    injectHelpCenterService(instance, helpCenterServiceProvider.get());
    injectRemoteConfigHelper(instance, remoteConfigHelperProvider.get());
  }

  /**
   * The annotation records the exact field this setter writes, so a renamed field must be renamed
   * here as well.
   */
  @InjectedFieldSignature("com.elleria.app.helpcenter.HelpCenterViewModel.profileService")
  public static void injectProfileService(HelpCenterViewModel instance,
      IProfileService profileService) {
    // A plain assignment with no null check, so whatever the caller passes, null included, ends up
    // in the field.
    instance.profileService = profileService;
  }

  @InjectedFieldSignature("com.elleria.app.helpcenter.HelpCenterViewModel.helpCenterService")
  public static void injectHelpCenterService(HelpCenterViewModel instance,
      HelpCenterService helpCenterService) {
    instance.helpCenterService = helpCenterService;
  }

  @InjectedFieldSignature("com.elleria.app.helpcenter.HelpCenterViewModel.remoteConfigHelper")
  public static void injectRemoteConfigHelper(HelpCenterViewModel instance,
      IRemoteConfigHelper remoteConfigHelper) {
    // Overwrites any previous value, so calling injectMembers twice replaces all three fields.
    instance.remoteConfigHelper = remoteConfigHelper;
  }
}
