/*
 * Supplies an RxJava Observable of Optional<Long> under a javax.inject.Named qualifier. get()
 * resolves an IPrefs from the stored provider and passes it to
 * AppModule.Companion.provideWorkspaceIdEmitter. The result is checked for null before it is
 * returned. The two create overloads differ only in whether a javax.inject provider is first
 * adapted to Dagger's provider type.
 */
package com.elleria.app;

import com.elleria.appcomponent.interfaces.IPrefs;
import com.elleria.persistence.backward_compatibility.Optional;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Observable;

@ScopeMetadata("com.elleria.appscopes.ApplicationScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_Companion_ProvideWorkspaceIdEmitterFactory implements Factory<Observable<Optional<Long>>> {
  public final Provider<IPrefs> prefsProvider;

  public AppModule_Companion_ProvideWorkspaceIdEmitterFactory(Provider<IPrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Observable<Optional<Long>> get() {
    // The factory stores nothing, so every call resolves prefs again and calls the module method
    // again.
    return provideWorkspaceIdEmitter(prefsProvider.get());
  }

  public static AppModule_Companion_ProvideWorkspaceIdEmitterFactory create(
      javax.inject.Provider<IPrefs> prefsProvider) {
    // asDaggerProvider wraps the javax.inject provider so the constructor can accept one provider
    // type.
    return new AppModule_Companion_ProvideWorkspaceIdEmitterFactory(Providers.asDaggerProvider(prefsProvider));
  }

  public static AppModule_Companion_ProvideWorkspaceIdEmitterFactory create(
      Provider<IPrefs> prefsProvider) {
    return new AppModule_Companion_ProvideWorkspaceIdEmitterFactory(prefsProvider);
  }

  public static Observable<Optional<Long>> provideWorkspaceIdEmitter(IPrefs prefs) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // null can never reach a caller.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideWorkspaceIdEmitter(prefs));
  }
}
