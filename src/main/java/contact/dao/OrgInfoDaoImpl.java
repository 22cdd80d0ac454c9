/*
 * Writes tb_contact_org rows through Room and answers whether an org has any children. insertAll
 * replaces any row a new one conflicts with. It turns each OrgInfo's two member lists into text
 * with one shared MemberListConverter before binding them. getOrgIsLeaf counts the rows whose
 * parent_id equals the given id and maps a count of zero to true.
 */
package contact.dao;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

import com.sellelor.contact.bean.db.OrgInfo;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class OrgInfoDaoImpl implements OrgInfoDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<OrgInfo> insertionAdapter;

  /**
   * One converter instance serves both list columns for every row bound.
   */
  private final OrgInfo.MemberListConverter converter = new OrgInfo.MemberListConverter();

  public OrgInfoDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<OrgInfo>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes the row that a new one conflicts with and inserts the new one,
        // so inserting an org again overwrites its stored values.
        return "INSERT OR REPLACE INTO `tb_contact_org` (`member_count`,`node_code`,`org_id`,`org_name`,`parent_id`,`first_level`,`member_list`,`all_member_list`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, OrgInfo value) {
        statement.bindLong(1, value.getMember_count());
        if (value.getNode_code() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getNode_code());
        }
        statement.bindLong(3, value.getOrg_id());
        if (value.getOrg_name() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getOrg_name());
        }
        statement.bindLong(5, value.getParent_id());
        final int _tmp;
        // The boolean is stored as 1 for true and 0 for false.
        _tmp = value.getFirst_level() ? 1 : 0;
        statement.bindLong(6, _tmp);
        final String _tmp_1;
        _tmp_1 = converter.objectToString(value.getMember_list());
        // When the converter returns null, the column binds NULL.
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = converter.objectToString(value.getAll_member_list());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_2);
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertAll(final List<OrgInfo> list, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // Row ids are discarded and callers get only Unit; a failure before
          // setTransactionSuccessful rolls back the whole list.
          insertionAdapter.insert(list);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getOrgIsLeaf(final long orgId, Continuation<? super Boolean> continuation) {
    // "count(org_id) = 0" yields 1 when no row names this org as parent. For example, orgId 5 with
    // no children gives 1 and the method returns true; with one child it gives 0 and returns
    // false.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select count(org_id) = 0 from tb_contact_org where parent_id = ?", 1);
    statement.bindLong(1, orgId);
    return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
          // moveToFirst guards an empty cursor, in which case the result is false.
          return cursor.moveToFirst() && cursor.getInt(0) != 0;
        } finally {
          cursor.close();
          // The pooled query is released after the cursor closes, whether the read succeeded or
          // threw.
          statement.release();
        }
      }
    }, continuation);
  }
}
