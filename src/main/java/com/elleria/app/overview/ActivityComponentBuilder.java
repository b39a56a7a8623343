/*
 * Collects an application component and an activity through chained setters, in either order, then
 * build() checks that both were set and passes them to OverviewActivityComponentImpl.
 */
package com.elleria.app.overview;

import androidx.appcompat.app.AppCompatActivity;

import com.elleria.app.ApplicationComponent;

import dagger.internal.Preconditions;

import overview.OverviewActivityComponentImpl;

public final class ActivityComponentBuilder implements OverviewActivityComponent.Builder {
	public ApplicationComponent appComponent;
	public AppCompatActivity activity;
	@Override
	public final OverviewActivityComponent.Builder withAppDependencies(ApplicationComponent component) {
		// Rejects null at once, so a bad argument fails here with NullPointerException rather than
		// later inside build().
		appComponent = Preconditions.checkNotNull(component);
		return this;
	}
	@Override
	public final OverviewActivityComponent.Builder withActivity(AppCompatActivity mainActivity) {
		activity = Preconditions.checkNotNull(mainActivity);
		return this;
	}
	@Override
	public final OverviewActivityComponent build() {
		// Fails with IllegalStateException naming the missing class if a setter was never called;
		// the activity is checked before the app component.
		Preconditions.checkBuilderRequirement(activity, AppCompatActivity.class);
		Preconditions.checkBuilderRequirement(appComponent, ApplicationComponent.class);
		return new OverviewActivityComponentImpl(appComponent, activity);
	}
}
