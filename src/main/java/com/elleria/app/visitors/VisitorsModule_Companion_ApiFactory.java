/*
 * Supplies a VisitorsApi in the same way as the VisitorsModule api factory, but takes it from
 * VisitorsModule.Companion.api. On every get() it fetches a Retrofit from the provider and hands
 * it over, and this class caches nothing.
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
public final class VisitorsModule_Companion_ApiFactory implements Factory<VisitorsApi> {
  public final Provider<Retrofit> retrofitProvider;

  public VisitorsModule_Companion_ApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VisitorsApi get() {
    return api(retrofitProvider.get());
  }

  public static VisitorsModule_Companion_ApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new VisitorsModule_Companion_ApiFactory(retrofitProvider);
  }

  public static VisitorsModule_Companion_ApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // The javax.inject overload adapts the provider with Providers.asDaggerProvider and then uses
    // the same constructor as the other create method.
    return new VisitorsModule_Companion_ApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static VisitorsApi api(Retrofit retrofit) {
    // Throws a NullPointerException if the companion method returns null, so get() never yields a
    // null VisitorsApi.
    return Preconditions.checkNotNullFromProvides(VisitorsModule.Companion.api(retrofit));
  }
}
