/*
 * Creates an IPrivacyPolicyApi from a Retrofit instance through the companion's
 * providePrivacyPolicyApi. The qualifier metadata lists javax.inject.Named for this binding. get
 * pulls Retrofit fresh on every call and keeps no result.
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
public final class LoginModule_Companion_ProvidePrivacyPolicyApiFactory implements Factory<IPrivacyPolicyApi> {
  public final Provider<Retrofit> retrofitProvider;

  public LoginModule_Companion_ProvidePrivacyPolicyApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IPrivacyPolicyApi get() {
    // Retrofit is resolved again each time, so any sharing of the API instance depends on scoping
    // outside this class.
    return providePrivacyPolicyApi(retrofitProvider.get());
  }

  public static LoginModule_Companion_ProvidePrivacyPolicyApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new LoginModule_Companion_ProvidePrivacyPolicyApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static LoginModule_Companion_ProvidePrivacyPolicyApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new LoginModule_Companion_ProvidePrivacyPolicyApiFactory(retrofitProvider);
  }

  public static IPrivacyPolicyApi providePrivacyPolicyApi(Retrofit retrofit) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(LoginModule.Companion.providePrivacyPolicyApi(retrofit));
  }
}
