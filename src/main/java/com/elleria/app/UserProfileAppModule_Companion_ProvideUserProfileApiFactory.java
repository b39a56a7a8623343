/*
 * Supplies an IUserProfileApi from a Retrofit instance: get() fetches a Retrofit from the stored
 * provider and passes it to the static provideUserProfileApi, which calls the same-named method on
 * UserProfileAppModule's Companion object and rejects a null result.
 */
package com.elleria.app;

import com.elleria.app.api.IUserProfileApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("com.elleria.appscopes.ApplicationScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserProfileAppModule_Companion_ProvideUserProfileApiFactory implements Factory<IUserProfileApi> {
  // Set once in the constructor and asked for a Retrofit on every get(); no API object is cached
  // in this class.
  public final Provider<Retrofit> retrofitProvider;

  public UserProfileAppModule_Companion_ProvideUserProfileApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IUserProfileApi get() {
    return provideUserProfileApi(retrofitProvider.get());
  }

  public static UserProfileAppModule_Companion_ProvideUserProfileApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // Converts the javax.inject provider to Dagger's Provider type before construction.
    return new UserProfileAppModule_Companion_ProvideUserProfileApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static UserProfileAppModule_Companion_ProvideUserProfileApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new UserProfileAppModule_Companion_ProvideUserProfileApiFactory(retrofitProvider);
  }

  public static IUserProfileApi provideUserProfileApi(Retrofit retrofit) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // rather than hand null to callers.
    return Preconditions.checkNotNullFromProvides(UserProfileAppModule.Companion.provideUserProfileApi(retrofit));
  }
}
