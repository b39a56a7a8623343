/*
 * Dagger factory for the application-scoped ConnectivityService: get takes a Context and an
 * RxBroadcastReceiver from their providers and passes them to
 * ConnectivityAppModule.provideConnectivityService. The static create methods build the factory
 * from either provider kind, and the static provideConnectivityService makes the same call for
 * callers that already hold both values.
 */
package com.cynonex.connectivity;

import android.content.Context;

import com.elleria.broadcastreceiver.RxBroadcastReceiver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.elleria.appscopes.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class ConnectivityAppModule_ProvideConnectivityServiceFactory implements Factory<ConnectivityService> {
  public final Provider<Context> contextProvider;

  public final Provider<RxBroadcastReceiver> rxBroadcastReceiverProvider;

  public ConnectivityAppModule_ProvideConnectivityServiceFactory(Provider<Context> contextProvider,
      Provider<RxBroadcastReceiver> rxBroadcastReceiverProvider) {
    this.contextProvider = contextProvider;
    this.rxBroadcastReceiverProvider = rxBroadcastReceiverProvider;
  }

  @Override
  public ConnectivityService get() {
    // get does no caching itself; every call asks the module again.
    return provideConnectivityService(contextProvider.get(), rxBroadcastReceiverProvider.get());
  }

  public static ConnectivityAppModule_ProvideConnectivityServiceFactory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<RxBroadcastReceiver> rxBroadcastReceiverProvider) {
    // Providers.asDaggerProvider wraps the javax.inject providers, so both create overloads end
    // with dagger.internal.Provider fields.
    return new ConnectivityAppModule_ProvideConnectivityServiceFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(rxBroadcastReceiverProvider));
  }

  public static ConnectivityAppModule_ProvideConnectivityServiceFactory create(
      Provider<Context> contextProvider, Provider<RxBroadcastReceiver> rxBroadcastReceiverProvider) {
    return new ConnectivityAppModule_ProvideConnectivityServiceFactory(contextProvider, rxBroadcastReceiverProvider);
  }

  public static ConnectivityService provideConnectivityService(Context context,
      RxBroadcastReceiver rxBroadcastReceiver) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(ConnectivityAppModule.provideConnectivityService(context, rxBroadcastReceiver));
  }
}
