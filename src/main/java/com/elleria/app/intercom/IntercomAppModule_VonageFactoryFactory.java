/*
 * Builds the VonageFactory binding from an Android Context: get() resolves the held context
 * provider and passes the Context to IntercomAppModule.vonageFactory. Both create overloads end in
 * the same constructor; the javax.inject one wraps its provider first.
 */
package com.elleria.app.intercom;

import android.content.Context;

import com.elleria.app.intercom.vonage.VonageFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntercomAppModule_VonageFactoryFactory implements Factory<VonageFactory> {
  public final Provider<Context> contextProvider;

  public IntercomAppModule_VonageFactoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VonageFactory get() {
    // Nothing is cached, so each get() resolves the Context and calls the module method again.
    return vonageFactory(contextProvider.get());
  }

  public static IntercomAppModule_VonageFactoryFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new IntercomAppModule_VonageFactoryFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static IntercomAppModule_VonageFactoryFactory create(Provider<Context> contextProvider) {
    return new IntercomAppModule_VonageFactoryFactory(contextProvider);
  }

  public static VonageFactory vonageFactory(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never see null.
    return Preconditions.checkNotNullFromProvides(IntercomAppModule.vonageFactory(context));
  }
}
