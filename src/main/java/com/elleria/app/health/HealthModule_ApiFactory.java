/*
 * Supplies a HealthApi by passing a Retrofit instance from a stored provider to HealthModule.api.
 * The ScopeMetadata annotation records ActivityScope; get itself keeps no state, so any caching is
 * left to whatever wraps this factory.
 */
package com.elleria.app.health;

import com.elleria.app.api.HealthApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("com.elleria.appscopes.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class HealthModule_ApiFactory implements Factory<HealthApi> {
  public final Provider<Retrofit> retrofitProvider;

  public HealthModule_ApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call reads retrofitProvider again and invokes HealthModule.api again.
   */
  @Override
  public HealthApi get() {
    return api(retrofitProvider.get());
  }

  public static HealthModule_ApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new HealthModule_ApiFactory(retrofitProvider);
  }

  public static HealthModule_ApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new HealthModule_ApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if HealthModule.api returns null, so a
   * HealthApi returned from here is never null.
   */
  public static HealthApi api(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(HealthModule.api(retrofit));
  }
}
