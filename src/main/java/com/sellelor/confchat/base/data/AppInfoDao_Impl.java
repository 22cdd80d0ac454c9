/*
 * Reads and writes AppInfo rows in the app_info table. The fields name, androidUrl and index are
 * stored in the columns title, url and orders_seq. The constructor builds two statement adapters
 * once and reuses them: an insert-or-replace adapter for insert and insertAll, and a
 * delete-by-app_id adapter for delete. Each write runs inside its own transaction. The two queries
 * look up column positions by name and build a new AppInfo from each row.
 */
package com.sellelor.confchat.base.data;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Room access to app_info. Only appId, name, desc, logoUrl, androidUrl and index (in orders_seq)
 * are stored. All other fields come back with the no-arg constructor defaults, such as eventCount
 * -1.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppInfoDao_Impl implements AppInfoDao {
  // The single database that every adapter, transaction and query in this DAO uses.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppInfo> __insertionAdapterOfAppInfo;

  private final EntityDeletionOrUpdateAdapter<AppInfo> __deletionAdapterOfAppInfo;

  public AppInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppInfo = new EntityInsertionAdapter<AppInfo>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts on a key or unique column replaces the existing
        // row instead of making the insert fail.
        return "INSERT OR REPLACE INTO `app_info` (`app_id`,`title`,`desc`,`logo_url`,`url`,`orders_seq`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppInfo value) {
        // Bind positions 1 to 6 follow the column order in the query above, and null strings are
        // bound as SQL NULL.
        stmt.bindLong(1, value.appId);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.desc == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.desc);
        }
        if (value.logoUrl == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.logoUrl);
        }
        if (value.androidUrl == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.androidUrl);
        }
        // index is stored as it is, so an entry that never got a position is saved with
        // Integer.MAX_VALUE.
        stmt.bindLong(6, value.index);
      }
    };
    this.__deletionAdapterOfAppInfo = new EntityDeletionOrUpdateAdapter<AppInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `app_info` WHERE `app_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppInfo value) {
        // Only appId is bound, so the other fields of the passed object do not affect which row is
        // deleted.
        stmt.bindLong(1, value.appId);
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every stored column is an int or a String.
    return Collections.emptyList();
  }

  @Override
  public long insert(final AppInfo appInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfAppInfo.insertAndReturnId(appInfo);
      // Marking the transaction successful before endTransaction commits the work. If the insert
      // throws, the finally block ends the transaction without this mark and the work is rolled
      // back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends AppInfo> mItems) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so either every row is stored or none is. An
      // empty list writes nothing.
      __insertionAdapterOfAppInfo.insert(mItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final AppInfo appInfo) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, so a missing app_id gives 0.
      _total += __deletionAdapterOfAppInfo.handle(appInfo);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AppInfo> getAppInfos() {
    // The order by orders_seq ascending matches AppInfo.compareTo, which sorts by index.
    final String _sql = "SELECT * FROM app_info order by orders_seq asc";
    // A pooled statement with zero bind arguments; it is released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once per query, and a missing column throws.
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_url");
      final int _cursorIndexOfAndroidUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "orders_seq");
      // The list is pre-sized to the cursor's row count.
      final List<AppInfo> _result = new ArrayList<AppInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppInfo _item;
        _item = new AppInfo();
        _item.appId = _cursor.getInt(_cursorIndexOfAppId);
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _item.desc = null;
        } else {
          _item.desc = _cursor.getString(_cursorIndexOfDesc);
        }
        if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
          _item.logoUrl = null;
        } else {
          _item.logoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
        }
        if (_cursor.isNull(_cursorIndexOfAndroidUrl)) {
          _item.androidUrl = null;
        } else {
          _item.androidUrl = _cursor.getString(_cursorIndexOfAndroidUrl);
        }
        _item.index = _cursor.getInt(_cursorIndexOfIndex);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to the pool even when reading a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AppInfo getByAppId(final int appId) {
    final String _sql = "SELECT * FROM app_info where app_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, appId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_url");
      final int _cursorIndexOfAndroidUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "orders_seq");
      final AppInfo _result;
      // Only the first row is read. If no row matches appId, the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new AppInfo();
        _result.appId = _cursor.getInt(_cursorIndexOfAppId);
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _result.desc = null;
        } else {
          _result.desc = _cursor.getString(_cursorIndexOfDesc);
        }
        if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
          _result.logoUrl = null;
        } else {
          _result.logoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
        }
        if (_cursor.isNull(_cursorIndexOfAndroidUrl)) {
          _result.androidUrl = null;
        } else {
          _result.androidUrl = _cursor.getString(_cursorIndexOfAndroidUrl);
        }
        _result.index = _cursor.getInt(_cursorIndexOfIndex);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
