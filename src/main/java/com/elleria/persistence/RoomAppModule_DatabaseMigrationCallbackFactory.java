/*
 * Supplies the DatabaseMigrationCallback, which needs no inputs, so the factory has no fields and
 * get() forwards to the static RoomAppModule.databaseMigrationCallback.
 */
package com.elleria.persistence;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.persistence.mapping.DatabaseMigrationCallbackFactoryHolder;

@ScopeMetadata("com.elleria.appscopes.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class RoomAppModule_DatabaseMigrationCallbackFactory implements Factory<DatabaseMigrationCallback> {
  @Override
  public DatabaseMigrationCallback get() {
    return databaseMigrationCallback();
  }

  public static RoomAppModule_DatabaseMigrationCallbackFactory create() {
    // Returns the shared instance held in DatabaseMigrationCallbackFactoryHolder instead of
    // allocating a new one; this works because the factory carries no state.
    return DatabaseMigrationCallbackFactoryHolder.migrationCallbackFactory;
  }

  public static DatabaseMigrationCallback databaseMigrationCallback() {
    // A null from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RoomAppModule.databaseMigrationCallback());
  }
}
