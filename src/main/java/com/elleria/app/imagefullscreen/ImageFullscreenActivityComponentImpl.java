/*
 * Injects the full-screen photo screen from the app-wide dependencies. inject passes the
 * dependencies' image loader to the activity's members injector, and fails with an error naming
 * the component when that loader is null.
 */
package com.elleria.app.imagefullscreen;

import com.elleria.appcomponent.IAppDependencies;

import dagger.internal.Preconditions;

/**
 * The full-screen photo component, over the app's dependencies alone (the part of the shared
 * AppComponentImpl that this screen needs).
 */
public final class ImageFullscreenActivityComponentImpl implements ImageFullscreenActivityComponent {
  public final IAppDependencies dependencies;

  public ImageFullscreenActivityComponentImpl(IAppDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public void inject(ImageFullscreenActivity imageFullscreenActivity) {
    ImageFullscreenActivity_MembersInjector.injectImageLoader(imageFullscreenActivity, Preconditions.checkNotNullFromComponent(dependencies.imageLoader()));
  }
}
