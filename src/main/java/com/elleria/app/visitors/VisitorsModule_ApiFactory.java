/*
 * Supplies a VisitorsApi by taking a Retrofit from the held provider and passing it to
 * VisitorsModule.api. The result is checked for null. Nothing is cached in this class, so each
 * get() runs the module method again.
 */
package com.elleria.app.visitors;

import com.elleria.app.api.VisitorsApi;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VisitorsModule_ApiFactory implements Factory<VisitorsApi> {
  public final Provider<Retrofit> retrofitProvider;

  public VisitorsModule_ApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VisitorsApi get() {
    return api(retrofitProvider.get());
  }

  public static VisitorsModule_ApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new VisitorsModule_ApiFactory(retrofitProvider);
  }

  public static VisitorsModule_ApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // Wraps a javax.inject provider into a Dagger provider so that both provider kinds share one
    // constructor.
    return new VisitorsModule_ApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static VisitorsApi api(Retrofit retrofit) {
    // A null return from the module method becomes a NullPointerException here instead of a null
    // binding.
    return Preconditions.checkNotNullFromProvides(VisitorsModule.api(retrofit));
  }
}
