/*
 * Collects the activity and the application component through chained setters, then build() checks
 * that both were supplied and passes them to VisitorsComponentImpl. Each setter rejects null at
 * once with a NullPointerException and returns the same builder.
 */
package com.elleria.app.visitors;

import androidx.appcompat.app.AppCompatActivity;

import com.elleria.app.ApplicationComponent;

import app.visitors.VisitorsComponentImpl;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VisitorsComponentBuilder implements VisitorsComponent.Builder {
  public AppCompatActivity activity;

  public ApplicationComponent appComponent;

  @Override
  public final VisitorsComponent.Builder withAppDependencies(ApplicationComponent appComponent) {
    this.appComponent = Preconditions.checkNotNull(appComponent);
    return this;
  }

  @Override
  public final VisitorsComponent.Builder withActivity(AppCompatActivity activity) {
    this.activity = Preconditions.checkNotNull(activity);
    return this;
  }

  @Override
  public final VisitorsComponent build() {
    // The activity is checked before appComponent, so when neither was set the
    // IllegalStateException names AppCompatActivity. Each successful build() call returns a new
    // component made from the current field values.
    Preconditions.checkBuilderRequirement(activity, AppCompatActivity.class);
    Preconditions.checkBuilderRequirement(appComponent, ApplicationComponent.class);
    return new VisitorsComponentImpl(appComponent, activity);
  }
}
