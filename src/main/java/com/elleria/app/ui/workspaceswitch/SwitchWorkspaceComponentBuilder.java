/*
 * Collects a Context and an IAppDependencies through chained setters that each reject null. build
 * then checks that both were supplied and creates an AppComponentImpl from the dependencies alone.
 * The instance is mutable and holds no guard against reuse, so each builder is meant to be filled
 * and built once.
 */
package com.elleria.app.ui.workspaceswitch;

import android.content.Context;

import app.componentimpl.AppComponentImpl;

import com.elleria.appcomponent.IAppDependencies;

import dagger.internal.Preconditions;

public final class SwitchWorkspaceComponentBuilder implements SwitchWorkspaceComponent.Builder {
  public Context context;

  public IAppDependencies appDependencies;

  @Override
  public SwitchWorkspaceComponent build() {
    // Each check throws IllegalStateException naming the type if its setter was never called, so
    // withContext is required even though only appDependencies reaches the constructor.
    Preconditions.checkBuilderRequirement(context, Context.class);
    Preconditions.checkBuilderRequirement(appDependencies, IAppDependencies.class);
    return new AppComponentImpl(appDependencies);
  }

  @Override
  public SwitchWorkspaceComponent.Builder withAppDependencies(IAppDependencies dependencies) {
    this.appDependencies = Preconditions.checkNotNull(dependencies);
    return this;
  }

  @Override
  public SwitchWorkspaceComponent.Builder withContext(Context context) {
    this.context = Preconditions.checkNotNull(context);
    return this;
  }
}
