/*
 * Supplies a BleScannerVerifier from OverviewActivityModule.Companion.bleScannerVerifier, using
 * the activity, the failure state flow and an analytics tracker. The failure flow is the
 * MutableStateFlow of FailureType that BleFailureFlowFactory provides, and the verifier built here
 * is the verifier input of BleScannerFactory. get() resolves the three providers in order, then
 * calls the static builder. The recorded activity scope lets the component reuse one verifier per
 * scope.
 */
package com.elleria.app.overview;

import androidx.appcompat.app.AppCompatActivity;

import com.elleria.app.ble.refactoring.FailureType;
import com.elleria.app.ble.refactoring.scanner.verifiers.BleScannerVerifier;
import com.elleria.appcomponent.interfaces.IAnalyticsTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.flow.MutableStateFlow;

@ScopeMetadata("com.elleria.appscopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OverviewActivityModule_Companion_BleScannerVerifierFactory implements Factory<BleScannerVerifier> {
  public final Provider<AppCompatActivity> activity;

  // Because the flow is mutable, any holder of the same instance can both set its value and
  // observe it. Which instance arrives here depends on how the component scopes that binding.
  public final Provider<MutableStateFlow<FailureType>> failureFlow;

  public final Provider<IAnalyticsTracker> analyticsTracker;

  public OverviewActivityModule_Companion_BleScannerVerifierFactory(
      Provider<AppCompatActivity> activity, Provider<MutableStateFlow<FailureType>> failureFlow,
      Provider<IAnalyticsTracker> analyticsTracker) {
    this.activity = activity;
    this.failureFlow = failureFlow;
    this.analyticsTracker = analyticsTracker;
  }

  @Override
  public BleScannerVerifier get() {
    return bleScannerVerifier(activity.get(), failureFlow.get(), analyticsTracker.get());
  }

  public static OverviewActivityModule_Companion_BleScannerVerifierFactory create(
      javax.inject.Provider<AppCompatActivity> activity,
      javax.inject.Provider<MutableStateFlow<FailureType>> failureFlow,
      javax.inject.Provider<IAnalyticsTracker> analyticsTracker) {
    return new OverviewActivityModule_Companion_BleScannerVerifierFactory(Providers.asDaggerProvider(activity), Providers.asDaggerProvider(failureFlow), Providers.asDaggerProvider(analyticsTracker));
  }

  public static OverviewActivityModule_Companion_BleScannerVerifierFactory create(
      Provider<AppCompatActivity> activity,
      Provider<MutableStateFlow<FailureType>> failureFlow,
      Provider<IAnalyticsTracker> analyticsTracker) {
    return new OverviewActivityModule_Companion_BleScannerVerifierFactory(activity, failureFlow, analyticsTracker);
  }

  public static BleScannerVerifier bleScannerVerifier(AppCompatActivity activity,
      MutableStateFlow<FailureType> failureFlow, IAnalyticsTracker analyticsTracker) {
    // Throws a NullPointerException if the module hands back null, so the scanner never receives a
    // missing verifier.
    return Preconditions.checkNotNullFromProvides(OverviewActivityModule.Companion.bleScannerVerifier(activity, failureFlow, analyticsTracker));
  }
}
