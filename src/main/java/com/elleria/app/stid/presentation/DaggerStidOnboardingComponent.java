/*
 * Builds the onboarding component from an app-dependencies object. The builder stores it,
 * rejecting null, and build checks that it was set before returning an AppComponentImpl that wraps
 * it.
 */
package com.elleria.app.stid.presentation;

import app.componentimpl.AppComponentImpl;

import com.elleria.appcomponent.IAppDependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerStidOnboardingComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public IAppDependencies iAppDependencies;

    public Builder iAppDependencies(IAppDependencies iAppDependencies) {
      this.iAppDependencies = Preconditions.checkNotNull(iAppDependencies);
      return this;
    }

    public StidOnboardingComponent build() {
      // Throws if iAppDependencies was never called, so that setter must run before build.
      Preconditions.checkBuilderRequirement(iAppDependencies, IAppDependencies.class);
      return new AppComponentImpl(iAppDependencies);
    }
  }
}
