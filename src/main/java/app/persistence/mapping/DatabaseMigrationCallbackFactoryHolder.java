/*
 * Creates one RoomAppModule_DatabaseMigrationCallbackFactory when the class loads and exposes it
 * through a static final field.
 */
package app.persistence.mapping;

import com.elleria.persistence.RoomAppModule_DatabaseMigrationCallbackFactory;

public abstract class DatabaseMigrationCallbackFactoryHolder {
  public static final RoomAppModule_DatabaseMigrationCallbackFactory migrationCallbackFactory = new RoomAppModule_DatabaseMigrationCallbackFactory();
}
