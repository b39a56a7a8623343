/*
 * Creates one RoomAppModule_Companion_DatabaseMigrationCallbackFactory when the class loads and
 * shares it through a static final field.
 */
package app.persistence.mapping;

import com.elleria.persistence.RoomAppModule_Companion_DatabaseMigrationCallbackFactory;

public abstract class DatabaseMigrationCallbackHolder {
  public static final RoomAppModule_Companion_DatabaseMigrationCallbackFactory migrationCallbackFactory = new RoomAppModule_Companion_DatabaseMigrationCallbackFactory();
}
