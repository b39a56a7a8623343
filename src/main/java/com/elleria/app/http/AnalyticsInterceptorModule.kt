/*
 * Dagger module that binds AnalyticsInterceptor to AnalyticsInterceptorImpl, with one instance per
 * application scope.
 */
package com.elleria.app.http

import com.elleria.appscopes.ApplicationScope
import com.elleria.http.AnalyticsInterceptor
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
object AnalyticsInterceptorModule {

    @Provides
    @ApplicationScope
    @JvmStatic
    fun analyticsInterceptor(): AnalyticsInterceptor {
        return AnalyticsInterceptorImpl()
    }
}
