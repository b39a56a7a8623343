/*
 * Provides an RxBroadcastReceiver built from an Android Context by delegating to
 * BroadcastReceiverModule.Companion. get() reads the Context from contextProvider at call time and
 * passes it to the static provideRxBroadcastReceiver(), which rejects a null result with a
 * NullPointerException. The binding is unscoped, so every get() goes back to the module.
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
public final class BroadcastReceiverModule_Companion_ProvideRxBroadcastReceiverFactory implements Factory<RxBroadcastReceiver> {
  /**
   * Source of the Context handed to the module. It is not read until get() runs.
   */
  public final Provider<Context> contextProvider;

  public BroadcastReceiverModule_Companion_ProvideRxBroadcastReceiverFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RxBroadcastReceiver get() {
    return provideRxBroadcastReceiver(contextProvider.get());
  }

  /**
   * Adapts a javax.inject.Provider with Providers.asDaggerProvider so that it fits the
   * constructor.
   */
  public static BroadcastReceiverModule_Companion_ProvideRxBroadcastReceiverFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new BroadcastReceiverModule_Companion_ProvideRxBroadcastReceiverFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static BroadcastReceiverModule_Companion_ProvideRxBroadcastReceiverFactory create(
      Provider<Context> contextProvider) {
    return new BroadcastReceiverModule_Companion_ProvideRxBroadcastReceiverFactory(contextProvider);
  }

  public static RxBroadcastReceiver provideRxBroadcastReceiver(Context context) {
    return Preconditions.checkNotNullFromProvides(BroadcastReceiverModule.Companion.provideRxBroadcastReceiver(context));
  }
}
