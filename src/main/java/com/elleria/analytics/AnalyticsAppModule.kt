/*
 * Dagger module that binds IAnalyticsTracker, once per application scope, to an AnalyticsTracker
 * built from the context, the string named analytics_key and the supplier named metrics_supplier.
 */
package com.elleria.analytics

import android.content.Context
import androidx.core.util.Supplier
import com.elleria.appcomponent.interfaces.IAnalyticsTracker
import com.elleria.appscopes.ApplicationScope
import dagger.Module
import dagger.Provides
import javax.inject.Named
import kotlin.jvm.JvmStatic

@Module
object AnalyticsAppModule {

    @JvmStatic
    @ApplicationScope
    @Provides
    fun providesAnalyticsStore(context: Context, @Named("analytics_key") key : String, @Named("metrics_supplier") metricsSupplier: Supplier<Map<String, Any?>>): IAnalyticsTracker {
        return AnalyticsTracker(context, key, metricsSupplier)
    }

}
