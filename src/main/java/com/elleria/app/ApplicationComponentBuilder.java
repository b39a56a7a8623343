/*
 * Assembles the application component from a Context and an Application: each with-method rejects
 * null at once with a NullPointerException, stores the value and returns this so calls chain, and
 * build() then hands both to DaggerAppComponent.
 */
package com.elleria.app;

import android.app.Application;
import android.content.Context;

import dagger.internal.Preconditions;

import app.callbacks5.DaggerAppComponent;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ApplicationComponentBuilder implements ApplicationComponent.Builder {
  public Context context;

  public Application application;

  @Override
  public ApplicationComponent.Builder withContext(Context context) {
    this.context = Preconditions.checkNotNull(context);
    return this;
  }

  @Override
  public ApplicationComponent.Builder withApplication(Application application) {
    this.application = Preconditions.checkNotNull(application);
    return this;
  }

  @Override
  public ApplicationComponent build() {
    // checkBuilderRequirement throws IllegalStateException for a value that was never set, so
    // build() fails before any component exists.
    Preconditions.checkBuilderRequirement(context, Context.class);
    Preconditions.checkBuilderRequirement(application, Application.class);
    return new DaggerAppComponent(context, application);
  }
}
