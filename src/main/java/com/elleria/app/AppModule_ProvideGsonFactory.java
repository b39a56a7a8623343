/*
 * Dagger factory for the application-scoped Gson. It takes no inputs, so create returns one shared
 * instance kept in GsonHolder. get calls AppModule.provideGson each time and throws
 * NullPointerException if that returns null.
 */
package com.elleria.app;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.callbacks5.GsonHolder;

@ScopeMetadata("com.elleria.appscopes.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static AppModule_ProvideGsonFactory create() {
    return GsonHolder.gsonFactory;
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(AppModule.provideGson());
  }
}
