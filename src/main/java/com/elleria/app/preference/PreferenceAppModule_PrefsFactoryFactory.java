/*
 * Produces an IPrefsFactory by passing a Context, a DatabaseMigrationCallback and an IPrefs to
 * PreferenceAppModule.prefsFactory. Each get call fetches all three from their providers in that
 * order and returns the module's result after a null check. The IPrefs input has the same type
 * that PreferenceAppModule_ProvideAppPrefsFactory returns, and that factory in turn takes the
 * SharedPreferences type produced from a Context.
 */
package com.elleria.app.preference;

import android.content.Context;

import com.elleria.appcomponent.interfaces.IPrefs;
import com.elleria.appcomponent.interfaces.IPrefsFactory;
import com.elleria.persistence.DatabaseMigrationCallback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.elleria.appscopes.ApplicationScope")
public final class PreferenceAppModule_PrefsFactoryFactory implements Factory<IPrefsFactory> {
    /**
     * Fields are declared as context, prefs, callback, but the constructor and create methods take
     * context, callback, prefs, so arguments must follow the parameter order.
     */
    public final Provider<Context> contextProvider;
    public final Provider<IPrefs> prefsProvider;
    public final Provider<DatabaseMigrationCallback> databaseMigrationCallbackProvider;

    public PreferenceAppModule_PrefsFactoryFactory(Provider<Context> context, Provider<DatabaseMigrationCallback> databaseMigrationCallbackProvider,Provider<IPrefs> prefsProvider) {
        this.contextProvider = context;
        this.databaseMigrationCallbackProvider = databaseMigrationCallbackProvider;
        this.prefsProvider=prefsProvider;
    }

    public static PreferenceAppModule_PrefsFactoryFactory create(Provider<Context> context,
                                                                 Provider<DatabaseMigrationCallback> databaseMigrationCallbackProvider,
                                                                 Provider<IPrefs> prefsProvider) {
        return new PreferenceAppModule_PrefsFactoryFactory(context,databaseMigrationCallbackProvider,prefsProvider);
    }

    /**
     * Wraps each javax.inject provider with Providers.asDaggerProvider, in the same order as the
     * other overload.
     */
    public static PreferenceAppModule_PrefsFactoryFactory create(javax.inject.Provider<Context> context,
                                                                 javax.inject.Provider<DatabaseMigrationCallback> databaseMigrationCallbackProvider,
                                                                 javax.inject.Provider<IPrefs> prefsProvider) {
        return new PreferenceAppModule_PrefsFactoryFactory(
                Providers.asDaggerProvider(context),
                Providers.asDaggerProvider(databaseMigrationCallbackProvider),
                Providers.asDaggerProvider(prefsProvider));
    }

    @Override
    public IPrefsFactory get() {
        // Providers are asked in argument order, so the context is fetched before the callback and
        // the prefs. If an earlier get throws, the later ones are skipped.
        return prefsFactory(
                contextProvider.get(), databaseMigrationCallbackProvider.get(), prefsProvider.get());
    }

    public static IPrefsFactory prefsFactory(Context context,
                                             DatabaseMigrationCallback databaseMigrationCallback,
                                             IPrefs prefs) {
        // A null from the module method becomes a NullPointerException here instead of reaching
        // the caller.
        return Preconditions.checkNotNullFromProvides(PreferenceAppModule.prefsFactory(context,databaseMigrationCallback,prefs));
    }
}
