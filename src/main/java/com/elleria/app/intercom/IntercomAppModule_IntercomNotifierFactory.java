/*
 * Supplies an IntercomNotifier built from an Android Context and preferences through
 * IntercomAppModule.intercomNotifier. Both inputs are held as providers and resolved on each get
 * call, the context first. No scope is recorded, so nothing caches the result and every get
 * reaches the module method again.
 */
package com.elleria.app.intercom;

import android.content.Context;

import com.elleria.appcomponent.interfaces.IPrefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IntercomAppModule_IntercomNotifierFactory implements Factory<IntercomNotifier> {
  public final Provider<Context> contextProvider;

  public final Provider<IPrefs> prefsProvider;

  /**
   * Providers are stored without null checks; a missing one fails only when get runs.
   */
  public IntercomAppModule_IntercomNotifierFactory(Provider<Context> contextProvider,
      Provider<IPrefs> prefsProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  public static IntercomAppModule_IntercomNotifierFactory create(
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<IPrefs> prefsProvider) {
    return new IntercomAppModule_IntercomNotifierFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(prefsProvider));
  }

  public static IntercomAppModule_IntercomNotifierFactory create(Provider<Context> contextProvider,
      Provider<IPrefs> prefsProvider) {
    return new IntercomAppModule_IntercomNotifierFactory(contextProvider, prefsProvider);
  }

  @Override
  public IntercomNotifier get() {
    return intercomNotifier(contextProvider.get(), prefsProvider.get());
  }

  public static IntercomNotifier intercomNotifier(Context context, IPrefs prefs) {
    // Throws if the module returns null, so callers never receive a null notifier.
    return Preconditions.checkNotNullFromProvides(IntercomAppModule.intercomNotifier(context, prefs));
  }
}
