/*
 * Supplies a Named String binding by passing the Context from contextProvider to
 * ConfigAppModule.provideAnalyticsKey. The scope metadata records ApplicationScope, while get()
 * itself keeps no result and reaches the module method on every call.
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
public final class ConfigAppModule_ProvideAnalyticsKeyFactory implements Factory<String> {
  public final Provider<Context> contextProvider;

  public ConfigAppModule_ProvideAnalyticsKeyFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideAnalyticsKey(contextProvider.get());
  }

  /**
   * The javax.inject overload wraps the provider with Providers.asDaggerProvider, and the other
   * overload below passes it through unchanged.
   */
  public static ConfigAppModule_ProvideAnalyticsKeyFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new ConfigAppModule_ProvideAnalyticsKeyFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static ConfigAppModule_ProvideAnalyticsKeyFactory create(
      Provider<Context> contextProvider) {
    return new ConfigAppModule_ProvideAnalyticsKeyFactory(contextProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
   * key fails here at provision instead of later in a consumer.
   */
  public static String provideAnalyticsKey(Context context) {
    return Preconditions.checkNotNullFromProvides(ConfigAppModule.provideAnalyticsKey(context));
  }
}
