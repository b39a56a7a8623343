/*
 * Builds a BleScannerVerifier from the activity, a MutableStateFlow<FailureType> and an analytics
 * tracker. These are routed through the static bleScannerVerifier to
 * OverviewActivityModule.bleScannerVerifier, and a null result is turned into a
 * NullPointerException. The flow input has the same type that
 * OverviewActivityModule_BleFailureFlowFactory supplies, so that factory can serve as
 * failureFlowProvider. Both create overloads end in one constructor, the javax.inject one after
 * wrapping.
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
public final class OverviewActivityModule_BleScannerVerifierFactory implements Factory<BleScannerVerifier> {
    public final Provider<AppCompatActivity> activityProvider;

    /**
     * The verifier receives the mutable flow object, not a read-only view, so it is able to set
     * the flow's value.
     */
    public final Provider<MutableStateFlow<FailureType>> failureFlowProvider;

    public final Provider<IAnalyticsTracker> analyticsTrackerProvider;

    /**
     * Stores the providers only; nothing is resolved until get().
     */
    public OverviewActivityModule_BleScannerVerifierFactory(Provider<AppCompatActivity> activityProvider,
                                                            Provider<MutableStateFlow<FailureType>> failureFlowProvider,
                                                            Provider<IAnalyticsTracker> analyticsTrackerProvider) {
        this.activityProvider = activityProvider;
        this.failureFlowProvider = failureFlowProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public BleScannerVerifier get() {
        // Arguments resolve left to right: activity, then failure flow, then tracker. If the
        // activity provider throws, no flow is requested.
        return bleScannerVerifier(activityProvider.get(), failureFlowProvider.get(), analyticsTrackerProvider.get());
    }

    public static OverviewActivityModule_BleScannerVerifierFactory create(Provider<AppCompatActivity> activityProvider,
                                                                          Provider<MutableStateFlow<FailureType>> failureFlowProvider,
                                                                          Provider<IAnalyticsTracker> analyticsTrackerProvider) {
        return new OverviewActivityModule_BleScannerVerifierFactory(activityProvider, failureFlowProvider, analyticsTrackerProvider);
    }

    /**
     * Wraps each javax.inject.Provider with Providers.asDaggerProvider, keeping the order
     * unchanged.
     */
    public static OverviewActivityModule_BleScannerVerifierFactory create(javax.inject.Provider<AppCompatActivity> activityProvider,
                                                                          javax.inject.Provider<MutableStateFlow<FailureType>> failureFlowProvider,
                                                                          javax.inject.Provider<IAnalyticsTracker> analyticsTrackerProvider) {
        return new OverviewActivityModule_BleScannerVerifierFactory(Providers.asDaggerProvider(activityProvider), Providers.asDaggerProvider(failureFlowProvider), Providers.asDaggerProvider(analyticsTrackerProvider));
    }

    /**
     * For callers holding the three values directly; the null check on the module's result still
     * applies.
     */
    public static BleScannerVerifier bleScannerVerifier(AppCompatActivity activity,
                                                        MutableStateFlow<FailureType> failureFlow,
                                                        IAnalyticsTracker analyticsTracker) {
        return Preconditions.checkNotNullFromProvides(OverviewActivityModule.bleScannerVerifier(activity, failureFlow, analyticsTracker));
    }
}
