/*
 * Builds IntercomFactoryProvider objects whose two vendor factories arrive as Lazy handles and are
 * not created up front. The class holds one provider for TwilioFactory and one for VonageFactory.
 * get wraps each in DoubleCheck.lazy, so neither factory is fetched until the
 * IntercomFactoryProvider first asks for it. The two create overloads accept javax.inject or
 * Dagger providers, adapting the former, and both end up in the same constructor.
 */
package com.elleria.app.intercom.factory;

import com.elleria.app.intercom.twilio.TwilioFactory;
import com.elleria.app.intercom.vonage.VonageFactory;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IntercomFactoryProvider_Factory implements Factory<IntercomFactoryProvider> {
  public final Provider<TwilioFactory> twilioFactoryProvider;

  public final Provider<VonageFactory> vonageFactoryProvider;

  public IntercomFactoryProvider_Factory(Provider<TwilioFactory> twilioFactoryProvider,
      Provider<VonageFactory> vonageFactoryProvider) {
    this.twilioFactoryProvider = twilioFactoryProvider;
    this.vonageFactoryProvider = vonageFactoryProvider;
  }

  @Override
  public IntercomFactoryProvider get() {
    // DoubleCheck.lazy calls its provider at most once, on the first Lazy.get, and returns the
    // cached value after that, using double-checked locking.
    return newInstance(DoubleCheck.lazy(twilioFactoryProvider), DoubleCheck.lazy(vonageFactoryProvider));
  }

  public static IntercomFactoryProvider_Factory create(
      javax.inject.Provider<TwilioFactory> twilioFactoryProvider,
      javax.inject.Provider<VonageFactory> vonageFactoryProvider) {
    return new IntercomFactoryProvider_Factory(Providers.asDaggerProvider(twilioFactoryProvider), Providers.asDaggerProvider(vonageFactoryProvider));
  }

  public static IntercomFactoryProvider_Factory create(
      Provider<TwilioFactory> twilioFactoryProvider, Provider<VonageFactory> vonageFactoryProvider) {
    return new IntercomFactoryProvider_Factory(twilioFactoryProvider, vonageFactoryProvider);
  }

  /**
   * Plain constructor path that callers can use directly with Lazy values they built themselves.
   */
  public static IntercomFactoryProvider newInstance(Lazy<TwilioFactory> twilioFactory,
      Lazy<VonageFactory> vonageFactory) {
    return new IntercomFactoryProvider(twilioFactory, vonageFactory);
  }
}
