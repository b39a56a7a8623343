/*
 * Supplies InAppReviewApi by passing a Retrofit instance to InAppReviewModule.provideApi and
 * rejecting a null result. A javax.inject.Named qualifier is recorded and no scope is set, so this
 * factory caches nothing and each get call reaches the module method again.
 */
package com.elleria.app.inappreview;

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
public final class InAppReviewModule_ProvideApiFactory implements Factory<InAppReviewApi> {
  public final Provider<Retrofit> retrofitProvider;

  public InAppReviewModule_ProvideApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static InAppReviewModule_ProvideApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // Adapts a javax.inject provider so this overload and the next produce equivalent factories.
    return new InAppReviewModule_ProvideApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static InAppReviewModule_ProvideApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new InAppReviewModule_ProvideApiFactory(retrofitProvider);
  }

  @Override
  public InAppReviewApi get() {
    // Retrofit is resolved from the provider on every call rather than stored.
    return provideApi(retrofitProvider.get());
  }

  public static InAppReviewApi provideApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(InAppReviewModule.provideApi(retrofit));
  }
}
