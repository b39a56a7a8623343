/*
 * Produces an OkHttpClient from an Android Context: get() pulls the Context from its provider and
 * passes it through the static provideOkHttpClient to ImageLoaderModule.provideOkHttpClient, which
 * throws instead of returning null.
 */
package com.elleria.app;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

/**
 * The ApplicationScope name below is recorded only as metadata; get() calls the module method on
 * each invocation, so this class itself does not reuse a client between calls.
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
public final class ImageLoaderModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  public final Provider<Context> contextProvider;

  public ImageLoaderModule_ProvideOkHttpClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(contextProvider.get());
  }

  public static ImageLoaderModule_ProvideOkHttpClientFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new ImageLoaderModule_ProvideOkHttpClientFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static ImageLoaderModule_ProvideOkHttpClientFactory create(
      Provider<Context> contextProvider) {
    return new ImageLoaderModule_ProvideOkHttpClientFactory(contextProvider);
  }

  // Static, so code that already holds a Context can get a null-checked client without building
  // the factory.
  public static OkHttpClient provideOkHttpClient(Context context) {
    return Preconditions.checkNotNullFromProvides(ImageLoaderModule.provideOkHttpClient(context));
  }
}
