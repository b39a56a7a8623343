/*
 * Supplies an SLPhoneAccountRegistration from an Android Context and a MutableStateFlow<Boolean>
 * through IntercomAppModule.phoneAccountRegistration. Both are resolved from providers on each get
 * call, the context first. If the component binds a single flow instance, every object given that
 * flow shares one boolean state with this registration. A javax.inject.Named qualifier is
 * recorded, so the binding is told apart by name.
 */
package com.elleria.app.intercom;

import android.content.Context;

import com.elleria.app.intercom.telecom.SLPhoneAccountRegistration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.flow.MutableStateFlow;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class IntercomAppModule_PhoneAccountRegistrationFactory implements Factory<SLPhoneAccountRegistration> {
  public final Provider<Context> contextProvider;

  /**
   * A MutableStateFlow always holds a current value that can be read, updated and observed, so the
   * registration receives live state, not a snapshot.
   */
  public final Provider<MutableStateFlow<Boolean>> flowProvider;

  public IntercomAppModule_PhoneAccountRegistrationFactory(Provider<Context> contextProvider,
      Provider<MutableStateFlow<Boolean>> flowProvider) {
    this.contextProvider = contextProvider;
    this.flowProvider = flowProvider;
  }

  public static IntercomAppModule_PhoneAccountRegistrationFactory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<MutableStateFlow<Boolean>> flowProvider) {
    // Both providers are adapted with asDaggerProvider, context first and flow second, matching
    // the constructor order.
    return new IntercomAppModule_PhoneAccountRegistrationFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(flowProvider));
  }

  public static IntercomAppModule_PhoneAccountRegistrationFactory create(
      Provider<Context> contextProvider, Provider<MutableStateFlow<Boolean>> flowProvider) {
    return new IntercomAppModule_PhoneAccountRegistrationFactory(contextProvider, flowProvider);
  }

  @Override
  public SLPhoneAccountRegistration get() {
    return phoneAccountRegistration(contextProvider.get(), flowProvider.get());
  }

  public static SLPhoneAccountRegistration phoneAccountRegistration(Context context,
      MutableStateFlow<Boolean> flow) {
    // Throws if the module returns null rather than returning it.
    return Preconditions.checkNotNullFromProvides(IntercomAppModule.phoneAccountRegistration(context, flow));
  }
}
