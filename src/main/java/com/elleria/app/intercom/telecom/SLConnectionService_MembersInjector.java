/*
 * Fills the notifier and prefs fields of an SLConnectionService after the object exists. The two
 * providers are stored at creation. injectMembers takes one value from each, notifier first and
 * then prefs, and writes it straight into the field. The static inject methods set a single field
 * from a value the caller already holds. The writes compile only because the fields are visible in
 * this package.
 */
package com.elleria.app.intercom.telecom;

import com.elleria.app.intercom.IntercomNotifier;
import com.elleria.appcomponent.interfaces.IPrefs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SLConnectionService_MembersInjector implements MembersInjector<SLConnectionService> {
  public final Provider<IntercomNotifier> notifierProvider;

  public final Provider<IPrefs> prefsProvider;

  public SLConnectionService_MembersInjector(Provider<IntercomNotifier> notifierProvider,
      Provider<IPrefs> prefsProvider) {
    this.notifierProvider = notifierProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<SLConnectionService> create(
      javax.inject.Provider<IntercomNotifier> notifierProvider,
      javax.inject.Provider<IPrefs> prefsProvider) {
    // Providers.asDaggerProvider adapts each javax.inject provider, so the constructor handles
    // only Dagger providers.
    return new SLConnectionService_MembersInjector(Providers.asDaggerProvider(notifierProvider), Providers.asDaggerProvider(prefsProvider));
  }

  public static MembersInjector<SLConnectionService> create(
      Provider<IntercomNotifier> notifierProvider, Provider<IPrefs> prefsProvider) {
    return new SLConnectionService_MembersInjector(notifierProvider, prefsProvider);
  }

  @Override
  public void injectMembers(SLConnectionService instance) {
    // The providers are asked again on every call, so whether instances are shared depends on
    // their own scoping; if the first provider throws, neither field is set.
    injectNotifier(instance, notifierProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this method assigns.
   */
  @InjectedFieldSignature("com.elleria.app.intercom.telecom.SLConnectionService.notifier")
  public static void injectNotifier(SLConnectionService instance, IntercomNotifier notifier) {
    instance.notifier = notifier;
  }

  @InjectedFieldSignature("com.elleria.app.intercom.telecom.SLConnectionService.prefs")
  public static void injectPrefs(SLConnectionService instance, IPrefs prefs) {
    // Direct assignment with no null check, so a null argument leaves the field null.
    instance.prefs = prefs;
  }
}
