/*
 * Dagger factory for the IOAuthApi binding: it holds a provider of the Retrofit instance and, on
 * each get(), asks OAuthApiModule to build the API from it.
 */
package com.elleria.http;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class OAuthApiModule_ProvideOAuthApiFactory implements Factory<IOAuthApi> {
  public final Provider<Retrofit> retrofitProvider;

  public OAuthApiModule_ProvideOAuthApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IOAuthApi get() {
    // Keeps no instance: every get() calls the module method again with whatever Retrofit the
    // provider returns.
    return provideOAuthApi(retrofitProvider.get());
  }

  public static OAuthApiModule_ProvideOAuthApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // Wraps a javax.inject provider, so both create overloads end up holding the same
    // dagger.internal provider type.
    return new OAuthApiModule_ProvideOAuthApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static OAuthApiModule_ProvideOAuthApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new OAuthApiModule_ProvideOAuthApiFactory(retrofitProvider);
  }

  public static IOAuthApi provideOAuthApi(Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(OAuthApiModule.provideOAuthApi(retrofit));
  }
}
