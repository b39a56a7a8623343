/*
 * Supplies a BlePermissionRequester made by
 * OverviewActivityModule.Companion.blePermissionRequester from the activity, an analytics tracker
 * and stored preferences. get() resolves the three providers in that order and passes the values
 * on, and BleServiceFactory takes the result as its permissionRequester dependency. The recorded
 * activity scope lets the component keep one requester per scope, since this class stores none.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OverviewActivityModule_Companion_BlePermissionRequesterFactory implements Factory<BlePermissionRequester> {
  // This is the same AppCompatActivity binding that the connection manager and scanner verifier
  // factories use.
  public final Provider<AppCompatActivity> activity;

  public final Provider<IAnalyticsTracker> analyticsTracker;

  public final Provider<IPrefs> prefs;

  public OverviewActivityModule_Companion_BlePermissionRequesterFactory(
      Provider<AppCompatActivity> activity, Provider<IAnalyticsTracker> analyticsTracker,
      Provider<IPrefs> prefs) {
    this.activity = activity;
    this.analyticsTracker = analyticsTracker;
    this.prefs = prefs;
  }

  @Override
  public BlePermissionRequester get() {
    return blePermissionRequester(activity.get(), analyticsTracker.get(), prefs.get());
  }

  public static OverviewActivityModule_Companion_BlePermissionRequesterFactory create(
      javax.inject.Provider<AppCompatActivity> activity,
      javax.inject.Provider<IAnalyticsTracker> analyticsTracker,
      javax.inject.Provider<IPrefs> prefs) {
    // Adapts javax.inject providers with Providers.asDaggerProvider; the overload below takes
    // Dagger providers directly.
    return new OverviewActivityModule_Companion_BlePermissionRequesterFactory(Providers.asDaggerProvider(activity), Providers.asDaggerProvider(analyticsTracker), Providers.asDaggerProvider(prefs));
  }

  public static OverviewActivityModule_Companion_BlePermissionRequesterFactory create(
      Provider<AppCompatActivity> activity, Provider<IAnalyticsTracker> analyticsTracker,
      Provider<IPrefs> prefs) {
    return new OverviewActivityModule_Companion_BlePermissionRequesterFactory(activity, analyticsTracker, prefs);
  }

  public static BlePermissionRequester blePermissionRequester(AppCompatActivity activity,
      IAnalyticsTracker analyticsTracker, IPrefs prefs) {
    // checkNotNullFromProvides turns a null result from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(OverviewActivityModule.Companion.blePermissionRequester(activity, analyticsTracker, prefs));
  }
}
