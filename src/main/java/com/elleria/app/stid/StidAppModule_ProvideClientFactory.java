/*
 * Dagger factory that creates the StidLazyClient from an Android Context through the StidAppModule
 * INSTANCE.
 */
package com.elleria.app.stid;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Scope is recorded only as metadata; get() itself does not cache, so each call asks the module
 * for a client again.
 */
@ScopeMetadata("com.elleria.appscopes.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class StidAppModule_ProvideClientFactory implements Factory<StidLazyClient> {
  public final Provider<Context> contextProvider;

  public StidAppModule_ProvideClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StidLazyClient get() {
    return provideClient(contextProvider.get());
  }

  public static StidAppModule_ProvideClientFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new StidAppModule_ProvideClientFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static StidAppModule_ProvideClientFactory create(Provider<Context> contextProvider) {
    return new StidAppModule_ProvideClientFactory(contextProvider);
  }

  public static StidLazyClient provideClient(Context context) {
    // Only the Context is needed here, while the card downloader, scanner and stid service
    // factories all take this client as a dependency. A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(StidAppModule.INSTANCE.provideClient(context));
  }
}
