/*
 * Collects the app dependencies and the activity for a SplashActivityComponent, and builds the
 * component once both are set.
 */
package com.elleria.app.splash;

import androidx.appcompat.app.AppCompatActivity;

import app.componentimpl.AppComponentImpl;

import com.elleria.appcomponent.IAppDependencies;

import dagger.internal.Preconditions;

public final class SplashActivityBuilder implements SplashActivityComponent.Builder {
  public IAppDependencies appDependencies;

  public AppCompatActivity activity;

  @Override
  public SplashActivityComponent.Builder withAppDependencies(IAppDependencies appDependencies) {
    // Null arguments are rejected immediately with NullPointerException rather than at build time.
    this.appDependencies = Preconditions.checkNotNull(appDependencies);
    return this;
  }

  @Override
  public SplashActivityComponent.Builder withActivity(AppCompatActivity activity) {
    this.activity = Preconditions.checkNotNull(activity);
    return this;
  }

  @Override
  public SplashActivityComponent build() {
    // Activity is checked first, so when both are missing the IllegalStateException names
    // AppCompatActivity; the component is then created from appDependencies alone.
    Preconditions.checkBuilderRequirement(activity, AppCompatActivity.class);
    Preconditions.checkBuilderRequirement(appDependencies, IAppDependencies.class);
    return new AppComponentImpl(appDependencies);
  }
}
