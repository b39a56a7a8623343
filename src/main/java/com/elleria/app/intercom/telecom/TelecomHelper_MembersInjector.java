/*
 * Sets the phoneAccountRegistration field of a TelecomHelper from a stored provider. create either
 * adapts a javax.inject provider or takes a Dagger one unchanged. injectMembers then calls the
 * provider once for each instance it fills and writes the result into the field.
 */
package com.elleria.app.intercom.telecom;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TelecomHelper_MembersInjector implements MembersInjector<TelecomHelper> {
  public final Provider<SLPhoneAccountRegistration> phoneAccountRegistrationProvider;

  public TelecomHelper_MembersInjector(
      Provider<SLPhoneAccountRegistration> phoneAccountRegistrationProvider) {
    this.phoneAccountRegistrationProvider = phoneAccountRegistrationProvider;
  }

  public static MembersInjector<TelecomHelper> create(
      javax.inject.Provider<SLPhoneAccountRegistration> phoneAccountRegistrationProvider) {
    return new TelecomHelper_MembersInjector(Providers.asDaggerProvider(phoneAccountRegistrationProvider));
  }

  public static MembersInjector<TelecomHelper> create(
      Provider<SLPhoneAccountRegistration> phoneAccountRegistrationProvider) {
    return new TelecomHelper_MembersInjector(phoneAccountRegistrationProvider);
  }

  @Override
  public void injectMembers(TelecomHelper instance) {
    // An exception from the provider propagates out, and the field stays as it was.
    injectPhoneAccountRegistration(instance, phoneAccountRegistrationProvider.get());
  }

  @InjectedFieldSignature("com.elleria.app.intercom.telecom.TelecomHelper.phoneAccountRegistration")
  public static void injectPhoneAccountRegistration(TelecomHelper instance,
      SLPhoneAccountRegistration phoneAccountRegistration) {
    // Direct field write without a null check, so passing null leaves the field null.
    instance.phoneAccountRegistration = phoneAccountRegistration;
  }
}
