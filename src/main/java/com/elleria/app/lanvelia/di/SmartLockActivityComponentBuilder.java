/*
 * Collects a Context and the ApplicationComponent through chained setters. build then checks that
 * both were supplied and creates the component from the application component.
 */
package com.elleria.app.lanvelia.di;

import android.content.Context;

import com.elleria.app.ApplicationComponent;

import components.AnnouncementComponentImpl;

import dagger.internal.Preconditions;

public final class SmartLockActivityComponentBuilder implements SmartLockActivityComponent.Builder {
  public ApplicationComponent applicationComponent;

  public Context context;

  @Override
  public final SmartLockActivityComponent.Builder withContext(Context context) {
    // A null argument throws here at once; never calling this setter at all is caught later by
    // build.
    this.context = Preconditions.checkNotNull(context);
    return this;
  }

  @Override
  public final SmartLockActivityComponent.Builder withApplicationDependencies(
      ApplicationComponent applicationComponent) {
    this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
    return this;
  }

  @Override
  public final SmartLockActivityComponent build() {
    // Throws an IllegalStateException naming the class if a setter was never called; both checks
    // run before anything is constructed.
    Preconditions.checkBuilderRequirement(context, Context.class);
    Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
    return new AnnouncementComponentImpl(applicationComponent);
  }
}
