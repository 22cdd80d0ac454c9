package contact.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sellelor.contact.bean.db.PersonalInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room data access for tb_contact_personal. The phone list is stored as a JSON array through
 * PersonalInfo.PhoneListConverter. Writes run in a transaction on Room's coroutine path.
 */
public final class PersonalInfoDaoImpl implements PersonalInfoDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<PersonalInfo> insertionAdapter;

  private static final PersonalInfo.PhoneListConverter phoneListConverter = new PersonalInfo.PhoneListConverter();

  public PersonalInfoDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<PersonalInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tb_contact_personal` (`orderNum`,`uContactId`,`userName`,`phones`,`corpName`,`deptName`,`iconUrl`,`operateType`,`syncBatch`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonalInfo value) {
        stmt.bindLong(1, value.getOrderNum());
        stmt.bindString(2, value.getUContactId());
        bindNullable(stmt, 3, value.getUserName());
        stmt.bindString(4, phoneListConverter.objectToString(value.getPhones()));
        bindNullable(stmt, 5, value.getCorpName());
        bindNullable(stmt, 6, value.getDeptName());
        bindNullable(stmt, 7, value.getIconUrl());
        bindNullable(stmt, 8, value.getOperateType());
        if (value.getSyncBatch() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getSyncBatch());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private static void bindNullable(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  static PersonalInfo readRow(Cursor c) {
    final PersonalInfo item = new PersonalInfo();
    item.setOrderNum(c.getInt(c.getColumnIndexOrThrow("orderNum")));
    item.setUContactId(c.getString(c.getColumnIndexOrThrow("uContactId")));
    final int name = c.getColumnIndexOrThrow("userName");
    item.setUserName(c.isNull(name) ? null : c.getString(name));
    item.setPhones(phoneListConverter.stringToObject(c.getString(c.getColumnIndexOrThrow("phones"))));
    final int corp = c.getColumnIndexOrThrow("corpName");
    item.setCorpName(c.isNull(corp) ? null : c.getString(corp));
    final int dept = c.getColumnIndexOrThrow("deptName");
    item.setDeptName(c.isNull(dept) ? null : c.getString(dept));
    final int icon = c.getColumnIndexOrThrow("iconUrl");
    item.setIconUrl(c.isNull(icon) ? null : c.getString(icon));
    final int operate = c.getColumnIndexOrThrow("operateType");
    item.setOperateType(c.isNull(operate) ? null : c.getString(operate));
    final int batch = c.getColumnIndexOrThrow("syncBatch");
    item.setSyncBatch(c.isNull(batch) ? null : c.getInt(batch));
    return item;
  }

  private List<PersonalInfo> queryList(RoomSQLiteQuery query) {
    return queryList(database, query);
  }

  static List<PersonalInfo> queryList(RoomDatabase database, RoomSQLiteQuery query) {
    final Cursor c = DBUtil.query(database, query, false, null);
    try {
      final List<PersonalInfo> result = new ArrayList<PersonalInfo>(c.getCount());
      while (c.moveToNext()) {
        result.add(readRow(c));
      }
      return result;
    } finally {
      c.close();
      query.release();
    }
  }

  private Integer queryCount(RoomSQLiteQuery query) {
    final Cursor c = DBUtil.query(database, query, false, null);
    try {
      return c.moveToFirst() && !c.isNull(0) ? c.getInt(0) : 0;
    } finally {
      c.close();
      query.release();
    }
  }

  private Object readAsync(final Callable<?> callable, Continuation p) {
    return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), callable, p);
  }

  private Object write(final String sql, final List<String> args, Continuation p) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() {
        final SupportSQLiteStatement stmt = database.compileStatement(sql);
        for (int i = 0; i < args.size(); i++) {
          bindNullable(stmt, i + 1, args.get(i));
        }
        database.beginTransaction();
        try {
          final int rows = stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return rows;
        } finally {
          database.endTransaction();
        }
      }
    }, p);
  }

  private static RoomSQLiteQuery query(String sql, String... args) {
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, args.length);
    for (int i = 0; i < args.length; i++) {
      if (args[i] == null) {
        query.bindNull(i + 1);
      } else {
        query.bindString(i + 1, args[i]);
      }
    }
    return query;
  }

  private static RoomSQLiteQuery inQuery(String head, List<String> ids, String tail, String... args) {
    final StringBuilder sb = StringUtil.newStringBuilder();
    sb.append(head);
    StringUtil.appendPlaceholders(sb, ids.size());
    sb.append(tail);
    final List<String> all = new ArrayList<String>(ids);
    Collections.addAll(all, args);
    return query(sb.toString(), all.toArray(new String[0]));
  }

  @Override
  public Object insertAll(final List<PersonalInfo> contactList, Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() {
        database.beginTransaction();
        try {
          final List<Long> result = insertionAdapter.insertAndReturnIdsList(contactList);
          database.setTransactionSuccessful();
          return result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object clearAll(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement stmt = database.compileStatement("DELETE FROM tb_contact_personal");
        database.beginTransaction();
        try {
          stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(Continuation<? super List<PersonalInfo>> continuation) {
    return readAsync(new Callable<List<PersonalInfo>>() {
      @Override
      public List<PersonalInfo> call() {
        return queryList(query("select * from tb_contact_personal order by orderNum"));
      }
    }, continuation);
  }

  @Override
  public LiveData<List<PersonalInfo>> queryPersonal2(final String operateType) {
    return database.getInvalidationTracker().createLiveData(new String[]{"tb_contact_personal"}, false, new Callable<List<PersonalInfo>>() {
      @Override
      public List<PersonalInfo> call() {
        return queryList(query("select * from tb_contact_personal where operateType != ? order by orderNum", operateType));
      }
    });
  }

  @Override
  public Object queryPersonalCount(final String operateType, Continuation<? super Integer> continuation) {
    return readAsync(new Callable<Integer>() {
      @Override
      public Integer call() {
        return queryCount(query("select count(uContactId) from tb_contact_personal where operateType =?", operateType));
      }
    }, continuation);
  }

  @Override
  public LiveData<Integer> queryPersonalCount2(final String operateType) {
    return database.getInvalidationTracker().createLiveData(new String[]{"tb_contact_personal"}, false, new Callable<Integer>() {
      @Override
      public Integer call() {
        return queryCount(query("select count(uContactId) from tb_contact_personal where operateType != ?", operateType));
      }
    });
  }

  @Override
  public Object countDel(Continuation<? super Integer> continuation) {
    return readAsync(new Callable<Integer>() {
      @Override
      public Integer call() {
        return queryCount(query("select count(uContactId) from tb_contact_personal where operateType='del' "));
      }
    }, continuation);
  }

  @Override
  public Object countAll(Continuation<? super Integer> continuation) {
    return readAsync(new Callable<Integer>() {
      @Override
      public Integer call() {
        return queryCount(query("select count(uContactId) from tb_contact_personal"));
      }
    }, continuation);
  }

  @Override
  public Object deleteAllDelData(final List<String> ids, final String operateType, Continuation<? super Integer> continuation) {
    final List<String> args = new ArrayList<String>(ids == null ? Collections.<String>emptyList() : ids);
    final StringBuilder sb = StringUtil.newStringBuilder();
    sb.append("delete from tb_contact_personal where uContactId in(");
    StringUtil.appendPlaceholders(sb, args.size());
    sb.append(") and operateType =?");
    args.add(operateType);
    return write(sb.toString(), args, continuation);
  }

  @Override
  public Object deleteAllDelData(final String operateType, Continuation<? super Integer> continuation) {
    return write("delete FROM tb_contact_personal where  operateType =? ", Collections.singletonList(operateType), continuation);
  }

  @Override
  public Object countNew(Continuation<? super Integer> continuation) {
    return readAsync(new Callable<Integer>() {
      @Override
      public Integer call() {
        return queryCount(query("select count(uContactId) from tb_contact_personal where operateType=1 "));
      }
    }, continuation);
  }

  @Override
  public Object getByUContactId(final String uContactId, Continuation<? super PersonalInfo> continuation) {
    return readAsync(new Callable<PersonalInfo>() {
      @Override
      public PersonalInfo call() {
        final List<PersonalInfo> rows = queryList(query("select * from tb_contact_personal where uContactId =?", uContactId));
        return rows.isEmpty() ? null : rows.get(0);
      }
    }, continuation);
  }

  @Override
  public Object getByUContactIds(final List<String> uContactIds, Continuation<? super List<PersonalInfo>> continuation) {
    return readAsync(new Callable<List<PersonalInfo>>() {
      @Override
      public List<PersonalInfo> call() {
        return queryList(inQuery("select * from tb_contact_personal where uContactId in(", uContactIds, ")"));
      }
    }, continuation);
  }

  @Override
  public Object getByNumber(final String number, Continuation<? super List<PersonalInfo>> continuation) {
    return readAsync(new Callable<List<PersonalInfo>>() {
      @Override
      public List<PersonalInfo> call() {
        return queryList(query("select * from tb_contact_personal where phones like '%' || ? || '%'", number));
      }
    }, continuation);
  }
}
