/*
 * Supplies the Relay<Door> behind the show-door-details binding by calling
 * OverviewActivityModule.showDoorDetailsEmitter() and rejecting a null result.
 */
package com.elleria.app.overview;

import com.jakewharton.rxrelay2.Relay;
import com.elleria.persistence.Door;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Named qualifier recorded here means a consumer must request this relay by name, as the
 * injector's show_door_details setter does.
 */
@ScopeMetadata("com.elleria.appscopes.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class OverviewActivityModule_ShowDoorDetailsEmitterFactory implements Factory<Relay<Door>> {
  @Override
  public Relay<Door> get() {
    return showDoorDetailsEmitter();
  }

  /**
   * Returns the holder's single instance; the factory has no fields, so one instance serves all
   * callers.
   */
  public static OverviewActivityModule_ShowDoorDetailsEmitterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Relay<Door> showDoorDetailsEmitter() {
    return Preconditions.checkNotNullFromProvides(OverviewActivityModule.showDoorDetailsEmitter());
  }

  private static final class InstanceHolder {
    private static final OverviewActivityModule_ShowDoorDetailsEmitterFactory INSTANCE = new OverviewActivityModule_ShowDoorDetailsEmitterFactory();
  }
}
