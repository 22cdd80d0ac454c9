package com.sellelor.confchat.base.data;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

/**
 * Room access to file_summary_info. A file_id of 0 inserts a new row with the next id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FileSummaryInfoDao_Impl implements FileSummaryInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FileSummaryInfo> __insertionAdapterOfFileSummaryInfo;

  public FileSummaryInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFileSummaryInfo = new EntityInsertionAdapter<FileSummaryInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `file_summary_info` (`file_id`,`fs_url`,`file_name`,`file_suffix`,`count`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FileSummaryInfo value) {
        stmt.bindLong(1, value.getFileId());
        bindNullable(stmt, 2, value.getFsUrl());
        bindNullable(stmt, 3, value.getFileName());
        bindNullable(stmt, 4, value.getFileSuffix());
        stmt.bindLong(5, value.getCount());
      }
    };
  }

  private static void bindNullable(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final FileSummaryInfo fileSummaryInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfFileSummaryInfo.insertAndReturnId(fileSummaryInfo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public FileSummaryInfo getByFileNameAndSuffix(final String fileName, final String suffix) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM file_summary_info where file_name = ? and file_suffix = ? LIMIT 1", 2);
    _statement.bindString(1, fileName);
    _statement.bindString(2, suffix);
    return queryOne(_statement);
  }

  @Override
  public FileSummaryInfo getByFsUrl(final String fsUrl) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM file_summary_info where fs_url = ? LIMIT 1", 1);
    _statement.bindString(1, fsUrl);
    return queryOne(_statement);
  }

  private FileSummaryInfo queryOne(RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      if (!_cursor.moveToFirst()) {
        return null;
      }
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "file_id");
      final int _cursorIndexOfFsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fs_url");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfFileSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "file_suffix");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      return new FileSummaryInfo(_cursor.getInt(_cursorIndexOfFileId),
          _cursor.isNull(_cursorIndexOfFsUrl) ? null : _cursor.getString(_cursorIndexOfFsUrl),
          _cursor.isNull(_cursorIndexOfFileName) ? null : _cursor.getString(_cursorIndexOfFileName),
          _cursor.isNull(_cursorIndexOfFileSuffix) ? null : _cursor.getString(_cursorIndexOfFileSuffix),
          _cursor.getInt(_cursorIndexOfCount));
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
