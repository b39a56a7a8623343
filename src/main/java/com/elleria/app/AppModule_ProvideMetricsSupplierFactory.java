/*
 * Supplies a Supplier<Map<String, Object>> under a javax.inject.Named qualifier. The supplier is
 * assembled by AppModule.provideMetricsSupplier from a ConnectivityService, a PowerStatusService
 * and a UserDeviceStateProvider. get() resolves the three providers in that order and forwards
 * them. The static method null-checks the supplier it gets back. The supplier is returned as the
 * module built it; this factory never calls it, so its map contents come entirely from the module
 * method.
 */
package com.elleria.app;

import androidx.core.util.Supplier;

import com.elleria.app.userdevicestate.UserDeviceStateProvider;
import com.elleria.power.PowerStatusService;
import com.cynonex.connectivity.ConnectivityService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

@ScopeMetadata("com.elleria.appscopes.ApplicationScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideMetricsSupplierFactory implements Factory<Supplier<Map<String, Object>>> {
  public final Provider<ConnectivityService> connectivityServiceProvider;

  public final Provider<PowerStatusService> powerStatusServiceProvider;

  // Unlike its siblings, this field is not suffixed with Provider, yet it still holds a provider.
  // get() must call deviceStateSource.get() to obtain the UserDeviceStateProvider instance.
  public final Provider<UserDeviceStateProvider> deviceStateSource;

  public AppModule_ProvideMetricsSupplierFactory(
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<PowerStatusService> powerStatusServiceProvider,
      Provider<UserDeviceStateProvider> deviceStateSource) {
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.powerStatusServiceProvider = powerStatusServiceProvider;
    this.deviceStateSource = deviceStateSource;
  }

  @Override
  public Supplier<Map<String, Object>> get() {
    // The arguments are evaluated left to right: connectivity, then power status, then device
    // state. Each call re-resolves all three and calls the module method again.
    return provideMetricsSupplier(connectivityServiceProvider.get(), powerStatusServiceProvider.get(), deviceStateSource.get());
  }

  public static AppModule_ProvideMetricsSupplierFactory create(
      javax.inject.Provider<ConnectivityService> connectivityServiceProvider,
      javax.inject.Provider<PowerStatusService> powerStatusServiceProvider,
      javax.inject.Provider<UserDeviceStateProvider> deviceStateSource) {
    // The three javax.inject providers are each adapted before being stored, keeping their
    // positional order.
    return new AppModule_ProvideMetricsSupplierFactory(Providers.asDaggerProvider(connectivityServiceProvider), Providers.asDaggerProvider(powerStatusServiceProvider), Providers.asDaggerProvider(deviceStateSource));
  }

  public static AppModule_ProvideMetricsSupplierFactory create(
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<PowerStatusService> powerStatusServiceProvider,
      Provider<UserDeviceStateProvider> deviceStateSource) {
    return new AppModule_ProvideMetricsSupplierFactory(connectivityServiceProvider, powerStatusServiceProvider, deviceStateSource);
  }

  public static Supplier<Map<String, Object>> provideMetricsSupplier(
      ConnectivityService connectivityService, PowerStatusService powerStatusService,
      UserDeviceStateProvider deviceStateSource) {
    // Here deviceStateSource is the resolved UserDeviceStateProvider, not the provider field of
    // the same name. A null supplier from the module triggers a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.provideMetricsSupplier(connectivityService, powerStatusService, deviceStateSource));
  }
}
