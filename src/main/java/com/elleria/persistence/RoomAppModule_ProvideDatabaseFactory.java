/*
 * Builds the RoomDatabaseImpl from an Android Context and a DatabaseMigrationCallback, each taken
 * from its own provider, by calling RoomAppModule.provideDatabase. Both create overloads produce
 * the same factory, and the javax.inject form wraps each provider separately. The application
 * scope is recorded as metadata only; get() itself performs a full build each time.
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
public final class RoomAppModule_ProvideDatabaseFactory implements Factory<RoomDatabaseImpl> {
  public final Provider<Context> contextProvider;

  /**
   * Any DatabaseMigrationCallback binding can sit behind this provider; it is read only when get()
   * runs.
   */
  public final Provider<DatabaseMigrationCallback> callbackProvider;

  public RoomAppModule_ProvideDatabaseFactory(Provider<Context> contextProvider,
      Provider<DatabaseMigrationCallback> callbackProvider) {
    this.contextProvider = contextProvider;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public RoomDatabaseImpl get() {
    // Java evaluates the arguments left to right, so the Context is fetched before the callback,
    // and both are fetched again on every call.
    return provideDatabase(contextProvider.get(), callbackProvider.get());
  }

  public static RoomAppModule_ProvideDatabaseFactory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<DatabaseMigrationCallback> callbackProvider) {
    // Each javax.inject provider is adapted on its own, so the two inputs can come from unrelated
    // sources.
    return new RoomAppModule_ProvideDatabaseFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(callbackProvider));
  }

  public static RoomAppModule_ProvideDatabaseFactory create(Provider<Context> contextProvider,
      Provider<DatabaseMigrationCallback> callbackProvider) {
    return new RoomAppModule_ProvideDatabaseFactory(contextProvider, callbackProvider);
  }

  public static RoomDatabaseImpl provideDatabase(Context context,
      DatabaseMigrationCallback callback) {
    // A null database from the module method is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(RoomAppModule.provideDatabase(context, callback));
  }
}
