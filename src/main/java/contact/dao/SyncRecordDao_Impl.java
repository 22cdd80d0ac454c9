package contact.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sellelor.contact.bean.db.SyncRecord;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room data access for tb_contact_personal_sync_record, the last phone-book sync of this user.
 */
public final class SyncRecordDao_Impl implements SyncRecordDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<SyncRecord> insertionAdapter;

  public SyncRecordDao_Impl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<SyncRecord>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tb_contact_personal_sync_record` (`umsId`,`terminalId`,`syncTime`,`syncBatch`,`sync`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SyncRecord value) {
        statement.bindString(1, value.getUmsId());
        statement.bindString(2, value.getTerminalId());
        statement.bindString(3, value.getSyncTime());
        if (value.getSyncBatch() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getSyncBatch());
        }
        if (value.getSync() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getSync());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object upsert(final SyncRecord record, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // A null record writes nothing.
        if (record == null) {
          return Unit.INSTANCE;
        }
        database.beginTransaction();
        try {
          insertionAdapter.insert(record);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<SyncRecord> observeSyncRecord() {
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from tb_contact_personal_sync_record", 0);
    return database.getInvalidationTracker().createLiveData(new String[]{"tb_contact_personal_sync_record"}, false, new Callable<SyncRecord>() {
      @Override
      public SyncRecord call() {
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
          if (!cursor.moveToFirst()) {
            return null;
          }
          final SyncRecord record = new SyncRecord();
          record.setUmsId(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "umsId")));
          record.setTerminalId(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "terminalId")));
          record.setSyncTime(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "syncTime")));
          final int batch = CursorUtil.getColumnIndexOrThrow(cursor, "syncBatch");
          record.setSyncBatch(cursor.isNull(batch) ? null : cursor.getInt(batch));
          final int sync = CursorUtil.getColumnIndexOrThrow(cursor, "sync");
          record.setSync(cursor.isNull(sync) ? null : cursor.getInt(sync));
          return record;
        } finally {
          cursor.close();
        }
      }

      @Override
      protected void finalize() {
        statement.release();
      }
    });
  }

  @Override
  public LiveData<Boolean> observeSyncing() {
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select sync from tb_contact_personal_sync_record", 0);
    return database.getInvalidationTracker().createLiveData(new String[]{"tb_contact_personal_sync_record"}, false, new Callable<Boolean>() {
      @Override
      public Boolean call() {
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
          return cursor.moveToFirst() && !cursor.isNull(0) && cursor.getInt(0) != 0;
        } finally {
          cursor.close();
        }
      }

      @Override
      protected void finalize() {
        statement.release();
      }
    });
  }
}
