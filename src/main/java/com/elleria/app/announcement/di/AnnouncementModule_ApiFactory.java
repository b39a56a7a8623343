/*
 * Dagger factory that makes an AnnouncementApi from a Retrofit instance by delegating to
 * AnnouncementModule.api. get pulls a Retrofit from the provider on each call and hands it to the
 * static api helper. That helper rejects a null result from the module method.
 */
package com.elleria.app.announcement.di;

import com.elleria.app.announcement.data.remote.AnnouncementApi;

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
public final class AnnouncementModule_ApiFactory implements Factory<AnnouncementApi> {
  public final Provider<Retrofit> retrofitProvider;

  public AnnouncementModule_ApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AnnouncementApi get() {
    return api(retrofitProvider.get());
  }

  public static AnnouncementModule_ApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AnnouncementModule_ApiFactory(retrofitProvider);
  }

  // This overload takes a javax.inject provider and converts it to Dagger's Provider type before
  // storing it.
  public static AnnouncementModule_ApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new AnnouncementModule_ApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static AnnouncementApi api(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null api.
    return Preconditions.checkNotNullFromProvides(
        AnnouncementModule.api(retrofit));
  }
}
