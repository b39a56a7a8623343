/*
 * Supplies the relay that carries a History.Tab paired with HistoryData, created by
 * OverviewActivityModule.provideToHistoryRelay() and checked against null before it is returned.
 */
package com.elleria.app.overview;

import com.jakewharton.rxrelay2.Relay;
import com.elleria.configs.History;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.Pair;

@ScopeMetadata("com.elleria.appscopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class OverviewActivityModule_ProvideToHistoryRelayFactory implements Factory<Relay<Pair<History.Tab, HistoryData>>> {
  /**
   * Calls the module method each time; this class keeps no copy of the relay it returns.
   */
  @Override
  public Relay<Pair<History.Tab, HistoryData>> get() {
    return provideToHistoryRelay();
  }

  public static OverviewActivityModule_ProvideToHistoryRelayFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Relay<Pair<History.Tab, HistoryData>> provideToHistoryRelay() {
    return Preconditions.checkNotNullFromProvides(OverviewActivityModule.provideToHistoryRelay());
  }

  /**
   * The JVM initializes this holder only once, on the first create() call, so every caller shares
   * one stateless factory.
   */
  private static final class InstanceHolder {
    private static final OverviewActivityModule_ProvideToHistoryRelayFactory INSTANCE = new OverviewActivityModule_ProvideToHistoryRelayFactory();
  }
}
