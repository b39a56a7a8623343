/*
 * Collects the required IAppDependencies and builds the FCM component as an AppComponentImpl over
 * them.
 */
package com.elleria.app.fcm;

import com.elleria.appcomponent.IAppDependencies;

import app.componentimpl.AppComponentImpl;

import dagger.internal.Preconditions;

public final class FcmComponentBuilder implements FcmComponent.Builder {
  public IAppDependencies appDependencies;

  @Override
  public final FcmComponent build() {
    // Throws IllegalStateException if withAppDependencies was never called.
    Preconditions.checkBuilderRequirement((appDependencies), IAppDependencies.class);
    return new AppComponentImpl(appDependencies);
  }

  @Override
  public final FcmComponent.Builder withAppDependencies(IAppDependencies appDependencies) {
    // Rejects null at once and returns this for chaining.
    this.appDependencies = Preconditions.checkNotNull(appDependencies);
    return this;
  }
}
