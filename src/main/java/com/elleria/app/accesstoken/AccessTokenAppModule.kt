/*
 * Dagger module that supplies one AccessTokenRepository per application scope, built from the
 * Context and IPrefs, wherever IAccessTokenRepository is injected.
 */
package com.elleria.app.accesstoken

import android.content.Context
import com.elleria.appcomponent.interfaces.IPrefs
import com.elleria.appscopes.ApplicationScope
import com.elleria.http.IAccessTokenRepository
import dagger.Module
import dagger.Provides

@Module
object AccessTokenAppModule
{
    @Provides
    @ApplicationScope
    @JvmStatic
    fun provideAccessTokenRepository(context: Context, iPrefs: IPrefs): IAccessTokenRepository = AccessTokenRepository(context, iPrefs)
}
