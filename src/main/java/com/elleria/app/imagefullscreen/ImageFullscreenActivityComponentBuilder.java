/*
 * Collects the IAppDependencies that ImageFullscreenActivityComponentImpl needs and constructs the
 * component from them; withAppDependencies must be called before build.
 */
package com.elleria.app.imagefullscreen;


import com.elleria.appcomponent.IAppDependencies;

import dagger.internal.Preconditions;

public final class ImageFullscreenActivityComponentBuilder implements ImageFullscreenActivityComponent.Builder {
  public IAppDependencies appDependencies;

  public ImageFullscreenActivityComponentBuilder() {
  }

  @Override
  public final ImageFullscreenActivityComponent.Builder withAppDependencies(IAppDependencies appDependencies) {
    // Null is rejected here, at the moment it is passed, rather than later at build time.
    this.appDependencies = Preconditions.checkNotNull(appDependencies);
    return this;
  }

  @Override
  public final ImageFullscreenActivityComponent build() {
    // Throws if withAppDependencies was never called.
    Preconditions.checkBuilderRequirement(appDependencies, IAppDependencies.class);
    return new ImageFullscreenActivityComponentImpl(appDependencies);
  }
}
