/*
 * Reads and writes the tb_contact_blacklist table through Room, with each public call handed to
 * CoroutinesRoom.execute so it runs as a suspending call against the shared RoomDatabase. Inserts
 * go through one insertion adapter that maps a Blacklist's five properties to columns. Deletes
 * take a pooled shared statement, run it inside a transaction and hand it back afterwards. Each
 * write commits only if setTransactionSuccessful runs before endTransaction. Reads build a
 * count(*) query, bind its arguments on the calling thread before the coroutine starts, then
 * return the single count or null.
 */
package contact.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

import com.sellelor.contact.bean.db.Blacklist;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class BlacklistDaoImpl implements BlacklistDao {
  private final RoomDatabase database;

  /**
   * Shared by insert and insertAll, so both follow the same INSERT OR IGNORE rule and the same
   * bind order.
   */
  private final EntityInsertionAdapter<Blacklist> insertionAdapter;

  /**
   * Each shared statement is handed out by acquire and must be given back by release in a finally
   * block, as the delete methods below do.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  private final SharedSQLiteStatement deleteByContactIdStatement;

  private final SharedSQLiteStatement deleteByTypeStatement;

  public BlacklistDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<Blacklist>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR IGNORE keeps a row that conflicts on a key and skips the new one, so
        // inserting the same contact again leaves it as it was. The column order here fixes bind
        // positions 1 to 5 below.
        return "INSERT OR IGNORE INTO `tb_contact_blacklist` (`contactId`,`type`,`umsId`,`userName`,`phone`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Blacklist value) {
        // Each nullable string property binds an explicit NULL when it is null; umsId at position
        // 3 is a primitive and always binds as a number.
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
        final String _query = "delete from tb_contact_blacklist";
        return _query;
      }
    };
    this.deleteByContactIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from tb_contact_blacklist where contactId = ?";
        return _query;
      }
    };
    this.deleteByTypeStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from tb_contact_blacklist where type = 'personal'";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list, because every column here binds as a plain string or number.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertAll(final List<Blacklist> list,
      Continuation<? super List<Long>> continuation) {
    // The true flag makes Room run the block as a write on its transaction executor rather than
    // its query executor.
    return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        database.beginTransaction();
        try {
          // Yields one row id per element, in list order; with INSERT OR IGNORE a row skipped on a
          // conflict yields -1. If anything throws before setTransactionSuccessful, endTransaction
          // in the finally rolls back every row in the list.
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
        // The statement is acquired before the transaction starts and released only after it ends,
        // in finally, so it goes back to the pool even if the delete throws.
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
  public Object deleteById(final String contactId,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteByContactIdStatement.acquire();
        int _argIndex = 1;
        // A null contactId binds NULL, and contactId = NULL is never true in SQL, so that call
        // deletes nothing.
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
  public Object insert(final Blacklist blacklist, Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        database.beginTransaction();
        try {
          // Returns the new row id, or -1 when the row is skipped because of a conflict.
          Long _result = insertionAdapter.insertAndReturnId(blacklist);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object isBlacklist(final List<String> ids, final String type,
      Continuation<? super Integer> continuation) {
    // Adds one placeholder per id: two ids give "contactId in(?,?) and type is ?", which takes
    // three arguments.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select count(*) from tb_contact_blacklist where contactId in(");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // IS compares NULL as a value, unlike =, so a null type matches the rows whose type is NULL.
    _stringBuilder.append(") and type is ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // one argument per id plus the type
    final int _argCount = _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The type always follows all the ids; with two ids it binds at position 3.
    _argIndex = 1 + _inputSize;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // Binding has already happened on the caller's thread; the signal lets Room cancel the running
    // query when the coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Integer _result;
          // count(*) returns one row, so this normally yields the count; null is returned only if
          // no row or a NULL value comes back.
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
          // Releasing returns the pooled query object, so _statement must not be touched after
          // this; every call acquires its own.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object isBlacklistById(final String contactId, Continuation<? super Integer> continuation) {
    // Unlike isBlacklist, the type is fixed here: only rows typed 'personal' or 'corporate' count,
    // so a row with any other type or a NULL type gives 0.
    final String _sql = "select count(*) from tb_contact_blacklist where contactId = ? and (type is 'personal' or type is 'corporate')";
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
