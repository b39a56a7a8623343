/*
 * Collects a Context and an IAppDependencies for MissedCallDetailComponent. Both setters reject
 * null at once and return this so calls can be chained. build() then requires both values and
 * returns an AppComponentImpl built from appDependencies.
 */
package com.elleria.app.missedcalldetail;

import android.content.Context;

import app.componentimpl.AppComponentImpl;

import com.elleria.appcomponent.IAppDependencies;

import dagger.internal.Preconditions;

public final class MissedCallDetailComponentBuilder implements MissedCallDetailComponent.Builder {
  public Context context;

  public IAppDependencies appDependencies;

  @Override
  public final MissedCallDetailComponent.Builder withContext(Context context) {
    this.context = Preconditions.checkNotNull(context);
    return this;
  }

  @Override
  public final MissedCallDetailComponent.Builder withAppDependencies(
      IAppDependencies appDependencies) {
    this.appDependencies = Preconditions.checkNotNull(appDependencies);
    return this;
  }

  @Override
  public final MissedCallDetailComponent build() {
    // Each check throws IllegalStateException if its setter was never called.
    Preconditions.checkBuilderRequirement(context, Context.class);
    Preconditions.checkBuilderRequirement(appDependencies, IAppDependencies.class);
    return new AppComponentImpl(appDependencies);
  }
}
