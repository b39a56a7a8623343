/*
 * Collects the two inputs a HealthComponent needs and then builds it. Each setter rejects null at
 * once through Preconditions.checkNotNull and returns the builder, so the calls can be chained in
 * either order before build.
 */
package com.elleria.app.health;

import android.content.Context;

import com.elleria.app.ApplicationComponent;

import app.health.check.HealthComponentImpl;

import dagger.internal.Preconditions;

public final class HealthComponentBuilder implements HealthComponent.Builder {
  public Context context;

  public ApplicationComponent applicationComponent;

  @Override
  public HealthComponent.Builder withAppDependencies(ApplicationComponent appComponent) {
    this.applicationComponent = Preconditions.checkNotNull(appComponent);
    return this;
  }

  @Override
  public HealthComponent.Builder withContext(Context context) {
    this.context = Preconditions.checkNotNull(context);
    return this;
  }

  @Override
  public HealthComponent build() {
    // Throws an IllegalStateException naming the missing type if withContext or
    // withAppDependencies was never called.
    Preconditions.checkBuilderRequirement(context, Context.class);
    Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
    return new HealthComponentImpl(applicationComponent);
  }
}
