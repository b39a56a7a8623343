/*
 * Supplies IPrivacyPolicyApi, with metadata listing the javax.inject.Named qualifier, by giving
 * the Retrofit from retrofitProvider to PrivacyPolicyActivityModule.providePrivacyPolicyApi,
 * called on the module class itself rather than its Companion. Construction goes through either
 * create overload, and the javax.inject one is wrapped into a Dagger provider first.
 */
package com.elleria.app.ui.privacy;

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
    "rawtypes"
})
public final class PrivacyPolicyActivityModule_ProvidePrivacyPolicyApiFactory implements Factory<IPrivacyPolicyApi> {
  public final Provider<Retrofit> retrofitProvider;

  public PrivacyPolicyActivityModule_ProvidePrivacyPolicyApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IPrivacyPolicyApi get() {
    // Each get pulls Retrofit afresh and runs the module method, and no instance is kept.
    return providePrivacyPolicyApi(retrofitProvider.get());
  }

  public static PrivacyPolicyActivityModule_ProvidePrivacyPolicyApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new PrivacyPolicyActivityModule_ProvidePrivacyPolicyApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static PrivacyPolicyActivityModule_ProvidePrivacyPolicyApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PrivacyPolicyActivityModule_ProvidePrivacyPolicyApiFactory(retrofitProvider);
  }

  public static IPrivacyPolicyApi providePrivacyPolicyApi(Retrofit retrofit) {
    // A null result from the module method raises an exception here.
    return Preconditions.checkNotNullFromProvides(PrivacyPolicyActivityModule.providePrivacyPolicyApi(retrofit));
  }
}
