/*
 * Collects an Application and an ApplicationComponent through chained setters, then build() checks
 * both were supplied and passes them to ComponentImpl as the login component. Setters reject null
 * at once.
 */
package com.elleria.app.login;

import android.app.Application;

import com.elleria.app.ApplicationComponent;

import dagger.internal.Preconditions;

import app.filter.ComponentImpl;

public final class LoginActivityComponentBuilder implements LoginActivityComponent.Builder {
   public Application application;
   public ApplicationComponent appComponent;

   @Override
   public final LoginActivityComponent build() {
      // Throws IllegalStateException when withContext was never called, so an incomplete builder
      // fails here rather than later inside the component.
      Preconditions.checkBuilderRequirement(this.application, Application.class);
      Preconditions.checkBuilderRequirement(this.appComponent, ApplicationComponent.class);
      return new ComponentImpl(this.appComponent, this.application, false, 29);
   }

   @Override
   public final LoginActivityComponent.Builder withAppDependencies(ApplicationComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
   }

   @Override
   public final LoginActivityComponent.Builder withContext(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
   }
}
