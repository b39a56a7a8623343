/*
 * Supplies a Named String from ConfigAppModule.provideUuidService, given the Context taken from
 * contextProvider. ApplicationScope appears only in metadata, and get() keeps nothing between
 * calls.
 */
package com.elleria.app;

import android.content.Context;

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
public final class ConfigAppModule_ProvideUuidServiceFactory implements Factory<String> {
  public final Provider<Context> contextProvider;

  public ConfigAppModule_ProvideUuidServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideUuidService(contextProvider.get());
  }

  public static ConfigAppModule_ProvideUuidServiceFactory create(
      javax.inject.Provider<Context> contextProvider) {
    // Wraps the javax.inject provider so the stored field is a Dagger Provider.
    return new ConfigAppModule_ProvideUuidServiceFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static ConfigAppModule_ProvideUuidServiceFactory create(Provider<Context> contextProvider) {
    return new ConfigAppModule_ProvideUuidServiceFactory(contextProvider);
  }

  /**
   * The null check throws NullPointerException if the module returns null, so the String handed
   * out is never null.
   */
  public static String provideUuidService(Context context) {
    return Preconditions.checkNotNullFromProvides(ConfigAppModule.provideUuidService(context));
  }
}
