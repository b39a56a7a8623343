/*
 * Creates a Picasso instance from an Android Context and an OkHttpClient: get() fetches both from
 * their providers and passes them to the static providePicasso, which delegates to
 * ImageLoaderModule.providePicasso and rejects a null result. The class holds only the two
 * providers and calls the module method on every get().
 */
package com.elleria.app;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

/**
 * The ApplicationScope value below is metadata only; this class does not keep the Picasso it
 * returns.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
@ScopeMetadata("com.elleria.appscopes.ApplicationScope")
public final class ImageLoaderModule_ProvidePicassoFactory implements Factory<Picasso> {
  public final Provider<Context> contextProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public ImageLoaderModule_ProvidePicassoFactory(Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Picasso get() {
    // The Context provider is queried first and the OkHttpClient provider second, following Java's
    // left-to-right argument order.
    return providePicasso(contextProvider.get(), okHttpClientProvider.get());
  }

  public static ImageLoaderModule_ProvidePicassoFactory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider) {
    return new ImageLoaderModule_ProvidePicassoFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(okHttpClientProvider));
  }

  public static ImageLoaderModule_ProvidePicassoFactory create(
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new ImageLoaderModule_ProvidePicassoFactory(contextProvider, okHttpClientProvider);
  }

  public static Picasso providePicasso(Context context, OkHttpClient okHttpClient) {
    // A null Picasso from the module method becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(ImageLoaderModule.providePicasso(context, okHttpClient));
  }
}
