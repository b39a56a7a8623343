/*
 * Provides the @Named-qualified Observable of Optional pairs of Long values by passing a
 * UserProfileRepository and IPrefs to AppModule.Companion.provideUserIdentityEmitter. get()
 * resolves the repository first and prefs second, then returns the module's stream after a null
 * check. Optional here is the project's backward_compatibility type, not java.util.Optional.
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

/**
 * The metadata marks ApplicationScope and the javax.inject.Named qualifier.
 */
@ScopeMetadata("com.elleria.appscopes.ApplicationScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_Companion_ProvideUserIdentityEmitterFactory implements Factory<Observable<Optional<Pair<Long, Long>>>> {
  public final Provider<UserProfileRepository> userProfileRepositoryProvider;

  public final Provider<IPrefs> prefsProvider;

  // Only stores the two providers; neither the repository nor prefs is created here.
  public AppModule_Companion_ProvideUserIdentityEmitterFactory(
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<IPrefs> prefsProvider) {
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Observable<Optional<Pair<Long, Long>>> get() {
    // A new module call happens on each invocation; whether subscribers share one stream depends
    // on what the module returns.
    return provideUserIdentityEmitter(userProfileRepositoryProvider.get(), prefsProvider.get());
  }

  public static AppModule_Companion_ProvideUserIdentityEmitterFactory create(
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<IPrefs> prefsProvider) {
    return new AppModule_Companion_ProvideUserIdentityEmitterFactory(userProfileRepositoryProvider, prefsProvider);
  }

  // Adapts javax.inject providers with Providers.asDaggerProvider.
  public static AppModule_Companion_ProvideUserIdentityEmitterFactory create(
      javax.inject.Provider<UserProfileRepository> userProfileRepositoryProvider,
      javax.inject.Provider<IPrefs> prefsProvider) {
    return new AppModule_Companion_ProvideUserIdentityEmitterFactory(Providers.asDaggerProvider(userProfileRepositoryProvider), Providers.asDaggerProvider(prefsProvider));
  }

  public static Observable<Optional<Pair<Long, Long>>> provideUserIdentityEmitter(
      UserProfileRepository userProfileRepository, IPrefs prefs) {
    // A null Observable from the Companion method becomes a NullPointerException; the values it
    // emits are not checked here.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideUserIdentityEmitter(userProfileRepository, prefs));
  }
}
