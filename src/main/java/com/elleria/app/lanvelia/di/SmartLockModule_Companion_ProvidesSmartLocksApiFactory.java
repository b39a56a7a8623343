/*
 * Produces the ISmartLocksApi by passing a Retrofit instance from the held provider to
 * SmartLockModule.Companion.providesSmartLocksApi. The QualifierMetadata records a
 * javax.inject.Named qualifier on this binding, so it is matched by that name as well as by type.
 * The binding carries no scope, and get makes a fresh module call each time.
 */
package com.elleria.app.lanvelia.di;

import com.elleria.app.lanvelia.data.remote.api.ISmartLocksApi;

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
public final class SmartLockModule_Companion_ProvidesSmartLocksApiFactory implements Factory<ISmartLocksApi> {
  public final Provider<Retrofit> retrofitProvider;

  public SmartLockModule_Companion_ProvidesSmartLocksApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ISmartLocksApi get() {
    // The Retrofit instance is requested on every call, so whether it is shared is decided by
    // whoever supplies retrofitProvider.
    return providesSmartLocksApi(retrofitProvider.get());
  }

  public static SmartLockModule_Companion_ProvidesSmartLocksApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new SmartLockModule_Companion_ProvidesSmartLocksApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static SmartLockModule_Companion_ProvidesSmartLocksApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SmartLockModule_Companion_ProvidesSmartLocksApiFactory(retrofitProvider);
  }

  // A null result from the module method is turned into a NullPointerException here rather than
  // handed to callers.
  public static ISmartLocksApi providesSmartLocksApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(SmartLockModule.Companion.providesSmartLocksApi(retrofit));
  }
}
