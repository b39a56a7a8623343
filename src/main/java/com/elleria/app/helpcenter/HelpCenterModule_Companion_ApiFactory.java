/*
 * Produces the help-center API through the module's Companion object: get() pulls a Retrofit
 * instance from its provider and passes it to HelpCenterModule.Companion.api. The Retrofit binding
 * is @Named-qualified and the binding is recorded as ActivityScope. No result is held here, so
 * each get() runs the Companion method anew.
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
public final class HelpCenterModule_Companion_ApiFactory implements Factory<HelpCenterApi> {
  public final Provider<Retrofit> retrofitProvider;

  public HelpCenterModule_Companion_ApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HelpCenterApi get() {
    return api(retrofitProvider.get());
  }

  public static HelpCenterModule_Companion_ApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new HelpCenterModule_Companion_ApiFactory(retrofitProvider);
  }

  public static HelpCenterModule_Companion_ApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // Adapts the javax.inject provider to Dagger's Provider so the single constructor serves both
    // provider kinds.
    return new HelpCenterModule_Companion_ApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static HelpCenterApi api(Retrofit retrofit) {
    // The result of the Companion method is checked for null and a NullPointerException is thrown
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(HelpCenterModule.Companion.api(retrofit));
  }
}
