/*
 * Collects an activity and app dependencies through chained setters, then build checks that both
 * were set and returns an AppComponentImpl made from the dependencies.
 */
package com.elleria.app.ui.privacy;

import androidx.appcompat.app.AppCompatActivity;

import app.componentimpl.AppComponentImpl;

import com.elleria.appcomponent.IAppDependencies;

import dagger.internal.Preconditions;

public final class PrivacyPolicyActivityComponentBuilder implements PrivacyPolicyActivityComponent.Builder {
  public AppCompatActivity activity;

  public IAppDependencies dependencies;

  @Override
  public final PrivacyPolicyActivityComponent build() {
    // Both checks run before construction, so calling build before withActivity or
    // withAppDependencies throws instead of returning a component.
    Preconditions.checkBuilderRequirement(activity, AppCompatActivity.class);
    Preconditions.checkBuilderRequirement(dependencies, IAppDependencies.class);
    return new AppComponentImpl(dependencies);
  }

  @Override
  public final PrivacyPolicyActivityComponent.Builder withActivity(AppCompatActivity activity) {
    // A null argument is rejected here, at set time.
    this.activity = Preconditions.checkNotNull(activity);
    return this;
  }

  @Override
  public final PrivacyPolicyActivityComponent.Builder withAppDependencies(
      IAppDependencies dependencies) {
    this.dependencies = Preconditions.checkNotNull(dependencies);
    return this;
  }
}
