/*
 * Builds the MLKit DordaVel component from an application component. The builder stores it after a
 * null check, and build requires it and returns an AnnouncementComponentImpl made from it.
 */
package com.elleria.app.ui.ml.dordavel;

import announcement.AnnouncementComponentImpl;

import com.elleria.app.ApplicationComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerMLKitDordaVelActivityComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public ApplicationComponent applicationComponent;

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public MLKitDordaVelActivityComponent build() {
      // Fails when applicationComponent was never supplied, so the setter must be called first.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new AnnouncementComponentImpl(applicationComponent);
    }
  }
}
