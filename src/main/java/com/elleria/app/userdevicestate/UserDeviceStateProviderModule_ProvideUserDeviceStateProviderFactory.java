/*
 * Wraps the module method that makes a UserDeviceStateProvider from a Context. get() resolves the
 * Context from the stored provider and passes it to the static provide method. That method rejects
 * a null result from the module. The two create overloads differ only in whether the Context
 * provider must first be adapted to a Dagger provider.
 */
package com.elleria.app.userdevicestate;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The ApplicationScope metadata marks the binding as scoped, but this class keeps no instance;
 * each get() calls the module method again.
 */
@ScopeMetadata("com.elleria.appscopes.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class UserDeviceStateProviderModule_ProvideUserDeviceStateProviderFactory implements Factory<UserDeviceStateProvider> {
  public final Provider<Context> contextProvider;

  public UserDeviceStateProviderModule_ProvideUserDeviceStateProviderFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserDeviceStateProvider get() {
    // The Context is fetched at call time rather than held, so a change in what the provider
    // returns is seen on the next call.
    return provideUserDeviceStateProvider(contextProvider.get());
  }

  public static UserDeviceStateProviderModule_ProvideUserDeviceStateProviderFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new UserDeviceStateProviderModule_ProvideUserDeviceStateProviderFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static UserDeviceStateProviderModule_ProvideUserDeviceStateProviderFactory create(
      Provider<Context> contextProvider) {
    return new UserDeviceStateProviderModule_ProvideUserDeviceStateProviderFactory(contextProvider);
  }

  // checkNotNullFromProvides throws NullPointerException if the module method returns null;
  // otherwise the module's result is returned unchanged.
  public static UserDeviceStateProvider provideUserDeviceStateProvider(Context context) {
    return Preconditions.checkNotNullFromProvides(UserDeviceStateProviderModule.provideUserDeviceStateProvider(context));
  }
}
