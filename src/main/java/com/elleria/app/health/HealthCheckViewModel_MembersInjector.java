/*
 * Sets the prefs field of a HealthCheckViewModel from a stored IPrefs provider. injectMembers
 * reads the provider once and delegates to the static injectPrefs. The javax.inject create
 * overload wraps its argument with Providers.asDaggerProvider before calling the same constructor.
 */
package com.elleria.app.health;

import com.elleria.appcomponent.interfaces.IPrefs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class HealthCheckViewModel_MembersInjector implements MembersInjector<HealthCheckViewModel> {
  public final Provider<IPrefs> prefsProvider;

  public HealthCheckViewModel_MembersInjector(Provider<IPrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<HealthCheckViewModel> create(
      Provider<IPrefs> prefsProvider) {
    return new HealthCheckViewModel_MembersInjector(prefsProvider);
  }

  public static MembersInjector<HealthCheckViewModel> create(
      javax.inject.Provider<IPrefs> prefsProvider) {
    return new HealthCheckViewModel_MembersInjector(Providers.asDaggerProvider(prefsProvider));
  }

  /**
   * Each call fetches a value from prefsProvider again rather than reusing one held by this
   * injector.
   */
  @Override
  public void injectMembers(HealthCheckViewModel instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * Plain field assignment; the value is not checked for null here.
   */
  @InjectedFieldSignature("com.elleria.app.health.HealthCheckViewModel.prefs")
  public static void injectPrefs(HealthCheckViewModel instance, IPrefs prefs) {
    instance.prefs = prefs;
  }
}
