/*
 * Collects the activity and app dependencies through chained setters, then builds the onboarding
 * component. Each setter rejects null at once, and build() refuses to run until both values have
 * been set.
 */
package com.elleria.app.onboarding;

import androidx.appcompat.app.AppCompatActivity;

import app.componentimpl.AppComponentImpl;

import com.elleria.appcomponent.IAppDependencies;

import dagger.internal.Preconditions;

public final class OnboardingActivityComponentBuilder implements OnboardingActivityComponent.Builder {
    public AppCompatActivity activity;

    public IAppDependencies appDependencies;

    @Override
    public final OnboardingActivityComponent.Builder withAppDependencies(IAppDependencies appDependencies) {
        this.appDependencies = Preconditions.checkNotNull(appDependencies);
        return this;
    }

    @Override
    public final OnboardingActivityComponent.Builder withActivity(AppCompatActivity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public final OnboardingActivityComponent build() {
        // Throws IllegalStateException naming the missing type if a setter was never called. The
        // activity check runs first, so with both missing the message names AppCompatActivity.
        Preconditions.checkBuilderRequirement(activity, AppCompatActivity.class);
        Preconditions.checkBuilderRequirement(appDependencies, IAppDependencies.class);
        return new AppComponentImpl(appDependencies);
    }
}
