/*
 * Supplies a Named String built by ConfigAppModule.provideRootUrl from SharedPreferences and a
 * Context, both fetched from their providers on every get(). ApplicationScope is recorded only as
 * metadata, and this factory stores no result, so repeated get() calls reach the module method
 * again.
 */
package com.elleria.app;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.elleria.appscopes.ApplicationScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ConfigAppModule_ProvideRootUrlFactory implements Factory<String> {
  public final Provider<SharedPreferences> preferencesProvider;

  public final Provider<Context> contextProvider;

  public ConfigAppModule_ProvideRootUrlFactory(Provider<SharedPreferences> preferencesProvider,
      Provider<Context> contextProvider) {
    this.preferencesProvider = preferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // Both providers are read on each call, preferences before context, and the module method
    // receives them in that same order.
    return provideRootUrl(preferencesProvider.get(), contextProvider.get());
  }

  public static ConfigAppModule_ProvideRootUrlFactory create(
      javax.inject.Provider<SharedPreferences> preferencesProvider,
      javax.inject.Provider<Context> contextProvider) {
    // Both javax.inject providers are wrapped with asDaggerProvider, so the fields always hold
    // Dagger's own Provider type whichever overload is used.
    return new ConfigAppModule_ProvideRootUrlFactory(Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(contextProvider));
  }

  public static ConfigAppModule_ProvideRootUrlFactory create(
      Provider<SharedPreferences> preferencesProvider, Provider<Context> contextProvider) {
    return new ConfigAppModule_ProvideRootUrlFactory(preferencesProvider, contextProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException in checkNotNullFromProvides, so a
   * consumer never receives a null root URL string through this method.
   */
  public static String provideRootUrl(SharedPreferences preferences, Context context) {
    return Preconditions.checkNotNullFromProvides(ConfigAppModule.provideRootUrl(preferences, context));
  }
}
