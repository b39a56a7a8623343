/*
 * Supplies the access-token repository to Dagger. get pulls a Context and an IPrefs from the two
 * held providers and passes them to AccessTokenAppModule.provideAccessTokenRepository. The static
 * helpers let a component either build this factory or call the provision directly. The
 * ScopeMetadata names the application scope, but get itself caches nothing and calls the module
 * method on every invocation.
 */
package com.elleria.app.accesstoken;

import android.content.Context;

import com.elleria.appcomponent.interfaces.IPrefs;
import com.elleria.http.IAccessTokenRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.elleria.appscopes.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccessTokenAppModule_ProvideAccessTokenRepositoryFactory implements Factory<IAccessTokenRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<IPrefs> prefsProvider;

  public AccessTokenAppModule_ProvideAccessTokenRepositoryFactory(Provider<Context> contextProvider,
      Provider<IPrefs> prefsProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public IAccessTokenRepository get() {
    return provideAccessTokenRepository(contextProvider.get(), prefsProvider.get());
  }

  // Adapts plain javax.inject providers with Providers.asDaggerProvider, so both overloads end up
  // storing dagger.internal.Provider fields through the same constructor.
  public static AccessTokenAppModule_ProvideAccessTokenRepositoryFactory create(
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<IPrefs> prefsProvider) {
    return new AccessTokenAppModule_ProvideAccessTokenRepositoryFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(prefsProvider));
  }

  public static AccessTokenAppModule_ProvideAccessTokenRepositoryFactory create(
      Provider<Context> contextProvider, Provider<IPrefs> prefsProvider) {
    return new AccessTokenAppModule_ProvideAccessTokenRepositoryFactory(contextProvider, prefsProvider);
  }

  // Throws a NullPointerException if the module method returns null, so callers never receive a
  // null repository.
  public static IAccessTokenRepository provideAccessTokenRepository(Context context, IPrefs prefs) {
    return Preconditions.checkNotNullFromProvides(AccessTokenAppModule.provideAccessTokenRepository(context, prefs));
  }
}
