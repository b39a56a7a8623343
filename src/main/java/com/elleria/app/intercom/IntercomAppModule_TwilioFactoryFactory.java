/*
 * Builds the TwilioFactory binding from an Android Context: get() resolves the held context
 * provider and passes the Context to IntercomAppModule.twilioFactory. The javax.inject create
 * overload wraps its provider before construction, while the other stores it unchanged.
 */
package com.elleria.app.intercom;

import android.content.Context;

import com.elleria.app.intercom.twilio.TwilioFactory;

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
public final class IntercomAppModule_TwilioFactoryFactory implements Factory<TwilioFactory> {
  public final Provider<Context> contextProvider;

  public IntercomAppModule_TwilioFactoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TwilioFactory get() {
    // The Context is fetched on every get(), so each call runs the module method again.
    return twilioFactory(contextProvider.get());
  }

  public static IntercomAppModule_TwilioFactoryFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new IntercomAppModule_TwilioFactoryFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static IntercomAppModule_TwilioFactoryFactory create(Provider<Context> contextProvider) {
    return new IntercomAppModule_TwilioFactoryFactory(contextProvider);
  }

  public static TwilioFactory twilioFactory(Context context) {
    // A null from the module method becomes a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(IntercomAppModule.twilioFactory(context));
  }
}
