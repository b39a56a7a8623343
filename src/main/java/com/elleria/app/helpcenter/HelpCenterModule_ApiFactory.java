/*
 * Supplies the help-center HTTP API by taking a Retrofit instance from its provider and handing it
 * to HelpCenterModule.api. The Retrofit dependency carries a @Named qualifier, and the scope
 * metadata records ActivityScope for this binding. The factory keeps no instance itself, so every
 * get() fetches Retrofit and calls the module method again.
 */
package com.elleria.app.helpcenter;

import com.elleria.app.api.HelpCenterApi;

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
public final class HelpCenterModule_ApiFactory implements Factory<HelpCenterApi> {
  public final Provider<Retrofit> retrofitProvider;

  public HelpCenterModule_ApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HelpCenterApi get() {
    return api(retrofitProvider.get());
  }

  public static HelpCenterModule_ApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new HelpCenterModule_ApiFactory(retrofitProvider);
  }

  public static HelpCenterModule_ApiFactory create(javax.inject.Provider<Retrofit> retrofitProvider
      ) {
    // Wraps a javax.inject provider as Dagger's own Provider type so both kinds of caller end up
    // in the same constructor.
    return new HelpCenterModule_ApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static HelpCenterApi api(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null API never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(HelpCenterModule.api(retrofit));
  }
}
