/*
 * Yields the service endpoint string from an Android Context and an IPrefs: get() fetches both
 * from their providers and hands them to the static provideServiceEndpoint, which calls
 * ImageLoaderModule.provideServiceEndpoint and refuses a null result. The empty ScopeMetadata
 * names no scope, and get() re-runs the module method each time, so the string is recomputed on
 * every call.
 */
package com.elleria.app;

import android.content.Context;

import com.elleria.appcomponent.interfaces.IPrefs;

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
public final class ImageLoaderModule_ProvideServiceEndpointFactory implements Factory<String> {
  public final Provider<Context> contextProvider;

  // Read once per get(), after the Context provider, because Java evaluates the call's arguments
  // left to right.
  public final Provider<IPrefs> prefsProvider;

  public ImageLoaderModule_ProvideServiceEndpointFactory(Provider<Context> contextProvider,
      Provider<IPrefs> prefsProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public String get() {
    return provideServiceEndpoint(contextProvider.get(), prefsProvider.get());
  }

  public static ImageLoaderModule_ProvideServiceEndpointFactory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<IPrefs> prefsProvider) {
    return new ImageLoaderModule_ProvideServiceEndpointFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(prefsProvider));
  }

  public static ImageLoaderModule_ProvideServiceEndpointFactory create(
      Provider<Context> contextProvider, Provider<IPrefs> prefsProvider) {
    return new ImageLoaderModule_ProvideServiceEndpointFactory(contextProvider, prefsProvider);
  }

  public static String provideServiceEndpoint(Context context, IPrefs prefs) {
    // Only a null return is refused; an empty string passes the check and reaches callers as is.
    return Preconditions.checkNotNullFromProvides(ImageLoaderModule.provideServiceEndpoint(context, prefs));
  }
}
