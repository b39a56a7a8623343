/*
 * Collects a Context and the app dependencies and rejects nulls at the setters. build then checks
 * that both were supplied before it creates the component from the dependencies.
 */
package com.elleria.app.intercomsettings;

import android.content.Context;

import app.componentimpl.AppComponentImpl;

import com.elleria.appcomponent.IAppDependencies;

import dagger.internal.Preconditions;

public final class IntercomSettingsComponentBuilder implements IntercomSettingsComponent.Builder {
  public Context context;

  public IAppDependencies dependencies;

  @Override
  public final IntercomSettingsComponent.Builder withContext(Context context) {
    // checkNotNull throws NullPointerException at once, so a null shows up at this call and not
    // later in build.
    this.context = Preconditions.checkNotNull(context);
    return this;
  }

  @Override
  public final IntercomSettingsComponent.Builder withAppDependencies(IAppDependencies dependencies) {
    this.dependencies = Preconditions.checkNotNull(dependencies);
    return this;
  }

  @Override
  public final IntercomSettingsComponent build() {
    // Throws IllegalStateException naming the missing type if the matching setter was never
    // called.
    Preconditions.checkBuilderRequirement(context, Context.class);
    Preconditions.checkBuilderRequirement(dependencies, IAppDependencies.class);
    return new AppComponentImpl(dependencies);
  }
}
