/*
 * Produces an IProfileService by reading five dependencies from their providers and passing them
 * to UserProfileAppModule.provideProfileService, which builds the service. get() makes that full
 * call every time, and this class keeps no instance between calls, so any sharing under the
 * ApplicationScope named in the metadata has to come from whatever wraps the factory. The two
 * create overloads differ only in the provider type they accept, and javax.inject providers are
 * adapted before they are stored.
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
public final class UserProfileAppModule_ProvideProfileServiceFactory implements Factory<IProfileService> {
  public final Provider<IUserProfileApi> userProfileApiProvider;

  public final Provider<UserProfileRepository> userProfileRepositoryProvider;

  public final Provider<ImageUploadService> imageUploadServiceProvider;

  public final Provider<ErrorMapper> errorMapperProvider;

  public final Provider<IPrefs> prefsProvider;

  // Providers are stored without checks, so a null one fails with NullPointerException only when
  // get() first dereferences it.
  public UserProfileAppModule_ProvideProfileServiceFactory(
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

  // Providers are read in parameter order: API, repository, upload service, error mapper, prefs.
  // If one of them throws, those after it are never asked and the module method does not run.
  @Override
  public IProfileService get() {
    return provideProfileService(userProfileApiProvider.get(), userProfileRepositoryProvider.get(), imageUploadServiceProvider.get(), errorMapperProvider.get(), prefsProvider.get());
  }

  // Each javax.inject.Provider goes through Providers.asDaggerProvider so that the constructor,
  // which is typed on Dagger's Provider, can take it. Java picks this overload by the static type
  // of the arguments.
  public static UserProfileAppModule_ProvideProfileServiceFactory create(
      javax.inject.Provider<IUserProfileApi> userProfileApiProvider,
      javax.inject.Provider<UserProfileRepository> userProfileRepositoryProvider,
      javax.inject.Provider<ImageUploadService> imageUploadServiceProvider,
      javax.inject.Provider<ErrorMapper> errorMapperProvider,
      javax.inject.Provider<IPrefs> prefsProvider) {
    return new UserProfileAppModule_ProvideProfileServiceFactory(Providers.asDaggerProvider(userProfileApiProvider), Providers.asDaggerProvider(userProfileRepositoryProvider), Providers.asDaggerProvider(imageUploadServiceProvider), Providers.asDaggerProvider(errorMapperProvider), Providers.asDaggerProvider(prefsProvider));
  }

  public static UserProfileAppModule_ProvideProfileServiceFactory create(
      Provider<IUserProfileApi> userProfileApiProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<ImageUploadService> imageUploadServiceProvider,
      Provider<ErrorMapper> errorMapperProvider, Provider<IPrefs> prefsProvider) {
    return new UserProfileAppModule_ProvideProfileServiceFactory(userProfileApiProvider, userProfileRepositoryProvider, imageUploadServiceProvider, errorMapperProvider, prefsProvider);
  }

  // This method is callable without a factory instance. checkNotNullFromProvides throws
  // NullPointerException if the module method returns null, so callers never receive null from
  // here.
  public static IProfileService provideProfileService(IUserProfileApi userProfileApi,
      UserProfileRepository userProfileRepository, ImageUploadService imageUploadService,
      ErrorMapper errorMapper, IPrefs prefs) {
    return Preconditions.checkNotNullFromProvides(UserProfileAppModule.provideProfileService(userProfileApi, userProfileRepository, imageUploadService, errorMapper, prefs));
  }
}
