/*
 * Turns a string from an injected provider into an IUUIDProvider, for a binding marked with a
 * javax.inject.Named qualifier and application scope metadata. get() reads the string at call time
 * and passes it to the static provideUUIDProvider(), which calls BleAppModule.Companion and
 * null-checks what comes back.
 */
package com.elleria.bluetooth;

import com.elleria.appcomponent.interfaces.IUUIDProvider;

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
public final class BleAppModule_Companion_ProvideUUIDProviderFactory implements Factory<IUUIDProvider> {
  /**
   * Read on every get(). This factory keeps no result of its own, so each call yields whatever the
   * module returns for the string current at that moment.
   */
  public final Provider<String> uuidStringProvider;

  public BleAppModule_Companion_ProvideUUIDProviderFactory(Provider<String> uuidStringProvider) {
    this.uuidStringProvider = uuidStringProvider;
  }

  @Override
  public IUUIDProvider get() {
    return provideUUIDProvider(uuidStringProvider.get());
  }

  /**
   * Adapts a javax.inject.Provider with Providers.asDaggerProvider so that both overloads store
   * the same field type.
   */
  public static BleAppModule_Companion_ProvideUUIDProviderFactory create(
      javax.inject.Provider<String> uuidStringProvider) {
    return new BleAppModule_Companion_ProvideUUIDProviderFactory(Providers.asDaggerProvider(uuidStringProvider));
  }

  public static BleAppModule_Companion_ProvideUUIDProviderFactory create(
      Provider<String> uuidStringProvider) {
    return new BleAppModule_Companion_ProvideUUIDProviderFactory(uuidStringProvider);
  }

  public static IUUIDProvider provideUUIDProvider(String uuidString) {
    return Preconditions.checkNotNullFromProvides(BleAppModule.Companion.provideUUIDProvider(uuidString));
  }
}
