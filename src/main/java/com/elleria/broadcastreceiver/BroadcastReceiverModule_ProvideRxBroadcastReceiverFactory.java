/*
 * Builds an RxBroadcastReceiver on each get() by fetching a Context from contextProvider and
 * passing it to the static BroadcastReceiverModule.provideRxBroadcastReceiver(). Dagger's
 * checkNotNullFromProvides sits between the module and the caller and turns a null return into a
 * NullPointerException.
 */
package com.elleria.broadcastreceiver;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BroadcastReceiverModule_ProvideRxBroadcastReceiverFactory implements Factory<RxBroadcastReceiver> {
  public final Provider<Context> contextProvider;

  public BroadcastReceiverModule_ProvideRxBroadcastReceiverFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RxBroadcastReceiver get() {
    return provideRxBroadcastReceiver(contextProvider.get());
  }

  /**
   * The two create overloads accept either provider type. This one converts a
   * javax.inject.Provider with Providers.asDaggerProvider before storing it.
   */
  public static BroadcastReceiverModule_ProvideRxBroadcastReceiverFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new BroadcastReceiverModule_ProvideRxBroadcastReceiverFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static BroadcastReceiverModule_ProvideRxBroadcastReceiverFactory create(
      Provider<Context> contextProvider) {
    return new BroadcastReceiverModule_ProvideRxBroadcastReceiverFactory(contextProvider);
  }

  /**
   * Can also be called without a factory instance, taking the Context directly.
   */
  public static RxBroadcastReceiver provideRxBroadcastReceiver(Context context) {
    return Preconditions.checkNotNullFromProvides(BroadcastReceiverModule.provideRxBroadcastReceiver(context));
  }
}
