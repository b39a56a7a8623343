/*
 * Backs the app's Room database. It builds the SQLite open helper around RoomSchemaDelegate, tells
 * Room which tables to watch for changes, wipes every table on request and creates each DAO
 * lazily, once. RoomSchemaDelegate does the schema work when the file is created, opened or
 * upgraded, and reaches back into this object through the static accessors at the end to fire
 * callbacks and store the open connection. Each DAO getter uses double-checked locking on this
 * object, so concurrent first calls still yield a single DAO that every later call returns.
 */
package com.elleria.persistence.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.room.RoomSchemaDelegate;

import java.lang.Class;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of RoomDatabaseImpl: opens the file through RoomSchemaDelegate (schema
 * version 28) and hands out one instance of each DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDatabaseImpl_Impl extends RoomDatabaseImpl {
  // Each DAO field starts null and is written once, inside synchronized(this). volatile makes the
  // finished object visible to threads that read it without taking the lock.
  private volatile DoorDao _doorDao;

  private volatile UnitLockDao _unitLockDao;

  private volatile FavDoorDao _favDoorDao;

  private volatile UnitLockFavDao _unitLockFavDao;

  private volatile WorkspaceDao _workspaceDao;

  private volatile UserProfileDao _userProfileDao;

  private volatile SiteDao _siteDao;

  private volatile ReadAnnouncementDao _readAnnouncementDao;

  private volatile AppUsageRecordDao _appUsageRecordDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The two equal strings are the identity hashes RoomOpenHelper compares with the one stored in
    // the file. On a mismatch, Room refuses to open the database rather than use a schema it
    // cannot verify.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomSchemaDelegate(this), "5565f88d29fd165ff0b3a500fddc7cb4", "5565f88d29fd165ff0b3a500fddc7cb4");
    // config.name names the database file; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory given to the builder decides which SQLite implementation backs the helper.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty and a change to a table
    // notifies only observers of that table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers can only register for the tables named here, and Room matches them by these exact
    // names.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "door","unit_lock","fav_door","workspace","user_profile","read_announcements","app_usage_records");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries, since
    // deleting every row and vacuuming block on the whole file.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction: if any of them throws, setTransactionSuccessful is
      // skipped and endTransaction rolls every table back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `door`");
      _db.execSQL("DELETE FROM `unit_lock`");
      _db.execSQL("DELETE FROM `fav_door`");
      _db.execSQL("DELETE FROM `workspace`");
      _db.execSQL("DELETE FROM `user_profile`");
      _db.execSQL("DELETE FROM `read_announcements`");
      _db.execSQL("DELETE FROM `app_usage_records`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even after a failed delete. A FULL checkpoint first copies the write-ahead log into
      // the main file, so the VACUUM that follows can shrink the file itself.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it runs only when no outer transaction is
      // still open, for example when clearAllTables was called from within another transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO to the converter classes its queries need. Room reads this at start-up to
    // match them against the converters given to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DoorDao.class, DoorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UnitLockDao.class, UnitLockDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavDoorDao.class, FavDoorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UnitLockFavDao.class, UnitLockFavDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WorkspaceDao.class, WorkspaceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserProfileDao.class, UserProfileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SiteDao.class, SiteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReadAnnouncementDao.class, ReadAnnouncementDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppUsageRecordDao.class, AppUsageRecordDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because no automatic migrations are declared, so schema upgrades rely only on
    // migrations handed to the builder.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public DoorDao doorDataDao() {
    // Takes the fast path without the lock once the DAO exists. The second null check inside the
    // lock stops two threads that both saw null from building two DAOs.
    if (_doorDao != null) {
      return _doorDao;
    } else {
      synchronized(this) {
        if(_doorDao == null) {
          _doorDao = new DoorDao_Impl(this);
        }
        return _doorDao;
      }
    }
  }

  @Override
  public UnitLockDao unitLockDao() {
    if (_unitLockDao != null) {
      return _unitLockDao;
    } else {
      synchronized(this) {
        if(_unitLockDao == null) {
          _unitLockDao = new UnitLockDao_Impl(this);
        }
        return _unitLockDao;
      }
    }
  }

  @Override
  public FavDoorDao favDoorDao() {
    if (_favDoorDao != null) {
      return _favDoorDao;
    } else {
      synchronized(this) {
        if(_favDoorDao == null) {
          _favDoorDao = new FavDoorDao_Impl(this);
        }
        return _favDoorDao;
      }
    }
  }

  @Override
  public UnitLockFavDao unitLockFavDao() {
    if (_unitLockFavDao != null) {
      return _unitLockFavDao;
    } else {
      synchronized(this) {
        if(_unitLockFavDao == null) {
          _unitLockFavDao = new UnitLockFavDao_Impl(this);
        }
        return _unitLockFavDao;
      }
    }
  }

  @Override
  public WorkspaceDao workspaceDao() {
    if (_workspaceDao != null) {
      return _workspaceDao;
    } else {
      synchronized(this) {
        if(_workspaceDao == null) {
          _workspaceDao = new WorkspaceDao_Impl(this);
        }
        return _workspaceDao;
      }
    }
  }

  @Override
  public UserProfileDao userProfileDao() {
    if (_userProfileDao != null) {
      return _userProfileDao;
    } else {
      synchronized(this) {
        if(_userProfileDao == null) {
          _userProfileDao = new UserProfileDao_Impl(this);
        }
        return _userProfileDao;
      }
    }
  }

  @Override
  public SiteDao siteDao() {
    if (_siteDao != null) {
      return _siteDao;
    } else {
      synchronized(this) {
        if(_siteDao == null) {
          _siteDao = new SiteDao_Impl(this);
        }
        return _siteDao;
      }
    }
  }

  @Override
  public ReadAnnouncementDao readAnnouncementDao() {
    if (_readAnnouncementDao != null) {
      return _readAnnouncementDao;
    } else {
      synchronized(this) {
        if(_readAnnouncementDao == null) {
          _readAnnouncementDao = new ReadAnnouncementDao_Impl(this);
        }
        return _readAnnouncementDao;
      }
    }
  }

  @Override
  public AppUsageRecordDao appUsageDao() {
    if (_appUsageRecordDao != null) {
      return _appUsageRecordDao;
    } else {
      synchronized(this) {
        if(_appUsageRecordDao == null) {
          _appUsageRecordDao = new AppUsageRecordDao_Impl(this);
        }
        return _appUsageRecordDao;
      }
    }
  }

  /**
   * RoomSchemaDelegate lives outside this class, so it reaches the callbacks, the database field
   * and the invalidation tracker set-up through these.
   */
  public static List<? extends RoomDatabase.Callback> getCreateCallbacks(RoomDatabaseImpl_Impl db) {
    // All three accessors return the same mCallbacks list, so the delegate gets every builder
    // callback for each event and chooses which callback method to invoke.
    return db.mCallbacks;
  }

  public static List<? extends RoomDatabase.Callback> getDropCallbacks(RoomDatabaseImpl_Impl db) {
    return db.mCallbacks;
  }

  public static List<? extends RoomDatabase.Callback> getOpenCallbacks(RoomDatabaseImpl_Impl db) {
    return db.mCallbacks;
  }

  public static void setDatabase(RoomDatabaseImpl_Impl db, SupportSQLiteDatabase database) {
    // Gives the delegate write access to the base class's mDatabase field, which it fills with the
    // connection it was handed on open.
    db.mDatabase = database;
  }

  @Override
  public void internalInitInvalidationTracker(@NonNull SupportSQLiteDatabase db) {
    // Adds no behaviour of its own: it forwards to the base class and widens access to public.
    super.internalInitInvalidationTracker(db);
  }
}
