package com.sellelor.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.sellelor.db.dao.MeetingHistoryDao;
import com.sellelor.db.dao.MeetingHistoryDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Room implementation of MeetingDatabase, in the form Room's processor generates: schema version 1
 * with the one table meeting_history(id, meetingTitle, pcodeOrLink, userId).
 */
public final class MeetingDatabase_Impl extends MeetingDatabase {
    private volatile MeetingHistoryDao _meetingHistoryDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `meeting_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `meetingTitle` TEXT NOT NULL, `pcodeOrLink` TEXT NOT NULL, `userId` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7d2c4e9a1b3f5d6e8a0c2b4d6f8e1a3c')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `meeting_history`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columns = new HashMap<>(4);
                _columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("meetingTitle", new TableInfo.Column("meetingTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("pcodeOrLink", new TableInfo.Column("pcodeOrLink", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _info = new TableInfo("meeting_history", _columns, new HashSet<>(0), new HashSet<>(0));
                final TableInfo _existing = TableInfo.read(_db, "meeting_history");
                if (!_info.equals(_existing)) {
                    return new RoomOpenHelper.ValidationResult(false, "meeting_history(com.sellelor.db.entity.MeetingItem).\n Expected:\n" + _info + "\n Found:\n" + _existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "7d2c4e9a1b3f5d6e8a0c2b4d6f8e1a3c", "3e5a7c9b1d2f4a6c8e0b2d4f6a8c1e3b");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0), "meeting_history");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `meeting_history`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public MeetingHistoryDao meetingHistoryDao() {
        if (_meetingHistoryDao != null) {
            return _meetingHistoryDao;
        } else {
            synchronized (this) {
                if (_meetingHistoryDao == null) {
                    _meetingHistoryDao = new MeetingHistoryDao_Impl(this);
                }
                return _meetingHistoryDao;
            }
        }
    }
}
