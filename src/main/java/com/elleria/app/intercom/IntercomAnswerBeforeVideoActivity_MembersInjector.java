/*
 * Sets the networkService field of an IntercomAnswerBeforeVideoActivity. injectMembers gets one
 * IntercomNetworkService from the stored provider per call and passes it to the static setter.
 */
package com.elleria.app.intercom;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class IntercomAnswerBeforeVideoActivity_MembersInjector implements MembersInjector<IntercomAnswerBeforeVideoActivity> {
  /**
   * Kept as a provider so the service is resolved only when injectMembers runs, not when the
   * injector is created.
   */
  public final Provider<IntercomNetworkService> networkServiceProvider;

  public IntercomAnswerBeforeVideoActivity_MembersInjector(
      Provider<IntercomNetworkService> networkServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
  }

  public static MembersInjector<IntercomAnswerBeforeVideoActivity> create(
      javax.inject.Provider<IntercomNetworkService> networkServiceProvider) {
    // Adapts a javax.inject provider to Dagger's Provider type, so both create overloads end up
    // with the same injector.
    return new IntercomAnswerBeforeVideoActivity_MembersInjector(Providers.asDaggerProvider(networkServiceProvider));
  }

  public static MembersInjector<IntercomAnswerBeforeVideoActivity> create(
      Provider<IntercomNetworkService> networkServiceProvider) {
    return new IntercomAnswerBeforeVideoActivity_MembersInjector(networkServiceProvider);
  }

  @Override
  public void injectMembers(IntercomAnswerBeforeVideoActivity instance) {
    // A repeated call overwrites the field with whatever the provider returns at that time.
    injectNetworkService(instance, networkServiceProvider.get());
  }

  @InjectedFieldSignature("com.elleria.app.intercom.IntercomAnswerBeforeVideoActivity.networkService")
  public static void injectNetworkService(IntercomAnswerBeforeVideoActivity instance,
      IntercomNetworkService networkService) {
    // Assigns the field directly, so it cannot be private.
    instance.networkService = networkService;
  }
}
