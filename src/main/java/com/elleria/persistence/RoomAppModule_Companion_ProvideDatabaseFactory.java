/*
 * Supplies the RoomDatabaseImpl that the repository factories here consume: get() takes an Android
 * Context and a DatabaseMigrationCallback from two stored providers and passes both to
 * RoomAppModule.Companion.provideDatabase. The static provideDatabase also turns a null result
 * into an exception. Both providers must be supplied when the factory is created.
 */
package com.elleria.persistence;

import android.content.Context;

import com.elleria.persistence.room.RoomDatabaseImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.elleria.appscopes.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomAppModule_Companion_ProvideDatabaseFactory implements Factory<RoomDatabaseImpl> {
  // Source of the Context handed to the database builder.
  public final Provider<Context> contextProvider;

  // Source of the migration callback handed along with the context.
  public final Provider<DatabaseMigrationCallback> callbackProvider;

  public RoomAppModule_Companion_ProvideDatabaseFactory(Provider<Context> contextProvider,
      Provider<DatabaseMigrationCallback> callbackProvider) {
    this.contextProvider = contextProvider;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public RoomDatabaseImpl get() {
    // Java evaluates arguments left to right, so the context is fetched before the callback; both
    // are fetched again on every call, and the database method runs each time.
    return provideDatabase(contextProvider.get(), callbackProvider.get());
  }

  public static RoomAppModule_Companion_ProvideDatabaseFactory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<DatabaseMigrationCallback> callbackProvider) {
    // Each javax.inject.Provider is wrapped separately by Providers.asDaggerProvider.
    return new RoomAppModule_Companion_ProvideDatabaseFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(callbackProvider));
  }

  public static RoomAppModule_Companion_ProvideDatabaseFactory create(
      Provider<Context> contextProvider,
      Provider<DatabaseMigrationCallback> callbackProvider) {
    // Dagger Providers are stored as passed, without wrapping.
    return new RoomAppModule_Companion_ProvideDatabaseFactory(contextProvider, callbackProvider);
  }

  public static RoomDatabaseImpl provideDatabase(Context context,
      DatabaseMigrationCallback callback) {
    // Throws a NullPointerException if the companion method returns null instead of a database.
    return Preconditions.checkNotNullFromProvides(RoomAppModule.Companion.provideDatabase(context, callback));
  }
}
