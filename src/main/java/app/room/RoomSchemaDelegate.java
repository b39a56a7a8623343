package app.room;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.elleria.persistence.room.RoomDatabaseImpl_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Room open-helper delegate that creates, drops and validates the database schema.
 */
public final class RoomSchemaDelegate extends RoomOpenHelper.Delegate {

  /**
   * DB schema delegate constructor
   *
   * @param roomDatabase DB impl.
   */
  public RoomSchemaDelegate(RoomDatabaseImpl_Impl roomDatabase) {
    // The parent Delegate keeps this integer as the schema version; RoomOpenHelper compares it
    // with the version stored in the file to decide whether to create, migrate or just open.
    super(28);

    // The same database object is the source of every callback list read below and the target of
    // setDatabase in onOpen.
    this.roomDatabase = roomDatabase;
  }

  /* Fields */

  public final RoomDatabaseImpl_Impl roomDatabase;

  /* Overrides */

  @Override
  public void createAllTables(SupportSQLiteDatabase db) {
    // IF NOT EXISTS lets a repeated run leave an existing table alone instead of failing; each
    // column here must match the doorColumns entries in onValidateSchema in name, type affinity,
    // NOT NULL flag and primary-key position.
    db.execSQL("CREATE TABLE IF NOT EXISTS `door` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `address` TEXT NOT NULL, `isNearby` INTEGER NOT NULL, `company_id` INTEGER NOT NULL, `remote_unlock` INTEGER NOT NULL, `dordaVelEnabled` INTEGER NOT NULL, `visitorEnterPinEnabled` INTEGER NOT NULL, `stidEnabled` INTEGER NOT NULL, `isLiveViewAndCallbackEnabled` INTEGER NOT NULL, `lastLiveViewUpdatedAt` INTEGER, `livePhotoUrl` TEXT, `order_num` INTEGER NOT NULL, `color` INTEGER NOT NULL, `siteId` INTEGER NOT NULL, `siteName` TEXT NOT NULL, `schedule` TEXT NOT NULL, `timezone` TEXT, `status` TEXT, `lockStatus` TEXT, PRIMARY KEY(`id`))");
    db.execSQL("CREATE TABLE IF NOT EXISTS `unit_lock` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `address` TEXT NOT NULL, `company_id` INTEGER NOT NULL, `siteId` INTEGER NOT NULL, `siteName` TEXT NOT NULL, `siteAddress` TEXT NOT NULL, `type` TEXT, `unitId` INTEGER NOT NULL, `timezone` TEXT, `status` TEXT, `lockStatus` TEXT, PRIMARY KEY(`id`))");
    db.execSQL("CREATE TABLE IF NOT EXISTS `fav_door` (`id` INTEGER NOT NULL, `company_id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isLock` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    db.execSQL("CREATE TABLE IF NOT EXISTS `workspace` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `displayName` TEXT NOT NULL, `commonId` TEXT, PRIMARY KEY(`id`))");
    db.execSQL("CREATE TABLE IF NOT EXISTS `user_profile` (`id` INTEGER NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `email` TEXT NOT NULL, `role` TEXT NOT NULL, `isGeneratePinEnabled` INTEGER NOT NULL, `pin` TEXT, `imageUrl` TEXT NOT NULL, `intercom_via_app` INTEGER NOT NULL, `intercom_via_phone` INTEGER NOT NULL, `intercom_country_code` TEXT, `intercom_phone_number` TEXT, `stid_enabled` INTEGER NOT NULL, `stid_pid` TEXT, `stid_site_code` INTEGER, `enableCustomPin` INTEGER NOT NULL, `maxDigitsInCustomPin` INTEGER, `minDigitsInCustomPin` INTEGER, `isBillingEnabled` INTEGER NOT NULL, `subscriptionPlan` TEXT NOT NULL, `gatedFeatures` TEXT NOT NULL, `visitor_pin_max_duration` INTEGER, `subscription_end_date` INTEGER, `isFaceScanEnabled` INTEGER NOT NULL, `isEmailDummy` INTEGER NOT NULL, `workspaceId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    db.execSQL("CREATE TABLE IF NOT EXISTS `read_announcements` (`id` INTEGER NOT NULL, `date` INTEGER NOT NULL, `workspaceId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    // Unlike the other tables, id here uses AUTOINCREMENT, so SQLite assigns ids that do not reuse
    // values of deleted rows; the expected column in onValidateSchema still describes it as a
    // non-null INTEGER at key position 1.
    db.execSQL("CREATE TABLE IF NOT EXISTS `app_usage_records` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `type` TEXT NOT NULL, `isSuccessful` INTEGER, `duration` REAL)");
    // Room keeps its identity hash in this one-row table; it is created last so it exists only
    // once the data tables above were created without error.
    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // Row id 42 is the fixed key Room reads back on open; INSERT OR REPLACE overwrites any earlier
    // hash instead of adding a second row, and the stored string must change whenever the schema
    // above changes or the open check rejects the file.
    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5565f88d29fd165ff0b3a500fddc7cb4')");
  }

  /**
   * Runs when the open helper recreates the database instead of migrating it, before
   * createAllTables is called again.
   */
  @Override
  public void dropAllTables(SupportSQLiteDatabase db) {
    // The seven DROP statements mirror the seven CREATE statements; room_master_table is not
    // dropped here and is refreshed by the INSERT OR REPLACE in createAllTables.
    db.execSQL("DROP TABLE IF EXISTS `door`");
    db.execSQL("DROP TABLE IF EXISTS `unit_lock`");
    db.execSQL("DROP TABLE IF EXISTS `fav_door`");
    db.execSQL("DROP TABLE IF EXISTS `workspace`");
    db.execSQL("DROP TABLE IF EXISTS `user_profile`");
    db.execSQL("DROP TABLE IF EXISTS `read_announcements`");
    db.execSQL("DROP TABLE IF EXISTS `app_usage_records`");
    // Callbacks are fetched only after all tables are gone, so onDestructiveMigration always sees
    // an empty schema.
    List<? extends RoomDatabase.Callback> roomCallbacks = RoomDatabaseImpl_Impl.getDropCallbacks(roomDatabase);
    // A null list means no callbacks were registered and the loop is skipped; an empty list simply
    // runs zero times.
    if (roomCallbacks != null) {
      for (RoomDatabase.Callback roomCallback : roomCallbacks) {
        roomCallback.onDestructiveMigration(db);
      }
    }
  }

  /**
   * Called only for a file that had no schema yet, after createAllTables has built the tables, so
   * callbacks can rely on the tables existing.
   */
  @Override
  public void onCreate(SupportSQLiteDatabase db) {
    // Same null handling as in dropAllTables: no registered callbacks leaves onCreate without side
    // effects.
    List<? extends RoomDatabase.Callback> roomCallbacks = RoomDatabaseImpl_Impl.getCreateCallbacks(roomDatabase);
    if (roomCallbacks != null) {
      for (RoomDatabase.Callback roomCallback : roomCallbacks) {
        roomCallback.onCreate(db);
      }
    }
  }

  /**
   * Called on every successful open, after creation, migration or validation has finished.
   */
  @Override
  public void onOpen(SupportSQLiteDatabase db) {
    // Attaching db to roomDatabase comes first so that the tracker setup and every open callback
    // run against a database that is already attached to it.
    RoomDatabaseImpl_Impl.setDatabase(roomDatabase, db);
    // Sets up invalidation tracking on this connection; it must run before callbacks so that
    // writes made inside an onOpen callback can already be observed.
    roomDatabase.internalInitInvalidationTracker(db);
    // Open callbacks run last, in list order, each receiving the same db handle.
    List<? extends RoomDatabase.Callback> roomCallbacks = RoomDatabaseImpl_Impl.getOpenCallbacks(roomDatabase);
    if (roomCallbacks != null) {
      for (RoomDatabase.Callback roomCallback : roomCallbacks) {
        roomCallback.onOpen(db);
      }
    }
  }

  /**
   * Runs before any migration step touches the tables.
   */
  @Override
  public void onPreMigrate(SupportSQLiteDatabase db) {
    // Removes FTS synchronisation triggers so that migration statements are not blocked or slowed
    // by them.
    DBUtil.dropFtsSyncTriggers(db);
  }

  /**
   * Nothing is rebuilt after migration; no FTS table is created in createAllTables, so there are
   * no FTS triggers to restore.
   */
  @Override
  public void onPostMigrate(SupportSQLiteDatabase db) { /* Do nothing */ }

  /**
   * Tables are checked in a fixed order (door, unit_lock, fav_door, workspace, user_profile,
   * read_announcements, app_usage_records) and the method returns on the first mismatch, so a
   * failure message names one table only even if several differ.
   */
  @Override
  public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {

    // Capacity 20 equals the number of door columns, so the map never resizes while it is filled.
    HashMap<String, TableInfo.Column> doorColumns = new HashMap<String, TableInfo.Column>(20);
    // Arguments are column name, type affinity, NOT NULL flag, primary-key position, default value
    // and origin; position 1 marks id as the first and only key column, while 0 on the other
    // columns means they are not part of the key.
    doorColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    doorColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    doorColumns.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    doorColumns.put("isNearby", new TableInfo.Column("isNearby", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    doorColumns.put("company_id", new TableInfo.Column("company_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    doorColumns.put("remote_unlock", new TableInfo.Column("remote_unlock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    doorColumns.put("dordaVelEnabled", new TableInfo.Column("dordaVelEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    doorColumns.put("visitorEnterPinEnabled", new TableInfo.Column("visitorEnterPinEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    doorColumns.put("stidEnabled", new TableInfo.Column("stidEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    doorColumns.put("isLiveViewAndCallbackEnabled", new TableInfo.Column("isLiveViewAndCallbackEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // false for the NOT NULL flag matches the CREATE statement, where lastLiveViewUpdatedAt has no
    // NOT NULL; flipping either side alone makes the comparison below fail.
    doorColumns.put("lastLiveViewUpdatedAt", new TableInfo.Column("lastLiveViewUpdatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    doorColumns.put("livePhotoUrl", new TableInfo.Column("livePhotoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    doorColumns.put("order_num", new TableInfo.Column("order_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    doorColumns.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    doorColumns.put("siteId", new TableInfo.Column("siteId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    doorColumns.put("siteName", new TableInfo.Column("siteName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    doorColumns.put("schedule", new TableInfo.Column("schedule", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    doorColumns.put("timezone", new TableInfo.Column("timezone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    doorColumns.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    doorColumns.put("lockStatus", new TableInfo.Column("lockStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // Both sets are empty because the CREATE statement declares no foreign keys or indices; a key
    // or index added on disk would then make equals fail.
    HashSet<TableInfo.ForeignKey> doorForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
    HashSet<TableInfo.Index> doorIndices = new HashSet<TableInfo.Index>(0);
    // Expected description assembled from the maps above, to be compared with what the open file
    // actually contains.
    TableInfo doorInfo = new TableInfo("door", doorColumns, doorForeignKeys, doorIndices);
    // Reads the live table definition from the database itself, so the result reflects the file on
    // disk rather than the CREATE text in createAllTables.
    TableInfo doorInfoFromDb = TableInfo.read(db, "door");
    // equals compares table name, columns and key sets; for example, if door.status had been
    // stored as NOT NULL, its notNull flag would be true on disk but false here, and validation
    // stops at this table.
    if (!doorInfo.equals(doorInfoFromDb)) {
      // The message names the table and its entity class, then prints both descriptions so the
      // differing column can be found by comparing Expected with Found.
      return new RoomOpenHelper.ValidationResult(false, "door(com.elleria.persistence.room.DoorEntity).\n"
              + " Expected:\n" + doorInfo + "\n"
              + " Found:\n" + doorInfoFromDb);
    }

    // Twelve entries, matching the twelve columns of unit_lock; type, timezone, status and
    // lockStatus are the only nullable ones, as in the CREATE statement.
    HashMap<String, TableInfo.Column> unitLockColumns = new HashMap<String, TableInfo.Column>(12);
    unitLockColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    unitLockColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    unitLockColumns.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    unitLockColumns.put("company_id", new TableInfo.Column("company_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    unitLockColumns.put("siteId", new TableInfo.Column("siteId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    unitLockColumns.put("siteName", new TableInfo.Column("siteName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    unitLockColumns.put("siteAddress", new TableInfo.Column("siteAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    unitLockColumns.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    unitLockColumns.put("unitId", new TableInfo.Column("unitId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    unitLockColumns.put("timezone", new TableInfo.Column("timezone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    unitLockColumns.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    unitLockColumns.put("lockStatus", new TableInfo.Column("lockStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    HashSet<TableInfo.ForeignKey> unitLockForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
    HashSet<TableInfo.Index> unitLockIndices = new HashSet<TableInfo.Index>(0);
    TableInfo unitLockInfo = new TableInfo("unit_lock", unitLockColumns, unitLockForeignKeys, unitLockIndices);
    TableInfo unitLockInfoFromDb = TableInfo.read(db, "unit_lock");
    if (!unitLockInfo.equals(unitLockInfoFromDb)) {
      return new RoomOpenHelper.ValidationResult(false, "unit_lock(com.elleria.persistence.room.UnitLockEntity).\n"
              + " Expected:\n" + unitLockInfo + "\n"
              + " Found:\n" + unitLockInfoFromDb);
    }

    // Four columns, all NOT NULL, with id alone as the primary key; the check follows the same
    // build, read and compare pattern as for door.
    HashMap<String, TableInfo.Column> favDoorColumns = new HashMap<String, TableInfo.Column>(4);
    favDoorColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    favDoorColumns.put("company_id", new TableInfo.Column("company_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    favDoorColumns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    favDoorColumns.put("isLock", new TableInfo.Column("isLock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    HashSet<TableInfo.ForeignKey> favDoorForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
    HashSet<TableInfo.Index> favDoorIndices = new HashSet<TableInfo.Index>(0);
    TableInfo favDoorInfo = new TableInfo("fav_door", favDoorColumns, favDoorForeignKeys, favDoorIndices);
    TableInfo favDoorInfoFromDb = TableInfo.read(db, "fav_door");
    if (!favDoorInfo.equals(favDoorInfoFromDb)) {
      return new RoomOpenHelper.ValidationResult(false, "fav_door(com.elleria.persistence.room.FavDoorEntity).\n"
              + " Expected:\n" + favDoorInfo + "\n"
              + " Found:\n" + favDoorInfoFromDb);
    }

    // Only commonId may be null here; name and displayName are NOT NULL on both sides.
    HashMap<String, TableInfo.Column> workspaceColumns = new HashMap<String, TableInfo.Column>(4);
    workspaceColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    workspaceColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    workspaceColumns.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    workspaceColumns.put("commonId", new TableInfo.Column("commonId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    HashSet<TableInfo.ForeignKey> workspaceForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
    HashSet<TableInfo.Index> workspaceIndices = new HashSet<TableInfo.Index>(0);
    TableInfo workspaceInfo = new TableInfo("workspace", workspaceColumns, workspaceForeignKeys, workspaceIndices);
    TableInfo workspaceInfoFromDb = TableInfo.read(db, "workspace");
    if (!workspaceInfo.equals(workspaceInfoFromDb)) {
      return new RoomOpenHelper.ValidationResult(false, "workspace(com.elleria.persistence.room.WorkspaceEntity).\n"
              + " Expected:\n" + workspaceInfo + "\n"
              + " Found:\n" + workspaceInfoFromDb);
    }

    // Capacity 26 matches the 26 user_profile columns; the nullable ones are those declared
    // without NOT NULL in createAllTables, such as pin, stid_site_code and the two custom-pin
    // digit limits.
    HashMap<String, TableInfo.Column> userProfileColumns = new HashMap<String, TableInfo.Column>(26);
    userProfileColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    userProfileColumns.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    userProfileColumns.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    userProfileColumns.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    userProfileColumns.put("role", new TableInfo.Column("role", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    userProfileColumns.put("isGeneratePinEnabled", new TableInfo.Column("isGeneratePinEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    userProfileColumns.put("pin", new TableInfo.Column("pin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    userProfileColumns.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    userProfileColumns.put("intercom_via_app", new TableInfo.Column("intercom_via_app", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    userProfileColumns.put("intercom_via_phone", new TableInfo.Column("intercom_via_phone", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    userProfileColumns.put("intercom_country_code", new TableInfo.Column("intercom_country_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    userProfileColumns.put("intercom_phone_number", new TableInfo.Column("intercom_phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    userProfileColumns.put("stid_enabled", new TableInfo.Column("stid_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    userProfileColumns.put("stid_pid", new TableInfo.Column("stid_pid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    userProfileColumns.put("stid_site_code", new TableInfo.Column("stid_site_code", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    userProfileColumns.put("enableCustomPin", new TableInfo.Column("enableCustomPin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    userProfileColumns.put("maxDigitsInCustomPin", new TableInfo.Column("maxDigitsInCustomPin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    userProfileColumns.put("minDigitsInCustomPin", new TableInfo.Column("minDigitsInCustomPin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    userProfileColumns.put("isBillingEnabled", new TableInfo.Column("isBillingEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    userProfileColumns.put("subscriptionPlan", new TableInfo.Column("subscriptionPlan", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    userProfileColumns.put("gatedFeatures", new TableInfo.Column("gatedFeatures", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    userProfileColumns.put("visitor_pin_max_duration", new TableInfo.Column("visitor_pin_max_duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    userProfileColumns.put("subscription_end_date", new TableInfo.Column("subscription_end_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    userProfileColumns.put("isFaceScanEnabled", new TableInfo.Column("isFaceScanEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    userProfileColumns.put("isEmailDummy", new TableInfo.Column("isEmailDummy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    userProfileColumns.put("workspaceId", new TableInfo.Column("workspaceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    HashSet<TableInfo.ForeignKey> userProfileForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
    HashSet<TableInfo.Index> userProfileIndices = new HashSet<TableInfo.Index>(0);
    TableInfo userProfileInfo = new TableInfo("user_profile", userProfileColumns, userProfileForeignKeys, userProfileIndices);
    TableInfo userProfileInfoFromDb = TableInfo.read(db, "user_profile");
    if (!userProfileInfo.equals(userProfileInfoFromDb)) {
      return new RoomOpenHelper.ValidationResult(false, "user_profile(com.elleria.persistence.room.UserProfileEntity).\n"
              + " Expected:\n" + userProfileInfo + "\n"
              + " Found:\n" + userProfileInfoFromDb);
    }

    // Three NOT NULL integer columns with id as the key; the same capacity-equals-count rule as
    // above holds.
    HashMap<String, TableInfo.Column> readAnnouncementsColumns = new HashMap<String, TableInfo.Column>(3);
    readAnnouncementsColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    readAnnouncementsColumns.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    readAnnouncementsColumns.put("workspaceId", new TableInfo.Column("workspaceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    HashSet<TableInfo.ForeignKey> readAnnouncementsForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
    HashSet<TableInfo.Index> readAnnouncementsIndices = new HashSet<TableInfo.Index>(0);
    TableInfo readAnnouncementsInfo = new TableInfo("read_announcements", readAnnouncementsColumns, readAnnouncementsForeignKeys, readAnnouncementsIndices);
    TableInfo readAnnouncementsInfoFromDb = TableInfo.read(db, "read_announcements");
    if (!readAnnouncementsInfo.equals(readAnnouncementsInfoFromDb)) {
      return new RoomOpenHelper.ValidationResult(false, "read_announcements(com.elleria.persistence.room.ReadAnnouncementEntity).\n"
              + " Expected:\n" + readAnnouncementsInfo + "\n"
              + " Found:\n" + readAnnouncementsInfoFromDb);
    }

    // Five columns; isSuccessful and duration are the only nullable ones, and duration uses REAL
    // affinity rather than INTEGER.
    HashMap<String, TableInfo.Column> appUsageRecordsColumns = new HashMap<String, TableInfo.Column>(5);
    // Described like every other id: INTEGER, not null, key position 1.
    appUsageRecordsColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    appUsageRecordsColumns.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    appUsageRecordsColumns.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    appUsageRecordsColumns.put("isSuccessful", new TableInfo.Column("isSuccessful", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // Type "REAL" must match the REAL declaration in createAllTables; storing it as INTEGER on
    // disk would make this table fail validation.
    appUsageRecordsColumns.put("duration", new TableInfo.Column("duration", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    HashSet<TableInfo.ForeignKey> appUsageRecordsForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
    HashSet<TableInfo.Index> appUsageRecordsIndices = new HashSet<TableInfo.Index>(0);
    TableInfo appUsageRecordsInfo = new TableInfo("app_usage_records", appUsageRecordsColumns, appUsageRecordsForeignKeys, appUsageRecordsIndices);
    TableInfo appUsageRecordsInfoFromDb = TableInfo.read(db, "app_usage_records");
    if (!appUsageRecordsInfo.equals(appUsageRecordsInfoFromDb)) {
      return new RoomOpenHelper.ValidationResult(false, "app_usage_records(com.elleria.persistence.room.AppUsageRecordEntity).\n"
              + " Expected:\n" + appUsageRecordsInfo + "\n"
              + " Found:\n" + appUsageRecordsInfoFromDb);
    }

    // Reached only when all seven tables matched; a valid result carries no message, so null is
    // passed.
    return new RoomOpenHelper.ValidationResult(true, null);
  }
}
