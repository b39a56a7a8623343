/*
 * Supplies a Relay of Door from OverviewActivityModule.Companion.showDoorDetailsEmitter, with no
 * inputs. The factory stores nothing, so whether callers share one relay depends on the activity
 * scope recorded below.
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
 * Named-qualified like the Unit relay, so injection points must carry the matching name to receive
 * it.
 */
@ScopeMetadata("com.elleria.appscopes.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OverviewActivityModule_Companion_ShowDoorDetailsEmitterFactory implements Factory<Relay<Door>> {
  @Override
  public Relay<Door> get() {
    return showDoorDetailsEmitter();
  }

  public static OverviewActivityModule_Companion_ShowDoorDetailsEmitterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Relay<Door> showDoorDetailsEmitter() {
    // A null relay from the module triggers a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(OverviewActivityModule.Companion.showDoorDetailsEmitter());
  }

  private static final class InstanceHolder {
    private static final OverviewActivityModule_Companion_ShowDoorDetailsEmitterFactory INSTANCE = new OverviewActivityModule_Companion_ShowDoorDetailsEmitterFactory();
  }
}
