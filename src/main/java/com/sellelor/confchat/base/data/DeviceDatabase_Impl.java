/*
 * A Room database holding two tables, file_summary_info and settings, at schema version 6.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops and validates those tables,
 * and on open stores the database and starts invalidation tracking for both tables. Each DAO is
 * created on first request and then reused for the life of this instance. clearAllTables empties
 * both tables in one transaction, then checkpoints the write-ahead log and compacts the file.
 */
package com.sellelor.confchat.base.data;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceDatabase_Impl extends DeviceDatabase {
  // volatile so that the double-checked creation in fileSummaryInfoDao hands other threads a fully
  // built DAO.
  private volatile FileSummaryInfoDao _fileSummaryInfoDao;

  private volatile SettingInfoDao _settingInfoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 6 is compared with the version stored in the database file to decide whether a
    // migration is needed.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The unique index on fs_url stops two rows from sharing a non-null URL; SQLite still
        // allows several NULLs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `file_summary_info` (`file_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fs_url` TEXT, `file_name` TEXT, `file_suffix` TEXT, `count` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_file_summary_info_fs_url` ON `file_summary_info` (`fs_url`)");
        // The primary key is key alone, so each key can exist only once in the whole table,
        // whatever the user_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `settings` (`key` TEXT NOT NULL, `value` TEXT, `user_id` INTEGER NOT NULL, PRIMARY KEY(`key`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_settings_key_user_id` ON `settings` (`key`, `user_id`)");
        // Room keeps the schema identity hash in row 42 of this table and compares it with the
        // expected hash when the database opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0cd4dcae759c07fdcfcbd5a6b1b7b739')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // After both tables are dropped, every registered callback is told that a destructive
        // migration happened.
        _db.execSQL("DROP TABLE IF EXISTS `file_summary_info`");
        _db.execSQL("DROP TABLE IF EXISTS `settings`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned before the tracker is set up and before the callbacks run, so both
        // already see the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each column is described by name, type, not-null flag and primary-key position; for
        // example file_id is INTEGER, not null, at key position 1.
        final HashMap<String, TableInfo.Column> _columnsFileSummaryInfo = new HashMap<String, TableInfo.Column>(5);
        _columnsFileSummaryInfo.put("file_id", new TableInfo.Column("file_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileSummaryInfo.put("fs_url", new TableInfo.Column("fs_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileSummaryInfo.put("file_name", new TableInfo.Column("file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileSummaryInfo.put("file_suffix", new TableInfo.Column("file_suffix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileSummaryInfo.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFileSummaryInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFileSummaryInfo = new HashSet<TableInfo.Index>(1);
        _indicesFileSummaryInfo.add(new TableInfo.Index("index_file_summary_info_fs_url", true, Arrays.asList("fs_url"), Arrays.asList("ASC")));
        final TableInfo _infoFileSummaryInfo = new TableInfo("file_summary_info", _columnsFileSummaryInfo, _foreignKeysFileSummaryInfo, _indicesFileSummaryInfo);
        final TableInfo _existingFileSummaryInfo = TableInfo.read(_db, "file_summary_info");
        // The expected layout is compared with the one read from the actual database. On any
        // difference, the result is a failure whose message holds both descriptions.
        if (! _infoFileSummaryInfo.equals(_existingFileSummaryInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "file_summary_info(com.sellelor.confchat.base.data.FileSummaryInfo).\n"
                  + " Expected:\n" + _infoFileSummaryInfo + "\n"
                  + " Found:\n" + _existingFileSummaryInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsSettings = new HashMap<String, TableInfo.Column>(3);
        _columnsSettings.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSettings = new HashSet<TableInfo.Index>(1);
        _indicesSettings.add(new TableInfo.Index("index_settings_key_user_id", true, Arrays.asList("key","user_id"), Arrays.asList("ASC","ASC")));
        final TableInfo _infoSettings = new TableInfo("settings", _columnsSettings, _foreignKeysSettings, _indicesSettings);
        final TableInfo _existingSettings = TableInfo.read(_db, "settings");
        if (! _infoSettings.equals(_existingSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "settings(com.sellelor.confchat.base.data.SettingInfo).\n"
                  + " Expected:\n" + _infoSettings + "\n"
                  + " Found:\n" + _existingSettings);
        }
        // Both tables matched the expected layout.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0cd4dcae759c07fdcfcbd5a6b1b7b739", "fdd59b7846c31c2d91cceacb60ca31ba");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper comes from the factory in the configuration, built with this database's name and
    // the open callback above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both tables are tracked for change notifications; there are no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "file_summary_info","settings");
  }

  @Override
  public void clearAllTables() {
    // Must not run on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Rows are deleted but the tables stay, all inside one transaction.
      _db.execSQL("DELETE FROM `file_summary_info`");
      _db.execSQL("DELETE FROM `settings`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full checkpoint writes the log back into the main file.
      // VACUUM then runs only if no outer transaction is still open, because SQLite cannot vacuum
      // inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO interface is mapped to the converter list of its implementation.
    _typeConvertersMap.put(FileSummaryInfoDao.class, FileSummaryInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SettingInfoDao.class, SettingInfoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No automatic migrations are registered.
    return Arrays.asList();
  }

  @Override
  public FileSummaryInfoDao fileSummaryInfoDao() {
    // The first check skips the lock once the DAO exists. The second check, inside the lock, makes
    // sure two racing threads create only one instance.
    if (_fileSummaryInfoDao != null) {
      return _fileSummaryInfoDao;
    } else {
      synchronized(this) {
        if(_fileSummaryInfoDao == null) {
          _fileSummaryInfoDao = new FileSummaryInfoDao_Impl(this);
        }
        return _fileSummaryInfoDao;
      }
    }
  }

  @Override
  public SettingInfoDao settingInfoDao() {
    if (_settingInfoDao != null) {
      return _settingInfoDao;
    } else {
      synchronized(this) {
        if(_settingInfoDao == null) {
          _settingInfoDao = new SettingInfoDao_Impl(this);
        }
        return _settingInfoDao;
      }
    }
  }
}
