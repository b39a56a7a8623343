/*
 * Turns an injected string into an IUUIDProvider for a Named-qualified binding by calling the
 * static BleAppModule.provideUUIDProvider() and null-checking its return. The string is fetched
 * from uuidStringProvider on each get(), so no value is fixed when the factory is built.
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
public final class BleAppModule_ProvideUUIDProviderFactory implements Factory<IUUIDProvider> {
  public final Provider<String> uuidStringProvider;

  public BleAppModule_ProvideUUIDProviderFactory(Provider<String> uuidStringProvider) {
    this.uuidStringProvider = uuidStringProvider;
  }

  @Override
  public IUUIDProvider get() {
    return provideUUIDProvider(uuidStringProvider.get());
  }

  /**
   * Overload for javax.inject providers. Providers.asDaggerProvider adapts the argument so the
   * constructor can store it as a dagger.internal.Provider.
   */
  public static BleAppModule_ProvideUUIDProviderFactory create(
      javax.inject.Provider<String> uuidStringProvider) {
    return new BleAppModule_ProvideUUIDProviderFactory(Providers.asDaggerProvider(uuidStringProvider));
  }

  public static BleAppModule_ProvideUUIDProviderFactory create(
      Provider<String> uuidStringProvider) {
    return new BleAppModule_ProvideUUIDProviderFactory(uuidStringProvider);
  }

  /**
   * If the module returns null, checkNotNullFromProvides throws a NullPointerException instead of
   * returning the value.
   */
  public static IUUIDProvider provideUUIDProvider(String uuidString) {
    return Preconditions.checkNotNullFromProvides(BleAppModule.provideUUIDProvider(uuidString));
  }
}
