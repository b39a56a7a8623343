/*
 * Builder for the DordaVel activity component. withAppDependencies stores a non-null dependencies
 * object, and build checks it was set before wrapping it in an AppComponentImpl.
 */
package com.elleria.app.ui.dordavel;

import app.componentimpl.AppComponentImpl;

import com.elleria.appcomponent.IAppDependencies;

import dagger.internal.Preconditions;

public final class DordaVelComponentBuilder implements DordaVelActivityComponent.Builder {
  public IAppDependencies appDependencies;

  public DordaVelComponentBuilder() {
  }

  @Override
  public final DordaVelActivityComponent.Builder withAppDependencies(IAppDependencies appDependencies) {
    this.appDependencies = Preconditions.checkNotNull(appDependencies);
    return this;
  }

  @Override
  public final DordaVelActivityComponent build() {
    // Throws when withAppDependencies was skipped, so call it before build.
    Preconditions.checkBuilderRequirement(appDependencies, IAppDependencies.class);
    return new AppComponentImpl(appDependencies);
  }
}
