/*
 * Sets the tracker field of an AnalyticsTracker that already exists, as a Dagger members injector.
 * injectMembers takes one value from the provider on each call and passes it to the static
 * injectTracker, which does the plain field write. Generated components can call that static
 * method directly, without building this injector.
 */
package com.elleria.app.analytics;

import com.elleria.appcomponent.interfaces.IAnalyticsTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsTracker_MembersInjector implements MembersInjector<AnalyticsTracker> {
  public final Provider<IAnalyticsTracker> trackerProvider;

  public AnalyticsTracker_MembersInjector(Provider<IAnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<AnalyticsTracker> create(
      Provider<IAnalyticsTracker> trackerProvider) {
    return new AnalyticsTracker_MembersInjector(trackerProvider);
  }

  // This overload takes a javax.inject provider and wraps it with Providers.asDaggerProvider, so
  // both create paths store the same field type.
  public static MembersInjector<AnalyticsTracker> create(
      javax.inject.Provider<IAnalyticsTracker> trackerProvider) {
    return new AnalyticsTracker_MembersInjector(Providers.asDaggerProvider(trackerProvider));
  }

  @Override
  public void injectMembers(AnalyticsTracker instance) {
    // The provider is asked on every call, so whether instances share one tracker depends on how
    // that provider is scoped.
    injectTracker(instance, trackerProvider.get());
  }

  @InjectedFieldSignature("com.elleria.app.analytics.AnalyticsTracker.tracker")
  public static void injectTracker(AnalyticsTracker instance, IAnalyticsTracker tracker) {
    instance.tracker = tracker;
  }
}
