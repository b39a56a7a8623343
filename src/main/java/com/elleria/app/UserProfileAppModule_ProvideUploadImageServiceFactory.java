/*
 * Builds an ImageUploadService from an upload API and an error mapper. get() reads both providers,
 * the API first, and hands them to UserProfileAppModule.provideUploadImageService. The API input
 * has the type IUploadImageApi, which the provideUploadImageApi factory yields, so a component can
 * chain the two factories.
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

@ScopeMetadata("com.elleria.appscopes.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserProfileAppModule_ProvideUploadImageServiceFactory implements Factory<ImageUploadService> {
  public final Provider<IUploadImageApi> uploadImageApiProvider;

  public final Provider<ErrorMapper> errorMapperProvider;

  public UserProfileAppModule_ProvideUploadImageServiceFactory(
      Provider<IUploadImageApi> uploadImageApiProvider, Provider<ErrorMapper> errorMapperProvider) {
    this.uploadImageApiProvider = uploadImageApiProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public ImageUploadService get() {
    // Both providers are read on every call, and each get() runs the module method again.
    // Instances are reused only if a provider or a wrapper around this factory reuses them.
    return provideUploadImageService(uploadImageApiProvider.get(), errorMapperProvider.get());
  }

  public static UserProfileAppModule_ProvideUploadImageServiceFactory create(
      javax.inject.Provider<IUploadImageApi> uploadImageApiProvider,
      javax.inject.Provider<ErrorMapper> errorMapperProvider) {
    // Each javax.inject argument is adapted with Providers.asDaggerProvider. The other overload
    // takes Dagger providers directly.
    return new UserProfileAppModule_ProvideUploadImageServiceFactory(Providers.asDaggerProvider(uploadImageApiProvider), Providers.asDaggerProvider(errorMapperProvider));
  }

  public static UserProfileAppModule_ProvideUploadImageServiceFactory create(
      Provider<IUploadImageApi> uploadImageApiProvider, Provider<ErrorMapper> errorMapperProvider) {
    return new UserProfileAppModule_ProvideUploadImageServiceFactory(uploadImageApiProvider, errorMapperProvider);
  }

  public static ImageUploadService provideUploadImageService(IUploadImageApi uploadImageApi,
      ErrorMapper errorMapper) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(UserProfileAppModule.provideUploadImageService(uploadImageApi, errorMapper));
  }
}
