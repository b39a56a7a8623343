/*
 * Supplies the Relay<Unit> for the contact-support binding by calling
 * OverviewActivityModule.contactSupportEmitter() through one shared factory that holds no state.
 */
package com.elleria.app.overview;

import com.jakewharton.rxrelay2.Relay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.Unit;

@ScopeMetadata("com.elleria.appscopes.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class OverviewActivityModule_ContactSupportEmitterFactory implements Factory<Relay<Unit>> {
  /**
   * Calls the module method on every call and keeps no copy, so one shared relay per activity
   * scope depends on the caller holding the result.
   */
  @Override
  public Relay<Unit> get() {
    return contactSupportEmitter();
  }

  public static OverviewActivityModule_ContactSupportEmitterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Relay<Unit> contactSupportEmitter() {
    // Fails with NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(OverviewActivityModule.contactSupportEmitter());
  }

  private static final class InstanceHolder {
    private static final OverviewActivityModule_ContactSupportEmitterFactory INSTANCE = new OverviewActivityModule_ContactSupportEmitterFactory();
  }
}
