/*
 * Supplies the IRegisterFcmApi by passing a Retrofit from its provider to FcmAppModule.provideApi
 * and refusing a null result.
 */
package com.elleria.app.fcm;

import com.elleria.app.api.IRegisterFcmApi;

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
@ScopeMetadata("com.elleria.appscopes.ApplicationScope")
public final class FcmAppModule_ProvideApiFactory implements Factory<IRegisterFcmApi> {
  public final Provider<Retrofit> retrofitProvider;

  public FcmAppModule_ProvideApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Asks the Retrofit provider again on every call and caches nothing itself; any reuse is up to
   * the component holding this factory.
   */
  @Override
  public IRegisterFcmApi get() {
    return provideApi(retrofitProvider.get());
  }

  /**
   * Adapts a javax.inject provider, so callers holding either provider type get the same factory.
   */
  public static FcmAppModule_ProvideApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new FcmAppModule_ProvideApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static FcmAppModule_ProvideApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new FcmAppModule_ProvideApiFactory(retrofitProvider);
  }

  /**
   * Throws a NullPointerException if FcmAppModule.provideApi returns null, so get() never returns
   * null.
   */
  public static IRegisterFcmApi provideApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(FcmAppModule.provideApi(retrofit));
  }
}
