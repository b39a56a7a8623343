/*
 * Turns a SharedPreferences into an IPrefs through PreferenceAppModule.provideAppPrefs. get
 * fetches a SharedPreferences from its provider on each call. The static provideAppPrefs passes it
 * to the module and rejects a null result with a NullPointerException.
 */
package com.elleria.app.preference;

import android.content.SharedPreferences;

import com.elleria.appcomponent.interfaces.IPrefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The ApplicationScope name is only metadata; this factory itself calls the module again on every
 * get.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.elleria.appscopes.ApplicationScope")
public final class PreferenceAppModule_ProvideAppPrefsFactory implements Factory<IPrefs> {
    public final Provider<SharedPreferences> sharedPreferencesProvider;

    public PreferenceAppModule_ProvideAppPrefsFactory(Provider<SharedPreferences> sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static PreferenceAppModule_ProvideAppPrefsFactory create(Provider<SharedPreferences> sharedPreferencesProvider) {
        return new PreferenceAppModule_ProvideAppPrefsFactory(sharedPreferencesProvider);
    }

    public static PreferenceAppModule_ProvideAppPrefsFactory create(javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
        return new PreferenceAppModule_ProvideAppPrefsFactory(Providers.asDaggerProvider(sharedPreferencesProvider));
    }

    @Override
    public IPrefs get() {
        return provideAppPrefs(this.sharedPreferencesProvider.get());
    }

    /**
     * Static, so the same construction can be used without a factory instance; no provider is
     * involved on this path.
     */
    public static IPrefs provideAppPrefs(SharedPreferences sharedPreferences) {
        return Preconditions.checkNotNullFromProvides(PreferenceAppModule.provideAppPrefs(sharedPreferences));
    }
}
