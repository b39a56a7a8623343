/*
 * Fills the healthReminder and prefs fields of an existing ShowNotificationReceiver from two
 * stored providers. Both create overloads end in one constructor; the javax.inject one first wraps
 * its providers with Providers.asDaggerProvider. injectMembers reads each provider once per call
 * and hands the values to static setters, which also work alone.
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
public final class ShowNotificationReceiver_MembersInjector implements MembersInjector<ShowNotificationReceiver> {
  public final Provider<HealthReminder> healthReminderProvider;

  public final Provider<IPrefs> prefsProvider;

  public ShowNotificationReceiver_MembersInjector(
      Provider<HealthReminder> healthReminderProvider, Provider<IPrefs> prefsProvider) {
    this.healthReminderProvider = healthReminderProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<ShowNotificationReceiver> create(
      Provider<HealthReminder> healthReminderProvider, Provider<IPrefs> prefsProvider) {
    return new ShowNotificationReceiver_MembersInjector(healthReminderProvider, prefsProvider);
  }

  public static MembersInjector<ShowNotificationReceiver> create(
      javax.inject.Provider<HealthReminder> healthReminderProvider,
      javax.inject.Provider<IPrefs> prefsProvider) {
    return new ShowNotificationReceiver_MembersInjector(Providers.asDaggerProvider(healthReminderProvider), Providers.asDaggerProvider(prefsProvider));
  }

  /**
   * Sets healthReminder before prefs; since each get runs on every call, repeating injection on
   * the same receiver may replace both fields with new objects if the providers are unscoped.
   */
  @Override
  public void injectMembers(ShowNotificationReceiver instance) {
    injectHealthReminder(instance, healthReminderProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * Assigns without a null check; the annotation names the target field by its fully qualified
   * name.
   */
  @InjectedFieldSignature("com.elleria.app.health.ShowNotificationReceiver.healthReminder")
  public static void injectHealthReminder(ShowNotificationReceiver instance,
      HealthReminder healthReminder) {
    instance.healthReminder = healthReminder;
  }

  /**
   * Static, so it can set prefs alone without building an injector.
   */
  @InjectedFieldSignature("com.elleria.app.health.ShowNotificationReceiver.prefs")
  public static void injectPrefs(ShowNotificationReceiver instance, IPrefs prefs) {
    instance.prefs = prefs;
  }
}
