/*
 * Dagger factory that builds a StidScanner from the StidLazyClient and StidPidsProvider bindings
 * through StidAppModule.provideScanner.
 */
package com.elleria.app.stid;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The ApplicationScope annotation is carried as metadata only; this factory makes a new module
 * call on each get().
 */
@ScopeMetadata("com.elleria.appscopes.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class StidAppModule_ProvideScannerFactory implements Factory<StidScanner> {
  public final Provider<StidLazyClient> clientProvider;

  public final Provider<StidPidsProvider> pidsProvider;

  public StidAppModule_ProvideScannerFactory(Provider<StidLazyClient> clientProvider,
      Provider<StidPidsProvider> pidsProvider) {
    this.clientProvider = clientProvider;
    this.pidsProvider = pidsProvider;
  }

  @Override
  public StidScanner get() {
    // The client is fetched before the pids provider; only the module result is null-checked, and
    // the inputs are passed on as received.
    return provideScanner(clientProvider.get(), pidsProvider.get());
  }

  public static StidAppModule_ProvideScannerFactory create(
      javax.inject.Provider<StidLazyClient> clientProvider,
      javax.inject.Provider<StidPidsProvider> pidsProvider) {
    return new StidAppModule_ProvideScannerFactory(Providers.asDaggerProvider(clientProvider), Providers.asDaggerProvider(pidsProvider));
  }

  public static StidAppModule_ProvideScannerFactory create(Provider<StidLazyClient> clientProvider,
      Provider<StidPidsProvider> pidsProvider) {
    return new StidAppModule_ProvideScannerFactory(clientProvider, pidsProvider);
  }

  public static StidScanner provideScanner(StidLazyClient client, StidPidsProvider pidsProvider) {
    // Throws NullPointerException when the module returns null, so a caller of get() never
    // receives a null scanner.
    return Preconditions.checkNotNullFromProvides(StidAppModule.INSTANCE.provideScanner(client, pidsProvider));
  }
}
