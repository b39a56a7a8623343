/*
 * Collects an activity and app dependencies, null-checking each as it is set. Build then verifies
 * both were supplied and returns an AppComponentImpl made from the app dependencies alone.
 */
package com.elleria.app.ui.bluetooth;

import androidx.appcompat.app.AppCompatActivity;

import app.componentimpl.AppComponentImpl;

import com.elleria.appcomponent.IAppDependencies;

import dagger.internal.Preconditions;

public final class EnableBluetoothComponentBuilder implements EnableBluetoothActivityComponent.Builder {
  public AppCompatActivity activity;

  public IAppDependencies appDependencies;

  public EnableBluetoothComponentBuilder() {
  }

  @Override
  public final EnableBluetoothActivityComponent.Builder withActivity(AppCompatActivity activity) {
    this.activity = Preconditions.checkNotNull(activity);
    return this;
  }

  @Override
  public final EnableBluetoothActivityComponent.Builder withAppDependencies(IAppDependencies appDependencies) {
    this.appDependencies = Preconditions.checkNotNull(appDependencies);
    return this;
  }

  @Override
  public final EnableBluetoothActivityComponent build() {
    // Both setters must have run before build. The activity is required even though only
    // appDependencies reaches the constructor.
    Preconditions.checkBuilderRequirement(activity, AppCompatActivity.class);
    Preconditions.checkBuilderRequirement(appDependencies, IAppDependencies.class);
    return new AppComponentImpl(appDependencies);
  }
}
