/*
 * Builds a BlePermissionRequester from the activity, an analytics tracker and preferences. get()
 * resolves the three providers in that order and passes them to the static blePermissionRequester,
 * which delegates to OverviewActivityModule.blePermissionRequester and rejects a null result with
 * NullPointerException. The two create overloads accept Dagger or javax.inject providers and meet
 * in one constructor. Each get() call invokes the module method again.
 */
package com.elleria.app.overview;

import androidx.appcompat.app.AppCompatActivity;

import com.elleria.app.ble.refactoring.BlePermissionRequester;
import com.elleria.appcomponent.interfaces.IAnalyticsTracker;
import com.elleria.appcomponent.interfaces.IPrefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.elleria.appscopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class OverviewActivityModule_BlePermissionRequesterFactory implements Factory<BlePermissionRequester> {
    public final Provider<AppCompatActivity> activityProvider;

    public final Provider<IAnalyticsTracker> analyticsTrackerProvider;

    /**
     * This is the same IPrefs interface the onboarding members injector writes into its activity;
     * here it goes to the module method instead.
     */
    public final Provider<IPrefs> prefsProvider;

    public OverviewActivityModule_BlePermissionRequesterFactory(Provider<AppCompatActivity> activityProvider,
                                                                Provider<IAnalyticsTracker> analyticsTrackerProvider,
                                                                Provider<IPrefs> prefsProvider) {
        this.activityProvider = activityProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public BlePermissionRequester get() {
        // Evaluation runs left to right, so a failing activity provider stops the tracker and
        // prefs from being resolved.
        return blePermissionRequester(activityProvider.get(), analyticsTrackerProvider.get(), prefsProvider.get());
    }

    public static OverviewActivityModule_BlePermissionRequesterFactory create(Provider<AppCompatActivity> activityProvider,
                                                                              Provider<IAnalyticsTracker> analyticsTrackerProvider,
                                                                              Provider<IPrefs> prefsProvider) {
        return new OverviewActivityModule_BlePermissionRequesterFactory(activityProvider, analyticsTrackerProvider, prefsProvider);
    }

    /**
     * Wraps each javax.inject.Provider with Providers.asDaggerProvider, keeping the parameter
     * order.
     */
    public static OverviewActivityModule_BlePermissionRequesterFactory create(javax.inject.Provider<AppCompatActivity> activityProvider,
                                                                              javax.inject.Provider<IAnalyticsTracker> analyticsTrackerProvider,
                                                                              javax.inject.Provider<IPrefs> prefsProvider) {
        return new OverviewActivityModule_BlePermissionRequesterFactory(Providers.asDaggerProvider(activityProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(prefsProvider));
    }

    /**
     * Callable with plain values, without building a factory; the module's return value still
     * passes through checkNotNullFromProvides.
     */
    public static BlePermissionRequester blePermissionRequester(AppCompatActivity activity,
                                                                IAnalyticsTracker analyticsTracker, IPrefs prefs) {
        return Preconditions.checkNotNullFromProvides(OverviewActivityModule.blePermissionRequester(activity, analyticsTracker, prefs));
    }
}
