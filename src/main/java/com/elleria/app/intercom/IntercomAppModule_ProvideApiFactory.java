/*
 * Supplies IntercomApi by handing a Retrofit instance to IntercomAppModule.provideApi and
 * rejecting a null result. A javax.inject.Named qualifier is recorded and no scope is set. The
 * factory therefore caches nothing, and each get calls the module method again with a freshly
 * resolved Retrofit.
 */
package com.elleria.app.intercom;

import com.elleria.app.api.IntercomApi;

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
public final class IntercomAppModule_ProvideApiFactory implements Factory<IntercomApi> {
  public final Provider<Retrofit> retrofitProvider;

  public IntercomAppModule_ProvideApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static IntercomAppModule_ProvideApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // Adapts a javax.inject provider, so this overload and the next produce equivalent factories.
    return new IntercomAppModule_ProvideApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static IntercomAppModule_ProvideApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new IntercomAppModule_ProvideApiFactory(retrofitProvider);
  }

  @Override
  public IntercomApi get() {
    return provideApi(retrofitProvider.get());
  }

  public static IntercomApi provideApi(Retrofit retrofit) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(IntercomAppModule.provideApi(retrofit));
  }
}
