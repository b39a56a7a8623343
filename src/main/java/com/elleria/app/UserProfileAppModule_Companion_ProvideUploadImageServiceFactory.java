/*
 * Builds an ImageUploadService from an IUploadImageApi and an ErrorMapper: get() pulls a value
 * from each provider, the API first, and passes both to the static provideUploadImageService,
 * which delegates to UserProfileAppModule's Companion object and rejects a null result. Only the
 * two providers are held, so each get() reruns the module method.
 */
package com.elleria.app;

import com.elleria.app.api.IUploadImageApi;
import com.elleria.http.ErrorMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * ApplicationScope is recorded as metadata here; this class itself returns whatever the module
 * method yields on each call.
 */
@ScopeMetadata("com.elleria.appscopes.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserProfileAppModule_Companion_ProvideUploadImageServiceFactory implements Factory<ImageUploadService> {
  public final Provider<IUploadImageApi> uploadImageApiProvider;

  public final Provider<ErrorMapper> errorMapperProvider;

  // Stores both providers without querying them, so building the factory resolves no dependency.
  public UserProfileAppModule_Companion_ProvideUploadImageServiceFactory(
      Provider<IUploadImageApi> uploadImageApiProvider,
      Provider<ErrorMapper> errorMapperProvider) {
    this.uploadImageApiProvider = uploadImageApiProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public ImageUploadService get() {
    return provideUploadImageService(uploadImageApiProvider.get(), errorMapperProvider.get());
  }

  public static UserProfileAppModule_Companion_ProvideUploadImageServiceFactory create(
      javax.inject.Provider<IUploadImageApi> uploadImageApiProvider,
      javax.inject.Provider<ErrorMapper> errorMapperProvider) {
    // Both javax.inject providers are wrapped independently into Dagger's Provider type.
    return new UserProfileAppModule_Companion_ProvideUploadImageServiceFactory(Providers.asDaggerProvider(uploadImageApiProvider), Providers.asDaggerProvider(errorMapperProvider));
  }

  public static UserProfileAppModule_Companion_ProvideUploadImageServiceFactory create(
      Provider<IUploadImageApi> uploadImageApiProvider,
      Provider<ErrorMapper> errorMapperProvider) {
    return new UserProfileAppModule_Companion_ProvideUploadImageServiceFactory(uploadImageApiProvider, errorMapperProvider);
  }

  public static ImageUploadService provideUploadImageService(IUploadImageApi uploadImageApi,
      ErrorMapper errorMapper) {
    // Checks only the result; a null uploadImageApi or errorMapper is passed on to the module
    // unchanged.
    return Preconditions.checkNotNullFromProvides(UserProfileAppModule.Companion.provideUploadImageService(uploadImageApi, errorMapper));
  }
}
