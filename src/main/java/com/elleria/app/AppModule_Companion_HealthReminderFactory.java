/*
 * Yields a HealthReminder by handing a Context and an IPrefs, fetched from two providers, to
 * AppModule.Companion.healthReminder. get() and the static healthReminder method share that one
 * construction path, and the result is null-checked before it is returned.
 */
package com.elleria.app;

import android.content.Context;

import com.elleria.app.health.HealthReminder;
import com.elleria.appcomponent.interfaces.IPrefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.elleria.appscopes.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_Companion_HealthReminderFactory implements Factory<HealthReminder> {
  // Resolved first on each get(), before prefsProvider.
  public final Provider<Context> contextProvider;

  public final Provider<IPrefs> prefsProvider;

  public AppModule_Companion_HealthReminderFactory(Provider<Context> contextProvider,
      Provider<IPrefs> prefsProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public HealthReminder get() {
    // Builds a fresh reminder through the module on every call; nothing is cached in this class.
    return healthReminder(contextProvider.get(), prefsProvider.get());
  }

  public static AppModule_Companion_HealthReminderFactory create(
      Provider<Context> contextProvider, Provider<IPrefs> prefsProvider) {
    return new AppModule_Companion_HealthReminderFactory(contextProvider, prefsProvider);
  }

  // Overload adapting javax.inject providers with Providers.asDaggerProvider.
  public static AppModule_Companion_HealthReminderFactory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<IPrefs> prefsProvider) {
    return new AppModule_Companion_HealthReminderFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(prefsProvider));
  }

  public static HealthReminder healthReminder(Context context, IPrefs prefs) {
    // checkNotNullFromProvides throws a NullPointerException if the Companion method returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.healthReminder(context, prefs));
  }
}
