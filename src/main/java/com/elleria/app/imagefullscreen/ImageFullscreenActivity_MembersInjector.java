/*
 * Sets the imageLoader field of an ImageFullscreenActivity. injectMembers asks the stored provider
 * for an ImageLoader each time it runs and hands it to the static setter, which writes the field.
 */
package com.elleria.app.imagefullscreen;

import com.elleria.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ImageFullscreenActivity_MembersInjector implements MembersInjector<ImageFullscreenActivity> {
  /**
   * Queried once per injectMembers call; whether the result is new or shared depends on how the
   * provider is bound.
   */
  public final Provider<ImageLoader> imageLoaderProvider;

  public ImageFullscreenActivity_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ImageFullscreenActivity> create(
      javax.inject.Provider<ImageLoader> imageLoaderProvider) {
    // asDaggerProvider adapts a javax.inject provider, so both create overloads build the same
    // kind of injector.
    return new ImageFullscreenActivity_MembersInjector(Providers.asDaggerProvider(imageLoaderProvider));
  }

  public static MembersInjector<ImageFullscreenActivity> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new ImageFullscreenActivity_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(ImageFullscreenActivity instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.elleria.app.imagefullscreen.ImageFullscreenActivity.imageLoader")
  public static void injectImageLoader(ImageFullscreenActivity instance, ImageLoader imageLoader) {
    // Assigns the field directly, so it cannot be private.
    instance.imageLoader = imageLoader;
  }
}
