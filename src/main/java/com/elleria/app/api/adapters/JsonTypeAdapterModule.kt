/*
 * Supplies, through Dagger, one application-scoped map named json_type_adapter_map that pairs Java
 * types with the JSON adapters that handle them.
 */
package com.elleria.app.api.adapters

import com.elleria.appcomponent.PolicyType
import com.elleria.appscopes.ApplicationScope
import dagger.Module
import dagger.Provides
import java.lang.reflect.Type
import javax.inject.Named
import kotlin.jvm.JvmStatic

@Module
object JsonTypeAdapterModule {
    @ApplicationScope
    @Provides
    @Named("json_type_adapter_map")
    @JvmStatic
    fun provideJsonTypeAdapterMap(): Map<Type, Any> {
        // Only PolicyType has an entry, and its Class object serves as the Type key.
        return mapOf(
            PolicyType::class.java to PolicyTypeAdapter()
        )
    }
}
