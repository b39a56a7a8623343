/*
 * Supplies IRemoteConfigHelper by passing the IRemoteConfigService from its single provider to
 * RemoteConfigAppModule.remoteConfigHelper. Each get() fetches the service and calls the module
 * method again. Keeping one helper per ApplicationScope is left to the component.
 */
package com.elleria.remoteconfig;

import com.elleria.appcomponent.interfaces.IRemoteConfigHelper;
import com.elleria.appcomponent.interfaces.IRemoteConfigService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.elleria.appscopes.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class RemoteConfigAppModule_RemoteConfigHelperFactory implements Factory<IRemoteConfigHelper> {
  public final Provider<IRemoteConfigService> serviceProvider;

  public RemoteConfigAppModule_RemoteConfigHelperFactory(
      Provider<IRemoteConfigService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public IRemoteConfigHelper get() {
    return remoteConfigHelper(serviceProvider.get());
  }

  public static RemoteConfigAppModule_RemoteConfigHelperFactory create(
      javax.inject.Provider<IRemoteConfigService> serviceProvider) {
    // Wraps a javax.inject provider into Dagger's own Provider type.
    return new RemoteConfigAppModule_RemoteConfigHelperFactory(Providers.asDaggerProvider(serviceProvider));
  }

  public static RemoteConfigAppModule_RemoteConfigHelperFactory create(
      Provider<IRemoteConfigService> serviceProvider) {
    return new RemoteConfigAppModule_RemoteConfigHelperFactory(serviceProvider);
  }

  public static IRemoteConfigHelper remoteConfigHelper(IRemoteConfigService service) {
    // checkNotNullFromProvides turns a null helper into a NullPointerException at the point of
    // provision, so null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(RemoteConfigAppModule.remoteConfigHelper(service));
  }
}
