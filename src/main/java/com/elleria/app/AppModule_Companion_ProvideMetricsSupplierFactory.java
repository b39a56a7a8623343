/*
 * Builds the @Named-qualified Supplier of a String-to-Object map by handing a ConnectivityService,
 * a PowerStatusService and a UserDeviceStateProvider to
 * AppModule.Companion.provideMetricsSupplier. get() resolves the three providers in that order
 * each time it runs. The static provideMetricsSupplier method performs the null-checked module
 * call and can be used without an instance. The supplier's type matches the
 * metricsSupplierProvider input of the analytics factory in this document, so a change to this
 * type must be mirrored there.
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

/**
 * The metadata records ApplicationScope and the javax.inject.Named qualifier on the binding.
 */
@ScopeMetadata("com.elleria.appscopes.ApplicationScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_Companion_ProvideMetricsSupplierFactory implements Factory<Supplier<Map<String, Object>>> {
  // Provides the first argument to the module method.
  public final Provider<ConnectivityService> connectivityServiceProvider;

  public final Provider<PowerStatusService> powerStatusServiceProvider;

  // Despite its name, this field is a provider of a UserDeviceStateProvider; get() resolves it to
  // obtain that object.
  public final Provider<UserDeviceStateProvider> userDeviceStateProvider;

  // Records the three providers; no service is resolved during construction.
  public AppModule_Companion_ProvideMetricsSupplierFactory(
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<PowerStatusService> powerStatusServiceProvider,
      Provider<UserDeviceStateProvider> userDeviceStateProvider) {
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.powerStatusServiceProvider = powerStatusServiceProvider;
    this.userDeviceStateProvider = userDeviceStateProvider;
  }

  @Override
  public Supplier<Map<String, Object>> get() {
    // Each call resolves all three services and asks the module for a supplier again; nothing is
    // cached here.
    return provideMetricsSupplier(connectivityServiceProvider.get(), powerStatusServiceProvider.get(), userDeviceStateProvider.get());
  }

  // Overload for Dagger providers, stored unchanged.
  public static AppModule_Companion_ProvideMetricsSupplierFactory create(
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<PowerStatusService> powerStatusServiceProvider,
      Provider<UserDeviceStateProvider> userDeviceStateProvider) {
    return new AppModule_Companion_ProvideMetricsSupplierFactory(connectivityServiceProvider, powerStatusServiceProvider, userDeviceStateProvider);
  }

  // Overload for javax.inject providers, each adapted with Providers.asDaggerProvider.
  public static AppModule_Companion_ProvideMetricsSupplierFactory create(
      javax.inject.Provider<ConnectivityService> connectivityServiceProvider,
      javax.inject.Provider<PowerStatusService> powerStatusServiceProvider,
      javax.inject.Provider<UserDeviceStateProvider> userDeviceStateProvider) {
    return new AppModule_Companion_ProvideMetricsSupplierFactory(Providers.asDaggerProvider(connectivityServiceProvider), Providers.asDaggerProvider(powerStatusServiceProvider), Providers.asDaggerProvider(userDeviceStateProvider));
  }

  public static Supplier<Map<String, Object>> provideMetricsSupplier(
      ConnectivityService connectivityService, PowerStatusService powerStatusService,
      UserDeviceStateProvider userDeviceStateProvider) {
    // checkNotNullFromProvides rejects a null supplier with a NullPointerException. The map inside
    // the supplier is not checked here.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideMetricsSupplier(connectivityService, powerStatusService, userDeviceStateProvider));
  }
}
