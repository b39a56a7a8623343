/*
 * Supplies the DatabaseMigrationCallback built by RoomAppModule.Companion; the factory has no
 * fields or inputs, so one shared instance serves every request.
 */
package com.elleria.persistence;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.persistence.mapping.DatabaseMigrationCallbackHolder;

@ScopeMetadata("com.elleria.appscopes.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomAppModule_Companion_DatabaseMigrationCallbackFactory implements Factory<DatabaseMigrationCallback> {
  @Override
  public DatabaseMigrationCallback get() {
    return databaseMigrationCallback();
  }

  public static RoomAppModule_Companion_DatabaseMigrationCallbackFactory create() {
    // Returns the instance held by DatabaseMigrationCallbackHolder instead of allocating one,
    // which works because the factory carries no state.
    return DatabaseMigrationCallbackHolder.INSTANCE;
  }

  public static DatabaseMigrationCallback databaseMigrationCallback() {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(RoomAppModule.Companion.databaseMigrationCallback());
  }
}
