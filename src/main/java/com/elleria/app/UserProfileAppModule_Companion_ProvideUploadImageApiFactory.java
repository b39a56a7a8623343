/*
 * Supplies an IUploadImageApi from a Retrofit instance: get() fetches a Retrofit from the stored
 * provider and passes it to the static provideUploadImageApi, which calls the same-named method on
 * UserProfileAppModule's Companion object and rejects a null result.
 */
package com.elleria.app;

import com.elleria.app.api.IUploadImageApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * The ApplicationScope value and the javax.inject.Named qualifier are recorded as metadata; get()
 * still calls the module method every time and keeps no instance.
 */
@ScopeMetadata("com.elleria.appscopes.ApplicationScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserProfileAppModule_Companion_ProvideUploadImageApiFactory implements Factory<IUploadImageApi> {
  public final Provider<Retrofit> retrofitProvider;

  public UserProfileAppModule_Companion_ProvideUploadImageApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IUploadImageApi get() {
    return provideUploadImageApi(retrofitProvider.get());
  }

  public static UserProfileAppModule_Companion_ProvideUploadImageApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // Adapts the javax.inject provider to Dagger's Provider type for the constructor.
    return new UserProfileAppModule_Companion_ProvideUploadImageApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static UserProfileAppModule_Companion_ProvideUploadImageApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new UserProfileAppModule_Companion_ProvideUploadImageApiFactory(retrofitProvider);
  }

  public static IUploadImageApi provideUploadImageApi(Retrofit retrofit) {
    // A null IUploadImageApi from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(UserProfileAppModule.Companion.provideUploadImageApi(retrofit));
  }
}
