/*
 * Dagger factory that supplies IReferralApi by passing a Retrofit instance from its provider to
 * ReferralAppModule.provideReferralApi and rejecting a null result.
 */
package com.elleria.app.referrals;

import com.elleria.app.api.IReferralApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * Scope and Named qualifier are recorded here only as metadata; get() does no caching, so a single
 * shared instance depends on the component wrapping this factory.
 */
@ScopeMetadata("com.elleria.appscopes.ApplicationScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ReferralAppModule_ProvideReferralApiFactory implements Factory<IReferralApi> {
  public final Provider<Retrofit> retrofitProvider;

  public ReferralAppModule_ProvideReferralApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IReferralApi get() {
    return provideReferralApi(retrofitProvider.get());
  }

  public static ReferralAppModule_ProvideReferralApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // Adapts a javax.inject provider into Dagger's Provider type, so both overloads build the same
    // kind of factory.
    return new ReferralAppModule_ProvideReferralApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static ReferralAppModule_ProvideReferralApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ReferralAppModule_ProvideReferralApiFactory(retrofitProvider);
  }

  public static IReferralApi provideReferralApi(Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ReferralAppModule.provideReferralApi(retrofit));
  }
}
