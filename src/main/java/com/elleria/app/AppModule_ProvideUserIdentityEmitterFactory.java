/*
 * Supplies an RxJava Observable of Optional<Pair<Long, Long>> under a javax.inject.Named
 * qualifier. It is built by AppModule.provideUserIdentityEmitter from a UserProfileRepository and
 * an IPrefs. get() resolves the repository before prefs and hands both to the static method. That
 * method refuses a null result. No Observable is retained between get() calls.
 */
package com.elleria.app;

import com.elleria.appcomponent.interfaces.IPrefs;
import com.elleria.persistence.UserProfileRepository;
import com.elleria.persistence.backward_compatibility.Optional;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Observable;

import kotlin.Pair;

@ScopeMetadata("com.elleria.appscopes.ApplicationScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideUserIdentityEmitterFactory implements Factory<Observable<Optional<Pair<Long, Long>>>> {
  public final Provider<UserProfileRepository> userProfileRepositoryProvider;

  public final Provider<IPrefs> prefsProvider;

  public AppModule_ProvideUserIdentityEmitterFactory(
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<IPrefs> prefsProvider) {
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Observable<Optional<Pair<Long, Long>>> get() {
    // The repository is resolved first, so an exception from its provider means prefs is never
    // requested.
    return provideUserIdentityEmitter(userProfileRepositoryProvider.get(), prefsProvider.get());
  }

  public static AppModule_ProvideUserIdentityEmitterFactory create(
      javax.inject.Provider<UserProfileRepository> userProfileRepositoryProvider,
      javax.inject.Provider<IPrefs> prefsProvider) {
    // The javax.inject overload adapts both providers; the next overload stores Dagger providers
    // directly.
    return new AppModule_ProvideUserIdentityEmitterFactory(Providers.asDaggerProvider(userProfileRepositoryProvider), Providers.asDaggerProvider(prefsProvider));
  }

  public static AppModule_ProvideUserIdentityEmitterFactory create(
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<IPrefs> prefsProvider) {
    return new AppModule_ProvideUserIdentityEmitterFactory(userProfileRepositoryProvider, prefsProvider);
  }

  public static Observable<Optional<Pair<Long, Long>>> provideUserIdentityEmitter(
      UserProfileRepository userProfileRepository, IPrefs prefs) {
    // checkNotNullFromProvides guarantees a non-null Observable by throwing a NullPointerException
    // otherwise. What each emitted Pair holds is decided by the module method.
    return Preconditions.checkNotNullFromProvides(AppModule.provideUserIdentityEmitter(userProfileRepository, prefs));
  }
}
