/*
 * Assembles an IProfileService from five dependencies, each held behind its own provider. get()
 * fetches one value from each provider in field order and passes all five to the static
 * provideProfileService, which calls the same-named method on UserProfileAppModule's Companion
 * object and rejects a null result. The ApplicationScope name is recorded as metadata only; the
 * class stores nothing but its providers and calls the module method on every get().
 */
package com.elleria.app;

import com.elleria.app.api.IUserProfileApi;
import com.elleria.appcomponent.interfaces.IPrefs;
import com.elleria.appcomponent.interfaces.IProfileService;
import com.elleria.http.ErrorMapper;
import com.elleria.persistence.UserProfileRepository;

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
public final class UserProfileAppModule_Companion_ProvideProfileServiceFactory implements Factory<IProfileService> {
  public final Provider<IUserProfileApi> userProfileApiProvider;

  public final Provider<UserProfileRepository> userProfileRepositoryProvider;

  public final Provider<ImageUploadService> imageUploadServiceProvider;

  public final Provider<ErrorMapper> errorMapperProvider;

  public final Provider<IPrefs> prefsProvider;

  // Stores the five providers without calling them; no dependency is resolved until get().
  public UserProfileAppModule_Companion_ProvideProfileServiceFactory(
      Provider<IUserProfileApi> userProfileApiProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<ImageUploadService> imageUploadServiceProvider,
      Provider<ErrorMapper> errorMapperProvider, Provider<IPrefs> prefsProvider) {
    this.userProfileApiProvider = userProfileApiProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    this.imageUploadServiceProvider = imageUploadServiceProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public IProfileService get() {
    // Providers are queried left to right, the profile API first and IPrefs last; if one throws,
    // the later ones are never asked and no service is built.
    return provideProfileService(userProfileApiProvider.get(), userProfileRepositoryProvider.get(), imageUploadServiceProvider.get(), errorMapperProvider.get(), prefsProvider.get());
  }

  public static UserProfileAppModule_Companion_ProvideProfileServiceFactory create(
      javax.inject.Provider<IUserProfileApi> userProfileApiProvider,
      javax.inject.Provider<UserProfileRepository> userProfileRepositoryProvider,
      javax.inject.Provider<ImageUploadService> imageUploadServiceProvider,
      javax.inject.Provider<ErrorMapper> errorMapperProvider,
      javax.inject.Provider<IPrefs> prefsProvider) {
    // Wraps all five javax.inject providers into Dagger's Provider type, each independently,
    // before delegating to the constructor.
    return new UserProfileAppModule_Companion_ProvideProfileServiceFactory(Providers.asDaggerProvider(userProfileApiProvider), Providers.asDaggerProvider(userProfileRepositoryProvider), Providers.asDaggerProvider(imageUploadServiceProvider), Providers.asDaggerProvider(errorMapperProvider), Providers.asDaggerProvider(prefsProvider));
  }

  public static UserProfileAppModule_Companion_ProvideProfileServiceFactory create(
      Provider<IUserProfileApi> userProfileApiProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<ImageUploadService> imageUploadServiceProvider,
      Provider<ErrorMapper> errorMapperProvider, Provider<IPrefs> prefsProvider) {
    return new UserProfileAppModule_Companion_ProvideProfileServiceFactory(userProfileApiProvider, userProfileRepositoryProvider, imageUploadServiceProvider, errorMapperProvider, prefsProvider);
  }

  // Usable without a factory instance when all five dependencies are already at hand; none of the
  // arguments is null-checked here, only the returned service.
  public static IProfileService provideProfileService(IUserProfileApi userProfileApi,
      UserProfileRepository userProfileRepository, ImageUploadService imageUploadService,
      ErrorMapper errorMapper, IPrefs prefs) {
    return Preconditions.checkNotNullFromProvides(UserProfileAppModule.Companion.provideProfileService(userProfileApi, userProfileRepository, imageUploadService, errorMapper, prefs));
  }
}
