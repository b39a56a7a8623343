/*
 * Obtains SharedPreferences for a Context through PreferenceAppModule.provideSharedPreferences. It
 * fetches the Context from its provider on each get call and throws a NullPointerException if the
 * module returns null.
 */
package com.elleria.app.preference;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unlike the other preference factories here, the ScopeMetadata annotation carries no scope name.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PreferenceAppModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
    public final Provider<Context> contextProvider;

    public PreferenceAppModule_ProvideSharedPreferencesFactory(Provider<Context> context) {
        this.contextProvider = context;
    }

    public static PreferenceAppModule_ProvideSharedPreferencesFactory create(Provider<Context> context) {
        return new PreferenceAppModule_ProvideSharedPreferencesFactory(context);
    }

    public static PreferenceAppModule_ProvideSharedPreferencesFactory create(javax.inject.Provider<Context> context) {
        return new PreferenceAppModule_ProvideSharedPreferencesFactory(Providers.asDaggerProvider(context));
    }

    @Override
    public SharedPreferences get() {
        // Each call re-runs the module method with a freshly fetched Context; no result is kept
        // between calls.
        return provideSharedPreferences(this.contextProvider.get());
    }

    /**
     * The result has the type that PreferenceAppModule_ProvideAppPrefsFactory takes as its input.
     */
    public static SharedPreferences provideSharedPreferences(Context context) {
        return Preconditions.checkNotNullFromProvides(PreferenceAppModule.provideSharedPreferences(context));
    }
}
