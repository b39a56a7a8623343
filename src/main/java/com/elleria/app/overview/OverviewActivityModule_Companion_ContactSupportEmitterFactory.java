/*
 * Supplies a Relay of Unit from OverviewActivityModule.Companion.contactSupportEmitter, with no
 * inputs: a signal with no payload that subscribers receive whenever Unit is accepted into it.
 */
package com.elleria.app.overview;

import com.jakewharton.rxrelay2.Relay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.Unit;

/**
 * Recorded with the javax.inject Named qualifier, so only injection points carrying the matching
 * name receive this relay.
 */
@ScopeMetadata("com.elleria.appscopes.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OverviewActivityModule_Companion_ContactSupportEmitterFactory implements Factory<Relay<Unit>> {
  @Override
  public Relay<Unit> get() {
    return contactSupportEmitter();
  }

  public static OverviewActivityModule_Companion_ContactSupportEmitterFactory create() {
    // Having no dependencies, the factory is one shared object created lazily through
    // InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static Relay<Unit> contactSupportEmitter() {
    return Preconditions.checkNotNullFromProvides(OverviewActivityModule.Companion.contactSupportEmitter());
  }

  private static final class InstanceHolder {
    private static final OverviewActivityModule_Companion_ContactSupportEmitterFactory INSTANCE = new OverviewActivityModule_Companion_ContactSupportEmitterFactory();
  }
}
