/*
 * Keeps the tb_contact_major table through Room. Inserts, deletes and count queries are suspending
 * calls run via CoroutinesRoom.execute, while observeMajors returns LiveData that reloads the
 * whole table. Inserts share one adapter that maps a Major's five properties to columns under
 * INSERT OR IGNORE. Deletes take pooled statements and release them in finally after the
 * transaction ends, and each write commits only if setTransactionSuccessful runs before
 * endTransaction. The count queries bind their arguments on the calling thread, then read one
 * count(*) value.
 */
package contact.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

import com.sellelor.contact.bean.db.Major;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class MajorDaoImpl implements MajorDao {
  private final RoomDatabase database;

  /**
   * Shared by insert and insertAll, so a Major whose row conflicts with an existing one is skipped
   * by both.
   */
  private final EntityInsertionAdapter<Major> insertionAdapter;

  /**
   * Pooled statements: acquire hands out a compiled statement and release must return it, which
   * each delete does in finally.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  private final SharedSQLiteStatement deleteByContactIdStatement;

  private final SharedSQLiteStatement deleteByTypeStatement;

  public MajorDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<Major>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR IGNORE keeps a conflicting row and skips the new one. The column order here
        // fixes bind positions 1 to 5 in bind below.
        return "INSERT OR IGNORE INTO `tb_contact_major` (`contactId`,`type`,`umsId`,`userName`,`phone`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Major value) {
        // Null strings bind an explicit NULL; umsId at position 3 is a primitive and always binds
        // as a number.
        if (value.getContactId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getContactId());
        }
        if (value.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getType());
        }
        statement.bindLong(3, value.getUmsId());
        if (value.getUserName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getUserName());
        }
        if (value.getPhone() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getPhone());
        }
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from tb_contact_major";
        return _query;
      }
    };
    this.deleteByContactIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from tb_contact_major where contactId = ?";
        return _query;
      }
    };
    this.deleteByTypeStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from tb_contact_major where type = 'personal'";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertAll(final List<Major> list, Continuation<? super List<Long>> continuation) {
    // The true flag makes Room run this block as a write on its transaction executor.
    return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        database.beginTransaction();
        try {
          // Returns one id per element, in order, with -1 for any row skipped by INSERT OR IGNORE.
          // An exception before setTransactionSuccessful makes endTransaction roll back the whole
          // batch.
          List<Long> _result = insertionAdapter.insertAndReturnIdsList(list);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released after endTransaction, in finally, so the
        // statement is returned even when the delete fails.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteAllStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteById(final String contactId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteByContactIdStatement.acquire();
        int _argIndex = 1;
        // A null contactId binds NULL, which no row matches under =, so nothing is deleted.
        if (contactId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, contactId);
        }
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteByContactIdStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final Major major, Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        database.beginTransaction();
        try {
          // Gives the new row id, or -1 when a conflict causes the insert to be skipped.
          Long _result = insertionAdapter.insertAndReturnId(major);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<Major>> observeMajors() {
    final String _sql = "select * from tb_contact_major";
    // This one query object serves every reload of the LiveData, so it is not released after each
    // read; finalize below releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The invalidation tracker re-runs the Callable whenever tb_contact_major changes while the
    // LiveData is active; false means the read is not wrapped in a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"tb_contact_major"}, false, new Callable<List<Major>>() {
      @Override
      public List<Major> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column indexes are looked up by name on every run, and a missing column throws instead
          // of reading a wrong position.
          final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUmsId = CursorUtil.getColumnIndexOrThrow(_cursor, "umsId");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          // Sized from the row count; an empty table yields an empty list, not null.
          final List<Major> _result = new ArrayList<Major>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Major _item;
            final String _tmpContactId;
            if (_cursor.isNull(_cursorIndexOfContactId)) {
              _tmpContactId = null;
            } else {
              _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final int _tmpUmsId;
            // umsId is read as a plain int with no null check, matching its primitive binding in
            // the adapter.
            _tmpUmsId = _cursor.getInt(_cursorIndexOfUmsId);
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            // The arguments follow the order of Major's constructor: contactId, type, umsId,
            // userName, phone.
            _item = new Major(_tmpContactId,_tmpType,_tmpUmsId,_tmpUserName,_tmpPhone);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the shared query only when the Callable itself is garbage-collected, because
        // the LiveData may run it any number of times.
        _statement.release();
      }
    });
  }

  @Override
  public Object isMajor(final List<String> numbers, final String type,
      Continuation<? super Integer> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Matches on phone, not contactId. For example, numbers [a, b] with type t give "phone in(?,?)
    // and type is ?", with a and b bound at positions 1 and 2 and t at 3.
    _stringBuilder.append("select count(*) from tb_contact_major where phone in(");
    final int _inputSize = numbers.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // IS lets a null type match rows whose type is NULL, which = would not.
    _stringBuilder.append(") and type is ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // one argument per number plus the type
    final int _argCount = _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : numbers) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The type's position is set from the list size, so it always comes right after the last
    // number.
    _argIndex = 1 + _inputSize;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // The signal lets Room cancel the query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Integer _result;
          // count(*) gives one row, so the count is returned; null comes back only if there is no
          // row or the value is NULL.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Returns the pooled query object after the cursor closes; each call acquires its own.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object isMajorById(final String contactId, Continuation<? super Integer> continuation) {
    // Counts by contactId alone, with no type filter, unlike isMajor.
    final String _sql = "select count(*) from tb_contact_major where contactId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (contactId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
