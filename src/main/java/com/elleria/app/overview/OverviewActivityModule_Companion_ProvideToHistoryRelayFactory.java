/*
 * Supplies a Relay carrying pairs of a History.Tab and a HistoryData, built by
 * OverviewActivityModule.Companion.provideToHistoryRelay with no inputs.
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

/**
 * Unlike the contact support and door details relays, this one has no qualifier, so it is matched
 * by its full generic type alone.
 */
@ScopeMetadata("com.elleria.appscopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OverviewActivityModule_Companion_ProvideToHistoryRelayFactory implements Factory<Relay<Pair<History.Tab, HistoryData>>> {
  @Override
  public Relay<Pair<History.Tab, HistoryData>> get() {
    return provideToHistoryRelay();
  }

  public static OverviewActivityModule_Companion_ProvideToHistoryRelayFactory create() {
    // One shared factory, created on first use through the InstanceHolder class.
    return InstanceHolder.INSTANCE;
  }

  public static Relay<Pair<History.Tab, HistoryData>> provideToHistoryRelay() {
    return Preconditions.checkNotNullFromProvides(OverviewActivityModule.Companion.provideToHistoryRelay());
  }

  private static final class InstanceHolder {
    private static final OverviewActivityModule_Companion_ProvideToHistoryRelayFactory INSTANCE = new OverviewActivityModule_Companion_ProvideToHistoryRelayFactory();
  }
}
