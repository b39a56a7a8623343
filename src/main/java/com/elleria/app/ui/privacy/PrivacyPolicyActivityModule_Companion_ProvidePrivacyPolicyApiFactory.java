/*
 * Dagger factory that yields IPrivacyPolicyApi by passing the Retrofit instance from its provider
 * to the companion module's providePrivacyPolicyApi and refusing a null result. Its metadata lists
 * the javax.inject.Named qualifier. The two create overloads accept either a javax.inject or a
 * Dagger provider, wrapping the former, and both end in the same constructor.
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
public final class PrivacyPolicyActivityModule_Companion_ProvidePrivacyPolicyApiFactory implements Factory<IPrivacyPolicyApi> {
  public final Provider<Retrofit> retrofitProvider;

  public PrivacyPolicyActivityModule_Companion_ProvidePrivacyPolicyApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IPrivacyPolicyApi get() {
    // Retrofit is requested from the provider on every get and nothing is cached in this class, so
    // each call runs the module method again.
    return providePrivacyPolicyApi(retrofitProvider.get());
  }

  public static PrivacyPolicyActivityModule_Companion_ProvidePrivacyPolicyApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new PrivacyPolicyActivityModule_Companion_ProvidePrivacyPolicyApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static PrivacyPolicyActivityModule_Companion_ProvidePrivacyPolicyApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PrivacyPolicyActivityModule_Companion_ProvidePrivacyPolicyApiFactory(retrofitProvider);
  }

  // checkNotNullFromProvides turns a null from the module method into an exception rather than
  // returning null.
  public static IPrivacyPolicyApi providePrivacyPolicyApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(PrivacyPolicyActivityModule.Companion.providePrivacyPolicyApi(retrofit));
  }
}
