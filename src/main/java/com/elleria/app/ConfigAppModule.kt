/*
 * Provides string configuration read from app resources under @Named keys, plus a root URL chosen
 * between two resources by a SharedPreferences flag.
 */
package com.elleria.app

import android.content.Context
import android.content.SharedPreferences
import com.elleria.appscopes.ApplicationScope
import dagger.Module
import dagger.Provides
import javax.inject.Named
import kotlin.jvm.JvmStatic

@Module
object ConfigAppModule {

    @ApplicationScope
    @Provides
    @Named("uuid_service")
    @JvmStatic
    fun provideUuidService(context: Context): String = context.getString(R.string.uuid_service)

    @ApplicationScope
    @Provides
    @Named("analytics_key")
    @JvmStatic
    fun provideAnalyticsKey(context: Context): String = context.getString(R.string.analytics_key)

    @ApplicationScope
    @Provides
    @Named("remote_config_key")
    @JvmStatic
    fun providesRemoteConfigKey(context: Context): String {
        return context.getString(R.string.remote_config_key)
    }

    @ApplicationScope
    @Named("ROOT_URL")
    @Provides
    @JvmStatic
    fun provideRootUrl(preferences: SharedPreferences, context: Context): String {
        // A missing flag reads as false and selects root_url; since the result is
        // application-scoped, toggling the flag only takes effect in a newly built component.
        val resourceId = if (preferences.getBoolean("is_backup_host_enabled", false))
            R.string.root_url_backup else R.string.root_url
        return context.getString(resourceId)
    }
}
