/*
 * Yields the IUserProfileApi that the profile service factory consumes: each get() takes a
 * Retrofit from its provider and passes it to UserProfileAppModule.provideUserProfileApi.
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
public final class UserProfileAppModule_ProvideUserProfileApiFactory implements Factory<IUserProfileApi> {
  public final Provider<Retrofit> retrofitProvider;

  public UserProfileAppModule_ProvideUserProfileApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IUserProfileApi get() {
    // A new module call runs on every get(), and nothing here holds the result. Repeated calls
    // reuse an API object only if the module or the provider chain does.
    return provideUserProfileApi(retrofitProvider.get());
  }

  public static UserProfileAppModule_ProvideUserProfileApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new UserProfileAppModule_ProvideUserProfileApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static UserProfileAppModule_ProvideUserProfileApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new UserProfileAppModule_ProvideUserProfileApiFactory(retrofitProvider);
  }

  // This method is static so a component can call the module method directly. A null result
  // becomes a NullPointerException through checkNotNullFromProvides.
  public static IUserProfileApi provideUserProfileApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(UserProfileAppModule.provideUserProfileApi(retrofit));
  }
}
