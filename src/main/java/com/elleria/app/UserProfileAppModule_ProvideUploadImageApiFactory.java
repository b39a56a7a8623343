/*
 * Yields an IUploadImageApi by taking a Retrofit from its provider and passing it to
 * UserProfileAppModule.provideUploadImageApi on each get(), with no instance kept between calls.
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

@ScopeMetadata("com.elleria.appscopes.ApplicationScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserProfileAppModule_ProvideUploadImageApiFactory implements Factory<IUploadImageApi> {
  public final Provider<Retrofit> retrofitProvider;

  public UserProfileAppModule_ProvideUploadImageApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IUploadImageApi get() {
    return provideUploadImageApi(retrofitProvider.get());
  }

  public static UserProfileAppModule_ProvideUploadImageApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // javax.inject providers are wrapped by Providers.asDaggerProvider to fit the constructor's
    // Dagger Provider type. The Dagger overload below stores its argument as is.
    return new UserProfileAppModule_ProvideUploadImageApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static UserProfileAppModule_ProvideUploadImageApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new UserProfileAppModule_ProvideUploadImageApiFactory(retrofitProvider);
  }

  // A null return from the module method raises NullPointerException here instead of reaching an
  // injection site.
  public static IUploadImageApi provideUploadImageApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(UserProfileAppModule.provideUploadImageApi(retrofit));
  }
}
