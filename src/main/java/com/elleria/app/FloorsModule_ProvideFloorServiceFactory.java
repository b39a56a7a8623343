/*
 * Produces FloorService values through the static FloorsModule.provideFloorService, not the
 * Companion method, using an IFloorApi fetched from floorApiProvider at each get(). Each call
 * builds anew, and a null result raises NullPointerException.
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
public final class FloorsModule_ProvideFloorServiceFactory implements Factory<FloorService> {
  public final Provider<IFloorApi> floorApiProvider;

  public FloorsModule_ProvideFloorServiceFactory(Provider<IFloorApi> floorApiProvider) {
    this.floorApiProvider = floorApiProvider;
  }

  @Override
  public FloorService get() {
    return provideFloorService(floorApiProvider.get());
  }

  public static FloorsModule_ProvideFloorServiceFactory create(
      javax.inject.Provider<IFloorApi> floorApiProvider) {
    // Wraps the javax.inject.Provider with Providers.asDaggerProvider, so the stored field is
    // always Dagger's Provider type.
    return new FloorsModule_ProvideFloorServiceFactory(Providers.asDaggerProvider(floorApiProvider));
  }

  public static FloorsModule_ProvideFloorServiceFactory create(
      Provider<IFloorApi> floorApiProvider) {
    return new FloorsModule_ProvideFloorServiceFactory(floorApiProvider);
  }

  /**
   * Takes the IFloorApi directly, so it can be used without any provider. The null check still
   * applies.
   */
  public static FloorService provideFloorService(IFloorApi floorsApi) {
    return Preconditions.checkNotNullFromProvides(FloorsModule.provideFloorService(floorsApi));
  }
}
