/*
 * Fills the view model's prefs field from a provider. Either create overload builds the injector
 * from a Dagger or javax provider, and injectMembers fetches a prefs value and assigns it through
 * injectPrefs.
 */
package com.elleria.app.stid.presentation;

import com.elleria.appcomponent.interfaces.IPrefs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class StidOnboardingViewModel_MembersInjector implements MembersInjector<StidOnboardingViewModel> {
  public final Provider<IPrefs> prefsProvider;

  public StidOnboardingViewModel_MembersInjector(Provider<IPrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<StidOnboardingViewModel> create(
      Provider<IPrefs> prefsProvider) {
    return new StidOnboardingViewModel_MembersInjector(prefsProvider);
  }

  public static MembersInjector<StidOnboardingViewModel> create(
      javax.inject.Provider<IPrefs> prefsProvider) {
    // The javax provider is adapted with Providers.asDaggerProvider, so both overloads end up
    // storing the same provider type.
    return new StidOnboardingViewModel_MembersInjector(Providers.asDaggerProvider(prefsProvider));
  }

  @Override
  public void injectMembers(StidOnboardingViewModel instance) {
    // Calls get on each injection, and the provider decides whether the same instance comes back.
    injectPrefs(instance, prefsProvider.get());
  }

  @InjectedFieldSignature("com.elleria.app.stid.presentation.StidOnboardingViewModel.prefs")
  public static void injectPrefs(StidOnboardingViewModel instance, IPrefs prefs) {
    instance.prefs = prefs;
  }
}
