/*
 * Builds the IPrivacyPolicyApi binding from a Retrofit instance by delegating to
 * LoginModule.providePrivacyPolicyApi. The qualifier metadata records that the Retrofit it depends
 * on is a @Named binding, so the component must pass that qualified provider to create.
 */
package com.elleria.app.login;

import com.elleria.app.api.IPrivacyPolicyApi;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginModule_ProvidePrivacyPolicyApiFactory implements Factory<IPrivacyPolicyApi> {
  public final Provider<Retrofit> retrofitProvider;

  public LoginModule_ProvidePrivacyPolicyApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IPrivacyPolicyApi get() {
    // Each call reads the Retrofit provider and runs the module method again; nothing is cached in
    // this class.
    return providePrivacyPolicyApi(retrofitProvider.get());
  }

  public static LoginModule_ProvidePrivacyPolicyApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new LoginModule_ProvidePrivacyPolicyApiFactory(retrofitProvider);
  }

  public static LoginModule_ProvidePrivacyPolicyApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new LoginModule_ProvidePrivacyPolicyApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static IPrivacyPolicyApi providePrivacyPolicyApi(Retrofit retrofit) {
    // A null result from the module method becomes a NullPointerException here instead of reaching
    // an injection site.
    return Preconditions.checkNotNullFromProvides(LoginModule.providePrivacyPolicyApi(retrofit));
  }
}
