/*
 * Supplies an IAnalyticsTracker by pulling a Context, a String and a metrics Supplier from three
 * providers and passing them to AnalyticsAppModule.providesAnalyticsStore. The instance path (get)
 * and the static path (providesAnalyticsStore) both end in that same module call. A change to the
 * module method's parameters must therefore be mirrored in the fields, the constructor and both
 * create overloads.
 */
package com.elleria.analytics;

import android.content.Context;

import androidx.core.util.Supplier;

import com.elleria.appcomponent.interfaces.IAnalyticsTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

@ScopeMetadata("com.elleria.appscopes.ApplicationScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnalyticsAppModule_ProvidesAnalyticsStoreFactory implements Factory<IAnalyticsTracker> {
  public final Provider<Context> contextProvider;

  // Its value reaches the module as the observableLifecycleOwnerTag argument.
  public final Provider<String> stringProvider;

  public final Provider<Supplier<Map<String, Object>>> metricsSupplierProvider;

  public AnalyticsAppModule_ProvidesAnalyticsStoreFactory(Provider<Context> contextProvider,
      Provider<String> stringProvider,
      Provider<Supplier<Map<String, Object>>> metricsSupplierProvider) {
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
    this.metricsSupplierProvider = metricsSupplierProvider;
  }

  @Override
  public IAnalyticsTracker get() {
    // Each call resolves all three providers in declaration order and runs the module method
    // again; no result is kept between calls.
    return providesAnalyticsStore(contextProvider.get(), stringProvider.get(), metricsSupplierProvider.get());
  }

  public static AnalyticsAppModule_ProvidesAnalyticsStoreFactory create(
      Provider<Context> contextProvider, Provider<String> stringProvider,
      Provider<Supplier<Map<String, Object>>> metricsSupplierProvider) {
    return new AnalyticsAppModule_ProvidesAnalyticsStoreFactory(contextProvider, stringProvider, metricsSupplierProvider);
  }

  // javax.inject overload: each provider is adapted with Providers.asDaggerProvider before it
  // reaches the constructor.
  public static AnalyticsAppModule_ProvidesAnalyticsStoreFactory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<String> stringProvider,
      javax.inject.Provider<Supplier<Map<String, Object>>> metricsSupplierProvider) {
    return new AnalyticsAppModule_ProvidesAnalyticsStoreFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(metricsSupplierProvider));
  }

  public static IAnalyticsTracker providesAnalyticsStore(Context context,
      String observableLifecycleOwnerTag, Supplier<Map<String, Object>> metricsSupplier) {
    // A null from the module method becomes a NullPointerException here, so a null tracker is
    // never injected.
    return Preconditions.checkNotNullFromProvides(AnalyticsAppModule.providesAnalyticsStore(context, observableLifecycleOwnerTag, metricsSupplier));
  }
}
