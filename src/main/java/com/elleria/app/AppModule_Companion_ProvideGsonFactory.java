/*
 * Exposes the Gson binding from AppModule.Companion.provideGson, with no inputs. create() returns
 * a shared factory instance held in CompanionGsonHolder rather than constructing a new one.
 */
package com.elleria.app;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.callbacks5.CompanionGsonHolder;

@ScopeMetadata("com.elleria.appscopes.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_Companion_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    // Each call asks the module again; this class caches no Gson.
    return provideGson();
  }

  public static AppModule_Companion_ProvideGsonFactory create() {
    // Returns the same stored instance on every call; since the class has no fields, one instance
    // can serve all callers.
    return CompanionGsonHolder.gsonFactory;
  }

  public static Gson provideGson() {
    // A null Gson raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideGson());
  }
}
