/*
 * Produces a Named Retrofit from an OkHttpClient and a base Retrofit through
 * HttpAppModule.providesMediumTimeoutRetrofitClient. It mirrors the long-timeout factory field for
 * field, and the only difference in this class is the module method it invokes. get() pulls the
 * client, then the Retrofit, and rejects a null result.
 */
package com.elleria.http;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("com.elleria.appscopes.ApplicationScope")
public final class HttpAppModule_ProvidesMediumTimeoutRetrofitClientFactory implements Factory<Retrofit> {
  /**
   * The client handed to the module together with the base Retrofit; which OkHttpClient binding
   * supplies it is fixed where the factory is created.
   */
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Retrofit> retrofitProvider;

  public HttpAppModule_ProvidesMediumTimeoutRetrofitClientFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit> retrofitProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Retrofit get() {
    return providesMediumTimeoutRetrofitClient(okHttpClientProvider.get(), retrofitProvider.get());
  }

  public static HttpAppModule_ProvidesMediumTimeoutRetrofitClientFactory create(
      javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // Both javax.inject providers are adapted with Providers.asDaggerProvider, and the client
    // provider goes first, as the constructor expects.
    return new HttpAppModule_ProvidesMediumTimeoutRetrofitClientFactory(Providers.asDaggerProvider(okHttpClientProvider), Providers.asDaggerProvider(retrofitProvider));
  }

  public static HttpAppModule_ProvidesMediumTimeoutRetrofitClientFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit> retrofitProvider) {
    return new HttpAppModule_ProvidesMediumTimeoutRetrofitClientFactory(okHttpClientProvider, retrofitProvider);
  }

  public static Retrofit providesMediumTimeoutRetrofitClient(OkHttpClient okHttpClient,
      Retrofit retrofit) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(HttpAppModule.providesMediumTimeoutRetrofitClient(okHttpClient, retrofit));
  }
}
