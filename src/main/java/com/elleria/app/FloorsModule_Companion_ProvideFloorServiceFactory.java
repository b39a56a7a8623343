/*
 * Turns an IFloorApi into a FloorService by calling FloorsModule.Companion.provideFloorService.
 * The IFloorApi is fetched from floorApiProvider on each get(). The factory caches nothing, and a
 * null from the module method raises NullPointerException.
 */
package com.elleria.app;

import com.elleria.app.api.IFloorApi;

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
public final class FloorsModule_Companion_ProvideFloorServiceFactory implements Factory<FloorService> {
  public final Provider<IFloorApi> floorApiProvider;

  public FloorsModule_Companion_ProvideFloorServiceFactory(Provider<IFloorApi> floorApiProvider) {
    this.floorApiProvider = floorApiProvider;
  }

  @Override
  public FloorService get() {
    return provideFloorService(floorApiProvider.get());
  }

  public static FloorsModule_Companion_ProvideFloorServiceFactory create(
      javax.inject.Provider<IFloorApi> floorApiProvider) {
    // Adapts a javax.inject.Provider with Providers.asDaggerProvider. The other create overload
    // stores a Dagger Provider as given.
    return new FloorsModule_Companion_ProvideFloorServiceFactory(Providers.asDaggerProvider(floorApiProvider));
  }

  public static FloorsModule_Companion_ProvideFloorServiceFactory create(
      Provider<IFloorApi> floorApiProvider) {
    return new FloorsModule_Companion_ProvideFloorServiceFactory(floorApiProvider);
  }

  /**
   * This static entry bypasses providers: callers pass the IFloorApi directly and still get the
   * null check.
   */
  public static FloorService provideFloorService(IFloorApi floorsApi) {
    return Preconditions.checkNotNullFromProvides(FloorsModule.Companion.provideFloorService(floorsApi));
  }
}
