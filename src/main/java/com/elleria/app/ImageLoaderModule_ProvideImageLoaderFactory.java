/*
 * Builds an ImageLoader from a Picasso instance and an endpoint string: get() fetches one value
 * from each stored provider and passes both to the static provideImageLoader, which calls
 * ImageLoaderModule.provideImageLoader and rejects a null result. The only state is the two
 * providers, so each get() runs the module method again on freshly fetched inputs.
 */
package com.elleria.app;

import com.squareup.picasso.Picasso;
import com.elleria.imageloader.ImageLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ImageLoaderModule_ProvideImageLoaderFactory implements Factory<ImageLoader> {
  public final Provider<Picasso> picassoProvider;

  public final Provider<String> serviceEndpointProvider;

  public ImageLoaderModule_ProvideImageLoaderFactory(Provider<Picasso> picassoProvider,
      Provider<String> serviceEndpointProvider) {
    this.picassoProvider = picassoProvider;
    this.serviceEndpointProvider = serviceEndpointProvider;
  }

  @Override
  public ImageLoader get() {
    // Arguments are evaluated left to right, so the Picasso provider is queried before the
    // endpoint provider; if the first throws, the second is never asked.
    return provideImageLoader(picassoProvider.get(), serviceEndpointProvider.get());
  }

  public static ImageLoaderModule_ProvideImageLoaderFactory create(
      javax.inject.Provider<Picasso> picassoProvider,
      javax.inject.Provider<String> serviceEndpointProvider) {
    // Each javax.inject provider is wrapped separately before both reach the constructor.
    return new ImageLoaderModule_ProvideImageLoaderFactory(Providers.asDaggerProvider(picassoProvider), Providers.asDaggerProvider(serviceEndpointProvider));
  }

  public static ImageLoaderModule_ProvideImageLoaderFactory create(
      Provider<Picasso> picassoProvider, Provider<String> serviceEndpointProvider) {
    return new ImageLoaderModule_ProvideImageLoaderFactory(picassoProvider, serviceEndpointProvider);
  }

  public static ImageLoader provideImageLoader(Picasso picasso, String serviceEndpoint) {
    // Checks the returned ImageLoader only; the picasso and serviceEndpoint arguments are passed
    // on without any check here.
    return Preconditions.checkNotNullFromProvides(ImageLoaderModule.provideImageLoader(picasso, serviceEndpoint));
  }
}
