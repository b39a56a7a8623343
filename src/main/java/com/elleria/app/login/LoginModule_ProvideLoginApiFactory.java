/*
 * Produces an ILoginApi from Retrofit by calling LoginModule.provideLoginApi directly. The
 * qualifier metadata lists javax.inject.Named. get resolves Retrofit on every call and returns the
 * checked result without caching it.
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
public final class LoginModule_ProvideLoginApiFactory implements Factory<ILoginApi> {
  public final Provider<Retrofit> retrofitProvider;

  public LoginModule_ProvideLoginApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ILoginApi get() {
    return provideLoginApi(retrofitProvider.get());
  }

  public static LoginModule_ProvideLoginApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // Adapts the javax.inject provider so that both create overloads build the same object.
    return new LoginModule_ProvideLoginApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static LoginModule_ProvideLoginApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new LoginModule_ProvideLoginApiFactory(retrofitProvider);
  }

  public static ILoginApi provideLoginApi(Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(LoginModule.provideLoginApi(retrofit));
  }
}
