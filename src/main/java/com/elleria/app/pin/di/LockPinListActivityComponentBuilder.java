/*
 * Collects a Context and an ApplicationComponent, each through its own chaining setter, and builds
 * a LockPinListActivityComponent from them.
 */
package com.elleria.app.pin.di;

import android.content.Context;


import com.elleria.app.ApplicationComponent;

import dagger.internal.Preconditions;

public final class LockPinListActivityComponentBuilder implements LockPinListActivityComponent.Builder {
  public Context context;

  public ApplicationComponent applicationComponent;

  @Override
  public final LockPinListActivityComponent build() {
    // Both setters must have been called before build(). A missing value makes
    // checkBuilderRequirement throw IllegalStateException, and context is checked first.
    Preconditions.checkBuilderRequirement(context, Context.class);
    Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
    return new LockPinListActivityComponentImpl(applicationComponent);
  }

  @Override
  public final LockPinListActivityComponent.Builder withContext(Context context) {
    // A null context is rejected here with NullPointerException, so it fails at the setter rather
    // than in build().
    this.context = Preconditions.checkNotNull(context);
    return this;
  }

  @Override
  public final LockPinListActivityComponent.Builder withAppDependencies(
      ApplicationComponent applicationComponent) {
    this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
    return this;
  }
}
