/*
 * Collects the IAppDependencies a LorreViaComponent needs and creates the component from them, so
 * withAppDependencies must be called before build().
 */
package com.elleria.app.lorrevia.di;

import com.elleria.appcomponent.IAppDependencies;


import dagger.internal.Preconditions;

public final class LorreViaComponentBuilder implements LorreViaComponent.Builder {
  public IAppDependencies dependencies;

  @Override
  public final LorreViaComponent build() {
    // Fails with IllegalStateException if withAppDependencies was never called.
    Preconditions.checkBuilderRequirement(dependencies, IAppDependencies.class);
    return new LorreViaComponentImpl(dependencies);
  }

  @Override
  public final LorreViaComponent.Builder withAppDependencies(IAppDependencies appDependencies) {
    this.dependencies = Preconditions.checkNotNull(appDependencies);
    return this;
  }
}
