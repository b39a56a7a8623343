/*
 * Collects the application component and the host activity through chained setters, then build()
 * checks that both were supplied and creates the help-center component from the application
 * component.
 */
package com.elleria.app.helpcenter;

import androidx.appcompat.app.AppCompatActivity;

import com.elleria.app.ApplicationComponent;

import app.helpcenter.coroutines.HelpCenterComponentImpl;

import dagger.internal.Preconditions;

public final class HelpCenterComponentBuilder implements HelpCenterComponent.Builder {
  public ApplicationComponent appComponent;

  public AppCompatActivity activity;

  @Override
  public final HelpCenterComponent.Builder withAppDependencies(
      ApplicationComponent applicationComponent) {
    // checkNotNull throws NullPointerException at once on a null argument, so a bad value fails
    // here instead of later inside build().
    appComponent = Preconditions.checkNotNull(applicationComponent);
    return this;
  }

  @Override
  public final HelpCenterComponent.Builder withActivity(AppCompatActivity activity) {
    this.activity = Preconditions.checkNotNull(activity);
    return this;
  }

  @Override
  public final HelpCenterComponent build() {
    // Both requirements are checked before anything is constructed; a setter that was never called
    // makes this throw IllegalStateException naming the missing type, activity first, then
    // application component.
    Preconditions.checkBuilderRequirement(activity, AppCompatActivity.class);
    Preconditions.checkBuilderRequirement(appComponent, ApplicationComponent.class);
    return new HelpCenterComponentImpl(appComponent);
  }
}
