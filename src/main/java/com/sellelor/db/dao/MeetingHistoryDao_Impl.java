/*
 * Room data-access implementation for the meeting_history table, where rows are scoped per user by
 * userId. insert and getAll are suspending calls that Room runs off the caller's thread through
 * CoroutinesRoom. The deletes and the two per-user reads run synchronously on the calling thread.
 * The three delete statements are compiled once in the constructor and shared, each borrowed with
 * acquire and handed back with release around a single write. Every write runs in its own
 * transaction and is committed only if the statement finishes without throwing.
 */
package com.sellelor.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.sellelor.db.entity.MeetingItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class MeetingHistoryDao_Impl implements MeetingHistoryDao {
  private final RoomDatabase __db;

  /**
   * Builds the INSERT for a MeetingItem and binds its four fields in column order: id,
   * meetingTitle, pcodeOrLink, userId.
   */
  private final EntityInsertionAdapter<MeetingItem> __insertionAdapterOfMeetingItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMeetingByCode;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOldestMeeting;

  private final SharedSQLiteStatement __preparedStmtOfClearAllMeetingsForUser;

  public MeetingHistoryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMeetingItem = new EntityInsertionAdapter<MeetingItem>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so an item built with id 0 leaves the key
        // to the table instead of storing 0. OR ABORT makes a conflict throw and undo the
        // statement.
        return "INSERT OR ABORT INTO `meeting_history` (`id`,`meetingTitle`,`pcodeOrLink`,`userId`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final MeetingItem entity) {
        statement.bindLong(1, entity.getId());
        // A null title is bound as SQL NULL through bindNull, and pcodeOrLink gets the same check
        // below.
        if (entity.getMeetingTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMeetingTitle());
        }
        if (entity.getPcodeOrLink() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPcodeOrLink());
        }
        statement.bindLong(4, entity.getUserId());
      }
    };
    // Each shared statement is compiled once and reused across calls; acquire hands it out and
    // release makes it available again.
    this.__preparedStmtOfDeleteMeetingByCode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM meeting_history WHERE userId = ? AND pcodeOrLink = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOldestMeeting = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes the user's row with the smallest id, and userId is bound twice, once for the
        // outer filter and once for the subquery. Example: user 7 with ids 3, 8 and 12 loses id 3.
        // With no rows the subquery yields NULL, and nothing is deleted.
        final String _query = "DELETE FROM meeting_history WHERE userId = ? AND id = (SELECT id FROM meeting_history WHERE userId = ? ORDER BY id ASC LIMIT 1)";
        return _query;
      }
    };
    this.__preparedStmtOfClearAllMeetingsForUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM meeting_history WHERE userId = ?";
        return _query;
      }
    };
  }

  /**
   * Room looks this up to find type converters; this DAO needs none, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final MeetingItem meetingItem, final Continuation<? super Unit> $completion) {
    // Passing true marks the work as a write transaction, so Room runs it on its transaction
    // executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If insert throws, setTransactionSuccessful is skipped, endTransaction rolls back, and
          // the exception reaches the caller through the continuation.
          __insertionAdapterOfMeetingItem.insert(meetingItem);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteMeetingByCode(final int userId, final String pcodeOrId) {
    // Throws if the caller is inside a suspending Room transaction, because this method blocks the
    // calling thread.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMeetingByCode.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    // A null code binds NULL, and because NULL = NULL is never true in SQL, the delete then
    // matches no rows.
    if (pcodeOrId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pcodeOrId);
    }
    __db.beginTransaction();
    try {
      // The affected-row count is ignored, so deleting a code the user never stored does nothing
      // and reports nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release sits in finally so the shared statement goes back even when the delete throws.
      __preparedStmtOfDeleteMeetingByCode.release(_stmt);
    }
  }

  @Override
  public void deleteOldestMeeting(final int userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldestMeeting.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    // The same userId fills both placeholders, keeping the subquery limited to this user's rows.
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOldestMeeting.release(_stmt);
    }
  }

  @Override
  public void clearAllMeetingsForUser(final int userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllMeetingsForUser.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAllMeetingsForUser.release(_stmt);
    }
  }

  @Override
  public List<MeetingItem> getUserRecentMeetings(final int userId) {
    // Returns the newest rows first by id, capped at 10. A user with no history gets an empty list
    // rather than null.
    final String _sql = "SELECT * FROM meeting_history WHERE userId = ? ORDER BY id DESC LIMIT 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once before the loop, and a missing column throws instead of
      // reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMeetingTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingTitle");
      final int _cursorIndexOfPcodeOrLink = CursorUtil.getColumnIndexOrThrow(_cursor, "pcodeOrLink");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final List<MeetingItem> _result = new ArrayList<MeetingItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MeetingItem _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpMeetingTitle;
        // NULL text columns map to null strings; id and userId are read with getInt and get no
        // null check.
        if (_cursor.isNull(_cursorIndexOfMeetingTitle)) {
          _tmpMeetingTitle = null;
        } else {
          _tmpMeetingTitle = _cursor.getString(_cursorIndexOfMeetingTitle);
        }
        final String _tmpPcodeOrLink;
        if (_cursor.isNull(_cursorIndexOfPcodeOrLink)) {
          _tmpPcodeOrLink = null;
        } else {
          _tmpPcodeOrLink = _cursor.getString(_cursorIndexOfPcodeOrLink);
        }
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item = new MeetingItem(_tmpId,_tmpMeetingTitle,_tmpPcodeOrLink,_tmpUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed in finally, including when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCountOfMeetings(final int userId) {
    final String _sql = "SELECT COUNT(id) FROM meeting_history WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT always yields one row, so the 0 fallback covers only a cursor that has no row.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getAll(final Continuation<? super List<MeetingItem>> $completion) {
    // There is no userId filter, so this returns every user's rows, newest first.
    final String _sql = "SELECT * FROM meeting_history ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets Room cancel the running query when the calling coroutine is cancelled; the
    // false below means no transaction is opened.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MeetingItem>>() {
      @Override
      public List<MeetingItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMeetingTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingTitle");
          final int _cursorIndexOfPcodeOrLink = CursorUtil.getColumnIndexOrThrow(_cursor, "pcodeOrLink");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final List<MeetingItem> _result = new ArrayList<MeetingItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MeetingItem _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpMeetingTitle;
            if (_cursor.isNull(_cursorIndexOfMeetingTitle)) {
              _tmpMeetingTitle = null;
            } else {
              _tmpMeetingTitle = _cursor.getString(_cursorIndexOfMeetingTitle);
            }
            final String _tmpPcodeOrLink;
            if (_cursor.isNull(_cursorIndexOfPcodeOrLink)) {
              _tmpPcodeOrLink = null;
            } else {
              _tmpPcodeOrLink = _cursor.getString(_cursorIndexOfPcodeOrLink);
            }
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            _item = new MeetingItem(_tmpId,_tmpMeetingTitle,_tmpPcodeOrLink,_tmpUserId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The query is released inside the callable after it has run on Room's executor, not by
          // the outer method.
          _statement.release();
        }
      }
    }, $completion);
  }
}
