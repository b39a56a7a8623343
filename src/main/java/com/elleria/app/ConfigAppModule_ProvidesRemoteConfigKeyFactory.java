/*
 * Supplies a Named String by handing the Context from contextProvider to
 * ConfigAppModule.providesRemoteConfigKey. ApplicationScope is recorded as metadata, but get()
 * holds no cached value and calls the module method each time.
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
public final class ConfigAppModule_ProvidesRemoteConfigKeyFactory implements Factory<String> {
  public final Provider<Context> contextProvider;

  public ConfigAppModule_ProvidesRemoteConfigKeyFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // Context is fetched fresh from its provider on every get() before the module method runs.
    return providesRemoteConfigKey(contextProvider.get());
  }

  public static ConfigAppModule_ProvidesRemoteConfigKeyFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new ConfigAppModule_ProvidesRemoteConfigKeyFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static ConfigAppModule_ProvidesRemoteConfigKeyFactory create(
      Provider<Context> contextProvider) {
    return new ConfigAppModule_ProvidesRemoteConfigKeyFactory(contextProvider);
  }

  /**
   * checkNotNullFromProvides turns a null module result into a NullPointerException at this point.
   */
  public static String providesRemoteConfigKey(Context context) {
    return Preconditions.checkNotNullFromProvides(ConfigAppModule.providesRemoteConfigKey(context));
  }
}
