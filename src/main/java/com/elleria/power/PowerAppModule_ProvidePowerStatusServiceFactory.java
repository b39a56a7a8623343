/*
 * Builds a PowerStatusService for dependency injection: each get() pulls a Context and an
 * RxBroadcastReceiver from the two stored providers and passes them to
 * PowerAppModule.providePowerStatusService, rejecting a null result.
 */
package com.elleria.power;

import android.content.Context;

import com.elleria.broadcastreceiver.RxBroadcastReceiver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope is only recorded here; this class keeps no instance, so each get() builds a new
 * service.
 */
@ScopeMetadata("com.elleria.appscopes.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class PowerAppModule_ProvidePowerStatusServiceFactory implements Factory<PowerStatusService> {
  public final Provider<Context> contextProvider;

  public final Provider<RxBroadcastReceiver> receiverProvider;

  public PowerAppModule_ProvidePowerStatusServiceFactory(Provider<Context> contextProvider,
      Provider<RxBroadcastReceiver> receiverProvider) {
    this.contextProvider = contextProvider;
    this.receiverProvider = receiverProvider;
  }

  @Override
  public PowerStatusService get() {
    // Both providers are queried on every call, context first, then receiver.
    return providePowerStatusService(contextProvider.get(), receiverProvider.get());
  }

  public static PowerAppModule_ProvidePowerStatusServiceFactory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<RxBroadcastReceiver> receiverProvider) {
    // Wraps the javax.inject providers as Dagger providers so both overloads reach the same
    // constructor.
    return new PowerAppModule_ProvidePowerStatusServiceFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(receiverProvider));
  }

  public static PowerAppModule_ProvidePowerStatusServiceFactory create(
      Provider<Context> contextProvider, Provider<RxBroadcastReceiver> receiverProvider) {
    return new PowerAppModule_ProvidePowerStatusServiceFactory(contextProvider, receiverProvider);
  }

  public static PowerStatusService providePowerStatusService(Context context,
      RxBroadcastReceiver broadcastReceiver) {
    // Throws NullPointerException if the module method returns null, instead of injecting null.
    return Preconditions.checkNotNullFromProvides(PowerAppModule.providePowerStatusService(context, broadcastReceiver));
  }
}
