/*
 * Dagger module for the app's preferences. It builds an unscoped SharedPreferences from
 * SharedPreferenceFactory.createApp, a PrefsImpl wrapping it, and a PrefsFactory combining that
 * IPrefs with the database migration callback; the last two are application scoped.
 */
package com.elleria.app.preference

import android.content.Context
import android.content.SharedPreferences
import com.elleria.appcomponent.interfaces.IPrefs
import com.elleria.appcomponent.interfaces.IPrefsFactory
import com.elleria.appscopes.ApplicationScope
import com.elleria.persistence.DatabaseMigrationCallback
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
object PreferenceAppModule {

    /**
     * The IPrefs injected here must be the PrefsImpl from provideAppPrefs, because PrefsFactory
     * casts it to PrefsImpl when constructed.
     */
    @ApplicationScope
    @Provides
    @JvmStatic fun prefsFactory(
        context: Context,
        callback: DatabaseMigrationCallback,
        prefs: IPrefs
    ): IPrefsFactory {
        return PrefsFactory(
            context,
            callback,
            prefs
        )
    }

    @ApplicationScope
    @Provides
    @JvmStatic fun provideAppPrefs(
        sharedPreferences: SharedPreferences
    ): IPrefs{
        return PrefsImpl(
            sharedPreferences
        )
    }

    /**
     * Unscoped, so each injection calls createApp again; the scoped PrefsImpl receives a single
     * result for the whole scope.
     */
    @Provides
    @JvmStatic
    fun provideSharedPreferences(
        context: Context
    ): SharedPreferences {
        return SharedPreferenceFactory.createApp(context)
    }
}
