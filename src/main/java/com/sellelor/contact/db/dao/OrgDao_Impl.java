/*
 * Stores and reads organization rows in tb_contact_org. Writes go through one shared insertion
 * adapter that binds each OrgInfo into an INSERT OR REPLACE statement. Reads map cursor rows back
 * into OrgInfo objects. Each operation is passed to CoroutinesRoom.execute with the caller's
 * continuation, so the caller suspends while the database work runs. Inserts are flagged as
 * transactional and wrapped in begin, success and end calls; queries are not.
 */
package com.sellelor.contact.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sellelor.contact.bean.response.OrgInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OrgDao_Impl implements OrgDao {
  private final RoomDatabase __db;

  // Built once in the constructor and shared by both insert overloads, so each call reuses the
  // same INSERT text from createQuery.
  private final EntityInsertionAdapter<OrgInfo> __insertionAdapterOfOrgInfo;

  public OrgDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrgInfo = new EntityInsertionAdapter<OrgInfo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes SQLite overwrite a row that conflicts on a unique or primary key
        // instead of failing the insert.
        return "INSERT OR REPLACE INTO `tb_contact_org` (`first_level`,`member_count`,`node_code`,`org_id`,`org_name`,`parent_id`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrgInfo value) {
        // Bind indices are 1-based and must follow the column order in createQuery: first_level is
        // 1 and parent_id is 6.
        final int _tmp;
        // The boolean is stored as an integer, for example true becomes 1, and the query turns any
        // nonzero value back into true.
        _tmp = value.getFirst_level() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        stmt.bindLong(2, value.getMember_count());
        // The nullable text columns node_code and org_name are bound as SQL NULL when absent,
        // rather than passed to bindString.
        if (value.getNode_code() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNode_code());
        }
        stmt.bindLong(4, value.getOrg_id());
        if (value.getOrg_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOrg_name());
        }
        stmt.bindLong(6, value.getParent_id());
      }
    };
  }

  @Override
  public Object insert(final OrgInfo org, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
        // finally block rolls the change back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfOrgInfo.insert(org);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<OrgInfo> orgList, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is inserted in one transaction, so a failure part-way stores none of
          // its rows.
          __insertionAdapterOfOrgInfo.insert(orgList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object queryOrgByParentOrgId(final long parentOrgId,
      Continuation<? super List<OrgInfo>> $completion) {
    final String _sql = "select * from tb_contact_org where parent_id = ?";
    // The pooled statement is bound before the work starts and is released in the finally block
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentOrgId);
    return CoroutinesRoom.execute(__db, false, new Callable<List<OrgInfo>>() {
      @Override
      public List<OrgInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, and the lookup throws if a
          // column is missing from the result.
          final int _cursorIndexOfFirstLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "first_level");
          final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "member_count");
          final int _cursorIndexOfNodeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "node_code");
          final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "org_id");
          final int _cursorIndexOfOrgName = CursorUtil.getColumnIndexOrThrow(_cursor, "org_name");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final List<OrgInfo> _result = new ArrayList<OrgInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OrgInfo _item;
            final int _tmpMember_count;
            _tmpMember_count = _cursor.getInt(_cursorIndexOfMemberCount);
            final String _tmpNode_code;
            _tmpNode_code = _cursor.getString(_cursorIndexOfNodeCode);
            final long _tmpOrg_id;
            _tmpOrg_id = _cursor.getLong(_cursorIndexOfOrgId);
            final String _tmpOrg_name;
            _tmpOrg_name = _cursor.getString(_cursorIndexOfOrgName);
            final long _tmpParent_id;
            _tmpParent_id = _cursor.getLong(_cursorIndexOfParentId);
            // The constructor does not take first_level, so that value is read afterwards and
            // applied through its setter.
            _item = new OrgInfo(_tmpMember_count,_tmpNode_code,_tmpOrg_id,_tmpOrg_name,_tmpParent_id);
            final boolean _tmpFirst_level;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFirstLevel);
            _tmpFirst_level = _tmp != 0;
            _item.setFirst_level(_tmpFirst_level);
            _result.add(_item);
          }
          // When no row has the given parent_id, the result is an empty list, not null.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object queryFirstLevelID(Continuation<? super Long> $completion) {
    // Delegates to the interface's default implementation and passes this instance to it.
    return OrgDao.DefaultImpls.queryFirstLevelID(OrgDao_Impl.this, $completion);
  }
}
