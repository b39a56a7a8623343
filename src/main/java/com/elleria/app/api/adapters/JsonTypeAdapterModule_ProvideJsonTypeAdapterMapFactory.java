/*
 * Dagger factory for the application-scoped map from Type to adapter object, which comes from
 * JsonTypeAdapterModule.provideJsonTypeAdapterMap. The factory has no dependencies. create
 * therefore returns the shared JsonTypeAdapterMapFactoryHolder.INSTANCE instead of allocating a
 * new factory.
 */
package com.elleria.app.api.adapters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import jsontypeadapters.JsonTypeAdapterMapFactoryHolder;

import java.lang.reflect.Type;
import java.util.Map;

@ScopeMetadata("com.elleria.appscopes.ApplicationScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JsonTypeAdapterModule_ProvideJsonTypeAdapterMapFactory implements Factory<Map<Type, Object>> {
  @Override
  public Map<Type, Object> get() {
    // get caches nothing itself; each call reaches the module method again. The component is what
    // applies the application scope.
    return provideJsonTypeAdapterMap();
  }

  public static JsonTypeAdapterModule_ProvideJsonTypeAdapterMapFactory create() {
    return JsonTypeAdapterMapFactoryHolder.INSTANCE;
  }

  public static Map<Type, Object> provideJsonTypeAdapterMap() {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(JsonTypeAdapterModule.provideJsonTypeAdapterMap());
  }
}
