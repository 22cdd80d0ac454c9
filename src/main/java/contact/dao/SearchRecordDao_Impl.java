package contact.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sellelor.contact.bean.db.PersonalInfo;
import com.sellelor.contact.bean.db.SearchRecord;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room data access for tb_contact_search_record, plus the keyword search over tb_contact_personal.
 */
public final class SearchRecordDao_Impl implements SearchRecordDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<SearchRecord> insertionAdapter;

  public SearchRecordDao_Impl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<SearchRecord>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tb_contact_search_record` (`contactId`,`type`,`time`,`isDelete`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchRecord value) {
        stmt.bindString(1, value.getContactId());
        stmt.bindString(2, value.getType());
        stmt.bindLong(3, value.getTime());
        stmt.bindLong(4, value.isDelete() ? 1 : 0);
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object countSearchHistory(Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor c = DBUtil.query(database, RoomSQLiteQuery.acquire("select count(contactId) from tb_contact_search_record ", 0), false, null);
        try {
          return c.moveToFirst() ? c.getInt(0) : 0;
        } finally {
          c.close();
        }
      }
    }, continuation);
  }

  @Override
  public Object clearSearch(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement stmt = database.compileStatement("delete from tb_contact_search_record");
        database.beginTransaction();
        try {
          stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          try {
            stmt.close();
          } catch (IOException e) {
            // nothing further to release
          }
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<SearchRecord>> observeSearchRecords() {
    return database.getInvalidationTracker().createLiveData(new String[]{"tb_contact_search_record"}, false, new Callable<List<SearchRecord>>() {
      @Override
      public List<SearchRecord> call() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from tb_contact_search_record order by time desc", 0);
        final Cursor c = DBUtil.query(database, query, false, null);
        try {
          final List<SearchRecord> result = new ArrayList<SearchRecord>(c.getCount());
          while (c.moveToNext()) {
            result.add(new SearchRecord(c.getString(c.getColumnIndexOrThrow("contactId")), c.getString(c.getColumnIndexOrThrow("type")),
                c.getLong(c.getColumnIndexOrThrow("time")), c.getInt(c.getColumnIndexOrThrow("isDelete")) != 0));
          }
          return result;
        } finally {
          c.close();
          query.release();
        }
      }
    });
  }

  @Override
  public Object queryPersonalByKeyword(final String keyword, final int page, final int pageSize, Continuation<? super List<PersonalInfo>> continuation) {
    return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new Callable<List<PersonalInfo>>() {
      @Override
      public List<PersonalInfo> call() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from tb_contact_personal where phones like '%'||?||'%' or userName like '%'||?||'%'  order by orderNum limit (?) * (? - 1), ?", 5);
        if (keyword == null) {
          query.bindNull(1);
          query.bindNull(2);
        } else {
          query.bindString(1, keyword);
          query.bindString(2, keyword);
        }
        query.bindLong(3, pageSize);
        query.bindLong(4, page);
        query.bindLong(5, pageSize);
        return PersonalInfoDaoImpl.queryList(database, query);
      }
    }, continuation);
  }

  @Override
  public Object insertSearchRecord(final SearchRecord record, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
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
}
