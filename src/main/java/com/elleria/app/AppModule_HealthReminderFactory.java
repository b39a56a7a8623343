/*
 * Builds the HealthReminder binding from a Context and an IPrefs by calling the static
 * AppModule.healthReminder. The binding has no qualifier, since QualifierMetadata lists none.
 * get() resolves both providers and passes the results straight through. The returned value is
 * rejected if null.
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
    "rawtypes"
})
public final class AppModule_HealthReminderFactory implements Factory<HealthReminder> {
  public final Provider<Context> contextProvider;

  public final Provider<IPrefs> prefsProvider;

  public AppModule_HealthReminderFactory(Provider<Context> contextProvider,
      Provider<IPrefs> prefsProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public HealthReminder get() {
    // Java evaluates arguments left to right, so the Context is resolved before prefs. If the
    // Context provider throws, prefs is never requested.
    return healthReminder(contextProvider.get(), prefsProvider.get());
  }

  public static AppModule_HealthReminderFactory create(
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<IPrefs> prefsProvider) {
    // Each javax.inject provider is wrapped separately, in the same order the constructor takes
    // them.
    return new AppModule_HealthReminderFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(prefsProvider));
  }

  public static AppModule_HealthReminderFactory create(Provider<Context> contextProvider,
      Provider<IPrefs> prefsProvider) {
    return new AppModule_HealthReminderFactory(contextProvider, prefsProvider);
  }

  public static HealthReminder healthReminder(Context context, IPrefs prefs) {
    // Throws a NullPointerException when AppModule.healthReminder returns null, so get() never
    // yields null.
    return Preconditions.checkNotNullFromProvides(AppModule.healthReminder(context, prefs));
  }
}
