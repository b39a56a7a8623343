/*
 * Turns a Retrofit instance into an ILoginApi by delegating to the companion's provideLoginApi.
 * The qualifier metadata lists javax.inject.Named for this binding. get fetches Retrofit on every
 * call, nothing is cached, and the static method rejects a null result.
 */
package com.elleria.app.login;

import com.elleria.app.login.api.ILoginApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class LoginModule_Companion_ProvideLoginApiFactory implements Factory<ILoginApi> {
  public final Provider<Retrofit> retrofitProvider;

  public LoginModule_Companion_ProvideLoginApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ILoginApi get() {
    return provideLoginApi(retrofitProvider.get());
  }

  public static LoginModule_Companion_ProvideLoginApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // The javax.inject provider is adapted so the constructor takes only Dagger providers.
    return new LoginModule_Companion_ProvideLoginApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static LoginModule_Companion_ProvideLoginApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new LoginModule_Companion_ProvideLoginApiFactory(retrofitProvider);
  }

  public static ILoginApi provideLoginApi(Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(LoginModule.Companion.provideLoginApi(retrofit));
  }
}
