/*
 * Stores and reads contact rows of the tb_contact_user table as ContactInfo objects on a Room
 * database, with every operation exposed through the Kotlin suspend calling convention of a
 * trailing Continuation and an Object return. The constructor builds two reusable write helpers:
 * an insert-or-replace adapter that binds all eighteen columns, and a shared statement that
 * deletes every row. insert and deleteContact run inside an explicit transaction. Each read method
 * builds and binds a RoomSQLiteQuery on the calling thread, then passes CoroutinesRoom.execute a
 * Callable that opens a cursor, copies rows into ContactInfo objects, and finally closes the
 * cursor and releases the query. Two methods run no SQL here and forward to
 * ContactDao.DefaultImpls together with this instance.
 */
package com.sellelor.contact.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sellelor.contact.bean.response.ContactInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Holds only final fields set once in the constructor. Each read call acquires its own
 * RoomSQLiteQuery, so calls do not share bound arguments.
 */
@SuppressWarnings("unchecked")
public final class ContactDao_Impl implements ContactDao {
  /**
   * Database that every statement, cursor and transaction in this class runs against. insert and
   * deleteContact also open their transactions on it.
   */
  private final RoomDatabase __db;

  /**
   * Binds one ContactInfo into the insert-or-replace statement for each element of the list that
   * insert receives. It is built once, and the same adapter serves every insert call.
   */
  private final EntityInsertionAdapter<ContactInfo> __insertionAdapterOfContactInfo;

  /**
   * Reusable statement that deletes every contact row. deleteContact pairs each acquire with a
   * release in its finally block, so the statement is always handed back.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteContact;

  /**
   * Creates both write helpers, tied to the given database, and keeps them for the life of this
   * DAO. The read methods build their own queries per call and do not use these helpers.
   */
  public ContactDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContactInfo = new EntityInsertionAdapter<ContactInfo>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder positions that bind must follow: avatar is
        // 1, org_id is 11, status is 15, invalidation is 17 and user_id is 18. Because of OR
        // REPLACE, a new row that clashes with an existing one on a unique or primary key deletes
        // the old row and takes its place, so inserting a contact again overwrites it and does not
        // fail.
        return "INSERT OR REPLACE INTO `tb_contact_user` (`avatar`,`customer_code`,`display_name`,`email`,`first_name`,`last_name`,`middle_name`,`mobile`,`name_pinyin`,`name_pinyin_full`,`org_id`,`org_name`,`root_org_id`,`root_org_name`,`status`,`user_account`,`invalidation`,`user_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactInfo value) {
        if (value.getAvatar() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAvatar());
        }
        if (value.getCustomer_code() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCustomer_code());
        }
        if (value.getDisplay_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDisplay_name());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
        if (value.getFirst_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFirst_name());
        }
        if (value.getLast_name() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLast_name());
        }
        if (value.getMiddle_name() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMiddle_name());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMobile());
        }
        if (value.getName_pinyin() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getName_pinyin());
        }
        if (value.getName_pinyin_full() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getName_pinyin_full());
        }
        // org_id has no null check and is always stored as an integer. invalidation and user_id at
        // the end are bound the same way.
        stmt.bindLong(11, value.getOrg_id());
        if (value.getOrg_name() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOrg_name());
        }
        // root_org_id is optional: it is stored as an integer when present and as NULL otherwise.
        // The read methods undo this with an isNull check, so a missing value comes back as null
        // rather than a number.
        if (value.getRoot_org_id() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getRoot_org_id());
        }
        if (value.getRoot_org_name() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRoot_org_name());
        }
        // status follows the same nullable pattern as root_org_id, and the readers restore it with
        // their own isNull check.
        if (value.getStatus() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getStatus());
        }
        if (value.getUser_account() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUser_account());
        }
        // invalidation is stored as a plain integer. The keyword and organisation queries filter
        // on invalidation = 0, so a nonzero value here hides the contact from them.
        stmt.bindLong(17, value.getInvalidation());
        // user_id goes last to match the column list, even though the read methods read it first
        // because ContactInfo needs it in its constructor.
        stmt.bindLong(18, value.getUser_id());
      }
    };
    // The SQL has no where clause, so each execution clears tb_contact_user completely.
    this.__preparedStmtOfDeleteContact = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from tb_contact_user";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final List<ContactInfo> contactList, Continuation<? super List<Long>> continuation) {
    // The true flag makes CoroutinesRoom run the Callable on Room's transaction executor. The
    // Object returned is either the result or the suspension marker, and the result then arrives
    // through continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // The explicit transaction groups every insert from the list, so the rows are committed
        // together.
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfContactInfo.insertAndReturnIdsList(contactList);
          // Marking success only after every row is written means endTransaction commits all of
          // them or none of them.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs even when an insert throws, so the transaction is always closed. Without the
          // success mark, closing it rolls the transaction back.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteContact(Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is acquired before the transaction begins and released only after it ends,
        // so the shared statement is not given back while this call still uses it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteContact.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows the delete affected, boxed here to
          // match the Integer result type.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Ending the transaction comes before releasing the statement. On an exception the
          // transaction rolls back, and the statement is still released afterwards.
          __db.endTransaction();
          __preparedStmtOfDeleteContact.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object queryContactsWithIds(List<Long> userId, Continuation<? super List<ContactInfo>> continuation) {
    // Example: for the list [7, 9], the builder ends up with "select * from tb_contact_user where
    // user_id in (?,?)".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select ");
    _stringBuilder.append("*");
    _stringBuilder.append(" from tb_contact_user where user_id in (");
    final int _inputSize = userId.size();
    // Appends one ? per id, separated by commas, so the placeholder count always equals the list
    // size. An empty list adds no placeholders.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of placeholders; for [7, 9] it is 2.
    // RoomSQLiteQuery.acquire uses it to size its binding slots.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Placeholders are numbered from 1, so ids are bound in list order: 7 at index 1 and 9 at
    // index 2. A null element is bound as NULL, and it never matches, because user_id in (NULL) is
    // not true in SQL.
    for (Long _item : userId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Arguments are already bound before this call. The false flag means the read runs without
    // opening a transaction, and the result arrives through continuation.
    return CoroutinesRoom.execute(__db, false, new Callable<List<ContactInfo>>() {
      @Override
      public List<ContactInfo> call() throws Exception {
        // DBUtil.query runs the bound statement with no cancellation signal. The cursor stays open
        // until the finally block closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop, so the mapping does not
          // depend on where select * places each column. A column that is missing makes
          // getColumnIndexOrThrow throw, and no row is read.
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_code");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_name");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfNamePinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "name_pinyin");
          final int _cursorIndexOfNamePinyinFull = CursorUtil.getColumnIndexOrThrow(_cursor, "name_pinyin_full");
          final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "org_id");
          final int _cursorIndexOfOrgName = CursorUtil.getColumnIndexOrThrow(_cursor, "org_name");
          final int _cursorIndexOfRootOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "root_org_id");
          final int _cursorIndexOfRootOrgName = CursorUtil.getColumnIndexOrThrow(_cursor, "root_org_name");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUserAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "user_account");
          final int _cursorIndexOfInvalidation = CursorUtil.getColumnIndexOrThrow(_cursor, "invalidation");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          // The list starts with the cursor's row count as its capacity, so filling it does not
          // make it grow.
          final List<ContactInfo> _result = new ArrayList<ContactInfo>(_cursor.getCount());
          // moveToNext starts before the first row, so an empty cursor skips the loop and the
          // method returns an empty list, not null.
          while (_cursor.moveToNext()) {
            final ContactInfo _item;
            final long _tmpUser_id;
            // user_id is read first because the ContactInfo constructor takes it. Every other
            // column is set afterwards through a setter.
            _tmpUser_id = _cursor.getLong(_cursorIndexOfUserId);
            _item = new ContactInfo(_tmpUser_id);
            final String _tmpAvatar;
            // getString yields null for a NULL column, so the text fields need no isNull check.
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            _item.setAvatar(_tmpAvatar);
            final String _tmpCustomer_code;
            _tmpCustomer_code = _cursor.getString(_cursorIndexOfCustomerCode);
            _item.setCustomer_code(_tmpCustomer_code);
            final String _tmpDisplay_name;
            _tmpDisplay_name = _cursor.getString(_cursorIndexOfDisplayName);
            _item.setDisplay_name(_tmpDisplay_name);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _item.setEmail(_tmpEmail);
            final String _tmpFirst_name;
            _tmpFirst_name = _cursor.getString(_cursorIndexOfFirstName);
            _item.setFirst_name(_tmpFirst_name);
            final String _tmpLast_name;
            _tmpLast_name = _cursor.getString(_cursorIndexOfLastName);
            _item.setLast_name(_tmpLast_name);
            final String _tmpMiddle_name;
            _tmpMiddle_name = _cursor.getString(_cursorIndexOfMiddleName);
            _item.setMiddle_name(_tmpMiddle_name);
            final String _tmpMobile;
            _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            _item.setMobile(_tmpMobile);
            final String _tmpName_pinyin;
            _tmpName_pinyin = _cursor.getString(_cursorIndexOfNamePinyin);
            _item.setName_pinyin(_tmpName_pinyin);
            final String _tmpName_pinyin_full;
            _tmpName_pinyin_full = _cursor.getString(_cursorIndexOfNamePinyinFull);
            _item.setName_pinyin_full(_tmpName_pinyin_full);
            final long _tmpOrg_id;
            // org_id is read as a primitive long with no NULL check, which matches how bind always
            // stores it as an integer.
            _tmpOrg_id = _cursor.getLong(_cursorIndexOfOrgId);
            _item.setOrg_id(_tmpOrg_id);
            final String _tmpOrg_name;
            _tmpOrg_name = _cursor.getString(_cursorIndexOfOrgName);
            _item.setOrg_name(_tmpOrg_name);
            final Long _tmpRoot_org_id;
            // root_org_id is boxed: the isNull check keeps a NULL column as null and does not turn
            // it into a number.
            if (_cursor.isNull(_cursorIndexOfRootOrgId)) {
              _tmpRoot_org_id = null;
            } else {
              _tmpRoot_org_id = _cursor.getLong(_cursorIndexOfRootOrgId);
            }
            _item.setRoot_org_id(_tmpRoot_org_id);
            final String _tmpRoot_org_name;
            _tmpRoot_org_name = _cursor.getString(_cursorIndexOfRootOrgName);
            _item.setRoot_org_name(_tmpRoot_org_name);
            final Integer _tmpStatus;
            // status is checked the same way as root_org_id, so a NULL column stays null and does
            // not become an integer.
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final String _tmpUser_account;
            _tmpUser_account = _cursor.getString(_cursorIndexOfUserAccount);
            _item.setUser_account(_tmpUser_account);
            final int _tmpInvalidation;
            // invalidation is read as a primitive int with no NULL check, which matches how bind
            // always stores it.
            _tmpInvalidation = _cursor.getInt(_cursorIndexOfInvalidation);
            _item.setInvalidation(_tmpInvalidation);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query in finally hands the RoomSQLiteQuery back
          // to Room's pool even when mapping throws. The statement must not be used after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object queryContact(long userId, Continuation<? super ContactInfo> continuation) {
    final String _sql = "select * from tb_contact_user where user_id = ?";
    // The SQL is fixed and has exactly one argument, so a pooled query with one binding slot is
    // enough. It is bound before the Callable is created.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    return CoroutinesRoom.execute(__db, false, new Callable<ContactInfo>() {
      @Override
      public ContactInfo call() throws Exception {
        // The read runs on Room's query executor, and the cursor opens with the argument already
        // bound.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_code");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_name");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfNamePinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "name_pinyin");
          final int _cursorIndexOfNamePinyinFull = CursorUtil.getColumnIndexOrThrow(_cursor, "name_pinyin_full");
          final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "org_id");
          final int _cursorIndexOfOrgName = CursorUtil.getColumnIndexOrThrow(_cursor, "org_name");
          final int _cursorIndexOfRootOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "root_org_id");
          final int _cursorIndexOfRootOrgName = CursorUtil.getColumnIndexOrThrow(_cursor, "root_org_name");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUserAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "user_account");
          final int _cursorIndexOfInvalidation = CursorUtil.getColumnIndexOrThrow(_cursor, "invalidation");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final ContactInfo _result;
          // Only the first row is mapped and any further rows are ignored. An empty cursor leaves
          // the result null.
          if(_cursor.moveToFirst()) {
            final long _tmpUser_id;
            _tmpUser_id = _cursor.getLong(_cursorIndexOfUserId);
            // The object is built from user_id first, then filled column by column in the same way
            // as the list queries.
            _result = new ContactInfo(_tmpUser_id);
            final String _tmpAvatar;
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            _result.setAvatar(_tmpAvatar);
            final String _tmpCustomer_code;
            _tmpCustomer_code = _cursor.getString(_cursorIndexOfCustomerCode);
            _result.setCustomer_code(_tmpCustomer_code);
            final String _tmpDisplay_name;
            _tmpDisplay_name = _cursor.getString(_cursorIndexOfDisplayName);
            _result.setDisplay_name(_tmpDisplay_name);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _result.setEmail(_tmpEmail);
            final String _tmpFirst_name;
            _tmpFirst_name = _cursor.getString(_cursorIndexOfFirstName);
            _result.setFirst_name(_tmpFirst_name);
            final String _tmpLast_name;
            _tmpLast_name = _cursor.getString(_cursorIndexOfLastName);
            _result.setLast_name(_tmpLast_name);
            final String _tmpMiddle_name;
            _tmpMiddle_name = _cursor.getString(_cursorIndexOfMiddleName);
            _result.setMiddle_name(_tmpMiddle_name);
            final String _tmpMobile;
            _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            _result.setMobile(_tmpMobile);
            final String _tmpName_pinyin;
            _tmpName_pinyin = _cursor.getString(_cursorIndexOfNamePinyin);
            _result.setName_pinyin(_tmpName_pinyin);
            final String _tmpName_pinyin_full;
            _tmpName_pinyin_full = _cursor.getString(_cursorIndexOfNamePinyinFull);
            _result.setName_pinyin_full(_tmpName_pinyin_full);
            final long _tmpOrg_id;
            _tmpOrg_id = _cursor.getLong(_cursorIndexOfOrgId);
            _result.setOrg_id(_tmpOrg_id);
            final String _tmpOrg_name;
            _tmpOrg_name = _cursor.getString(_cursorIndexOfOrgName);
            _result.setOrg_name(_tmpOrg_name);
            final Long _tmpRoot_org_id;
            if (_cursor.isNull(_cursorIndexOfRootOrgId)) {
              _tmpRoot_org_id = null;
            } else {
              _tmpRoot_org_id = _cursor.getLong(_cursorIndexOfRootOrgId);
            }
            _result.setRoot_org_id(_tmpRoot_org_id);
            final String _tmpRoot_org_name;
            _tmpRoot_org_name = _cursor.getString(_cursorIndexOfRootOrgName);
            _result.setRoot_org_name(_tmpRoot_org_name);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            _result.setStatus(_tmpStatus);
            final String _tmpUser_account;
            _tmpUser_account = _cursor.getString(_cursorIndexOfUserAccount);
            _result.setUser_account(_tmpUser_account);
            final int _tmpInvalidation;
            _tmpInvalidation = _cursor.getInt(_cursorIndexOfInvalidation);
            _result.setInvalidation(_tmpInvalidation);
          } else {
            // With no row to map, null is the result passed back to the suspended caller.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The finally block releases the pooled query even when no row was found or mapping
          // threw.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object queryContactByMobile(String mobile1, String mobile2,
      Continuation<? super ContactInfo> continuation) {
    // The condition mobile is not '' drops rows whose mobile is an empty string, so an empty
    // argument cannot select such a row. An argument that is null compares as NULL in mobile = ?,
    // and that comparison is never true.
    final String _sql = "select * from tb_contact_user where mobile is not '' and (mobile = ? or mobile = ?) limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null first argument is bound as NULL, so only the second argument can still produce a
    // match.
    if (mobile1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mobile1);
    }
    // The index is set explicitly to 2, matching the second ? in the or clause.
    _argIndex = 2;
    if (mobile2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mobile2);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<ContactInfo>() {
      @Override
      public ContactInfo call() throws Exception {
        // The query runs with both mobile arguments already bound. The callable reads at most one
        // row, because the SQL limits the result to one.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_code");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_name");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfNamePinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "name_pinyin");
          final int _cursorIndexOfNamePinyinFull = CursorUtil.getColumnIndexOrThrow(_cursor, "name_pinyin_full");
          final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "org_id");
          final int _cursorIndexOfOrgName = CursorUtil.getColumnIndexOrThrow(_cursor, "org_name");
          final int _cursorIndexOfRootOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "root_org_id");
          final int _cursorIndexOfRootOrgName = CursorUtil.getColumnIndexOrThrow(_cursor, "root_org_name");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUserAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "user_account");
          final int _cursorIndexOfInvalidation = CursorUtil.getColumnIndexOrThrow(_cursor, "invalidation");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final ContactInfo _result;
          // Thanks to limit 1, the cursor holds at most one row, and that row becomes the result.
          if(_cursor.moveToFirst()) {
            final long _tmpUser_id;
            _tmpUser_id = _cursor.getLong(_cursorIndexOfUserId);
            _result = new ContactInfo(_tmpUser_id);
            final String _tmpAvatar;
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            _result.setAvatar(_tmpAvatar);
            final String _tmpCustomer_code;
            _tmpCustomer_code = _cursor.getString(_cursorIndexOfCustomerCode);
            _result.setCustomer_code(_tmpCustomer_code);
            final String _tmpDisplay_name;
            _tmpDisplay_name = _cursor.getString(_cursorIndexOfDisplayName);
            _result.setDisplay_name(_tmpDisplay_name);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _result.setEmail(_tmpEmail);
            final String _tmpFirst_name;
            _tmpFirst_name = _cursor.getString(_cursorIndexOfFirstName);
            _result.setFirst_name(_tmpFirst_name);
            final String _tmpLast_name;
            _tmpLast_name = _cursor.getString(_cursorIndexOfLastName);
            _result.setLast_name(_tmpLast_name);
            final String _tmpMiddle_name;
            _tmpMiddle_name = _cursor.getString(_cursorIndexOfMiddleName);
            _result.setMiddle_name(_tmpMiddle_name);
            final String _tmpMobile;
            _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            _result.setMobile(_tmpMobile);
            final String _tmpName_pinyin;
            _tmpName_pinyin = _cursor.getString(_cursorIndexOfNamePinyin);
            _result.setName_pinyin(_tmpName_pinyin);
            final String _tmpName_pinyin_full;
            _tmpName_pinyin_full = _cursor.getString(_cursorIndexOfNamePinyinFull);
            _result.setName_pinyin_full(_tmpName_pinyin_full);
            final long _tmpOrg_id;
            _tmpOrg_id = _cursor.getLong(_cursorIndexOfOrgId);
            _result.setOrg_id(_tmpOrg_id);
            final String _tmpOrg_name;
            _tmpOrg_name = _cursor.getString(_cursorIndexOfOrgName);
            _result.setOrg_name(_tmpOrg_name);
            final Long _tmpRoot_org_id;
            if (_cursor.isNull(_cursorIndexOfRootOrgId)) {
              _tmpRoot_org_id = null;
            } else {
              _tmpRoot_org_id = _cursor.getLong(_cursorIndexOfRootOrgId);
            }
            _result.setRoot_org_id(_tmpRoot_org_id);
            final String _tmpRoot_org_name;
            _tmpRoot_org_name = _cursor.getString(_cursorIndexOfRootOrgName);
            _result.setRoot_org_name(_tmpRoot_org_name);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            _result.setStatus(_tmpStatus);
            final String _tmpUser_account;
            _tmpUser_account = _cursor.getString(_cursorIndexOfUserAccount);
            _result.setUser_account(_tmpUser_account);
            final int _tmpInvalidation;
            _tmpInvalidation = _cursor.getInt(_cursorIndexOfInvalidation);
            _result.setInvalidation(_tmpInvalidation);
          } else {
            // No matching mobile gives a null result, not an exception.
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

  @Override
  public Object queryContactByKeyWord(String key, Continuation<? super List<ContactInfo>> continuation) {
    // Each pattern wraps the key in % on both sides, so a key matches anywhere in the text.
    // Example: the key "li" matches any display_name, email, mobile, name_pinyin or
    // name_pinyin_full containing "li", and matches "LI" too, since SQLite's LIKE ignores ASCII
    // case. A null key makes every pattern NULL, so no row matches.
    final String _sql = "select distinct * from tb_contact_user where (display_name like '%' || ? || '%' or email like '%' || ? || '%' or mobile like '%' || ? || '%' or name_pinyin like '%' || ? || '%' or name_pinyin_full like '%' || ? || '%') and invalidation = 0 limit 50";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    // The same key is bound five times, once per ?, in the order the five columns appear in the
    // where clause.
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 2;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 3;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 4;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // The fifth binding pairs with name_pinyin_full, the last column tested in the where clause.
    _argIndex = 5;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<ContactInfo>>() {
      @Override
      public List<ContactInfo> call() throws Exception {
        // The read runs with all five copies of the key already bound.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_code");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_name");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfNamePinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "name_pinyin");
          final int _cursorIndexOfNamePinyinFull = CursorUtil.getColumnIndexOrThrow(_cursor, "name_pinyin_full");
          final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "org_id");
          final int _cursorIndexOfOrgName = CursorUtil.getColumnIndexOrThrow(_cursor, "org_name");
          final int _cursorIndexOfRootOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "root_org_id");
          final int _cursorIndexOfRootOrgName = CursorUtil.getColumnIndexOrThrow(_cursor, "root_org_name");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUserAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "user_account");
          final int _cursorIndexOfInvalidation = CursorUtil.getColumnIndexOrThrow(_cursor, "invalidation");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          // The list is sized from the cursor count, which here is at most 50 because of the
          // limit.
          final List<ContactInfo> _result = new ArrayList<ContactInfo>(_cursor.getCount());
          // Rows are added in the order SQLite returns them. The SQL has no order by, so that
          // order is not defined.
          while (_cursor.moveToNext()) {
            final ContactInfo _item;
            final long _tmpUser_id;
            _tmpUser_id = _cursor.getLong(_cursorIndexOfUserId);
            _item = new ContactInfo(_tmpUser_id);
            final String _tmpAvatar;
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            _item.setAvatar(_tmpAvatar);
            final String _tmpCustomer_code;
            _tmpCustomer_code = _cursor.getString(_cursorIndexOfCustomerCode);
            _item.setCustomer_code(_tmpCustomer_code);
            final String _tmpDisplay_name;
            _tmpDisplay_name = _cursor.getString(_cursorIndexOfDisplayName);
            _item.setDisplay_name(_tmpDisplay_name);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _item.setEmail(_tmpEmail);
            final String _tmpFirst_name;
            _tmpFirst_name = _cursor.getString(_cursorIndexOfFirstName);
            _item.setFirst_name(_tmpFirst_name);
            final String _tmpLast_name;
            _tmpLast_name = _cursor.getString(_cursorIndexOfLastName);
            _item.setLast_name(_tmpLast_name);
            final String _tmpMiddle_name;
            _tmpMiddle_name = _cursor.getString(_cursorIndexOfMiddleName);
            _item.setMiddle_name(_tmpMiddle_name);
            final String _tmpMobile;
            _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            _item.setMobile(_tmpMobile);
            final String _tmpName_pinyin;
            _tmpName_pinyin = _cursor.getString(_cursorIndexOfNamePinyin);
            _item.setName_pinyin(_tmpName_pinyin);
            final String _tmpName_pinyin_full;
            _tmpName_pinyin_full = _cursor.getString(_cursorIndexOfNamePinyinFull);
            _item.setName_pinyin_full(_tmpName_pinyin_full);
            final long _tmpOrg_id;
            _tmpOrg_id = _cursor.getLong(_cursorIndexOfOrgId);
            _item.setOrg_id(_tmpOrg_id);
            final String _tmpOrg_name;
            _tmpOrg_name = _cursor.getString(_cursorIndexOfOrgName);
            _item.setOrg_name(_tmpOrg_name);
            final Long _tmpRoot_org_id;
            if (_cursor.isNull(_cursorIndexOfRootOrgId)) {
              _tmpRoot_org_id = null;
            } else {
              _tmpRoot_org_id = _cursor.getLong(_cursorIndexOfRootOrgId);
            }
            _item.setRoot_org_id(_tmpRoot_org_id);
            final String _tmpRoot_org_name;
            _tmpRoot_org_name = _cursor.getString(_cursorIndexOfRootOrgName);
            _item.setRoot_org_name(_tmpRoot_org_name);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final String _tmpUser_account;
            _tmpUser_account = _cursor.getString(_cursorIndexOfUserAccount);
            _item.setUser_account(_tmpUser_account);
            final int _tmpInvalidation;
            _tmpInvalidation = _cursor.getInt(_cursorIndexOfInvalidation);
            _item.setInvalidation(_tmpInvalidation);
            // Each mapped contact is added to the result in cursor order.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The pooled query goes back to Room only after the cursor is closed.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object queryContactByOrgId(long orgId, Continuation<? super List<ContactInfo>> continuation) {
    final String _sql = "select * from tb_contact_user where org_id = ? and invalidation = 0";
    // One long argument, bound directly, since org_id is stored as an integer.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orgId);
    return CoroutinesRoom.execute(__db, false, new Callable<List<ContactInfo>>() {
      @Override
      public List<ContactInfo> call() throws Exception {
        // The cursor holds only rows for this org_id with invalidation = 0. An org with no such
        // contacts yields an empty list.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_code");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_name");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfNamePinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "name_pinyin");
          final int _cursorIndexOfNamePinyinFull = CursorUtil.getColumnIndexOrThrow(_cursor, "name_pinyin_full");
          final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "org_id");
          final int _cursorIndexOfOrgName = CursorUtil.getColumnIndexOrThrow(_cursor, "org_name");
          final int _cursorIndexOfRootOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "root_org_id");
          final int _cursorIndexOfRootOrgName = CursorUtil.getColumnIndexOrThrow(_cursor, "root_org_name");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUserAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "user_account");
          final int _cursorIndexOfInvalidation = CursorUtil.getColumnIndexOrThrow(_cursor, "invalidation");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final List<ContactInfo> _result = new ArrayList<ContactInfo>(_cursor.getCount());
          // Each row becomes a separate ContactInfo, and the result list follows cursor order.
          while (_cursor.moveToNext()) {
            final ContactInfo _item;
            final long _tmpUser_id;
            _tmpUser_id = _cursor.getLong(_cursorIndexOfUserId);
            _item = new ContactInfo(_tmpUser_id);
            final String _tmpAvatar;
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            _item.setAvatar(_tmpAvatar);
            final String _tmpCustomer_code;
            _tmpCustomer_code = _cursor.getString(_cursorIndexOfCustomerCode);
            _item.setCustomer_code(_tmpCustomer_code);
            final String _tmpDisplay_name;
            _tmpDisplay_name = _cursor.getString(_cursorIndexOfDisplayName);
            _item.setDisplay_name(_tmpDisplay_name);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _item.setEmail(_tmpEmail);
            final String _tmpFirst_name;
            _tmpFirst_name = _cursor.getString(_cursorIndexOfFirstName);
            _item.setFirst_name(_tmpFirst_name);
            final String _tmpLast_name;
            _tmpLast_name = _cursor.getString(_cursorIndexOfLastName);
            _item.setLast_name(_tmpLast_name);
            final String _tmpMiddle_name;
            _tmpMiddle_name = _cursor.getString(_cursorIndexOfMiddleName);
            _item.setMiddle_name(_tmpMiddle_name);
            final String _tmpMobile;
            _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            _item.setMobile(_tmpMobile);
            final String _tmpName_pinyin;
            _tmpName_pinyin = _cursor.getString(_cursorIndexOfNamePinyin);
            _item.setName_pinyin(_tmpName_pinyin);
            final String _tmpName_pinyin_full;
            _tmpName_pinyin_full = _cursor.getString(_cursorIndexOfNamePinyinFull);
            _item.setName_pinyin_full(_tmpName_pinyin_full);
            final long _tmpOrg_id;
            _tmpOrg_id = _cursor.getLong(_cursorIndexOfOrgId);
            _item.setOrg_id(_tmpOrg_id);
            final String _tmpOrg_name;
            _tmpOrg_name = _cursor.getString(_cursorIndexOfOrgName);
            _item.setOrg_name(_tmpOrg_name);
            final Long _tmpRoot_org_id;
            if (_cursor.isNull(_cursorIndexOfRootOrgId)) {
              _tmpRoot_org_id = null;
            } else {
              _tmpRoot_org_id = _cursor.getLong(_cursorIndexOfRootOrgId);
            }
            _item.setRoot_org_id(_tmpRoot_org_id);
            final String _tmpRoot_org_name;
            _tmpRoot_org_name = _cursor.getString(_cursorIndexOfRootOrgName);
            _item.setRoot_org_name(_tmpRoot_org_name);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final String _tmpUser_account;
            _tmpUser_account = _cursor.getString(_cursorIndexOfUserAccount);
            _item.setUser_account(_tmpUser_account);
            final int _tmpInvalidation;
            _tmpInvalidation = _cursor.getInt(_cursorIndexOfInvalidation);
            _item.setInvalidation(_tmpInvalidation);
            _result.add(_item);
          }
          // The result list may be empty but is never null.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object queryAllContactByOrgId(long orgId, Continuation<? super List<ContactInfo>> continuation) {
    // The sub-select picks org_id values from tb_contact_org rows whose node_code contains the id
    // between two dashes or ends with a dash followed by the id. SQLite turns the bound integer
    // into text for the || concatenation. Example: for orgId 12 the patterns are '%-12-%' and
    // '%-12', so '1-12-30' and '1-12' match while '1-123' does not.
    final String _sql = "select distinct * from tb_contact_user where org_id in (select distinct org_id from tb_contact_org where node_code like '%-' || ? || '-%' or node_code like '%-' || ?) and invalidation = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The same id fills both placeholders, once for the mid-path pattern and once for the ending
    // pattern.
    _statement.bindLong(_argIndex, orgId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, orgId);
    return CoroutinesRoom.execute(__db, false, new Callable<List<ContactInfo>>() {
      @Override
      public List<ContactInfo> call() throws Exception {
        // The read runs with both copies of the id bound. The sub-select is evaluated by SQLite as
        // part of this single query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_code");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_name");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfNamePinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "name_pinyin");
          final int _cursorIndexOfNamePinyinFull = CursorUtil.getColumnIndexOrThrow(_cursor, "name_pinyin_full");
          final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "org_id");
          final int _cursorIndexOfOrgName = CursorUtil.getColumnIndexOrThrow(_cursor, "org_name");
          final int _cursorIndexOfRootOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "root_org_id");
          final int _cursorIndexOfRootOrgName = CursorUtil.getColumnIndexOrThrow(_cursor, "root_org_name");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUserAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "user_account");
          final int _cursorIndexOfInvalidation = CursorUtil.getColumnIndexOrThrow(_cursor, "invalidation");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final List<ContactInfo> _result = new ArrayList<ContactInfo>(_cursor.getCount());
          // Rows are mapped one by one into new ContactInfo objects, exactly as in the other list
          // queries.
          while (_cursor.moveToNext()) {
            final ContactInfo _item;
            final long _tmpUser_id;
            _tmpUser_id = _cursor.getLong(_cursorIndexOfUserId);
            _item = new ContactInfo(_tmpUser_id);
            final String _tmpAvatar;
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            _item.setAvatar(_tmpAvatar);
            final String _tmpCustomer_code;
            _tmpCustomer_code = _cursor.getString(_cursorIndexOfCustomerCode);
            _item.setCustomer_code(_tmpCustomer_code);
            final String _tmpDisplay_name;
            _tmpDisplay_name = _cursor.getString(_cursorIndexOfDisplayName);
            _item.setDisplay_name(_tmpDisplay_name);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _item.setEmail(_tmpEmail);
            final String _tmpFirst_name;
            _tmpFirst_name = _cursor.getString(_cursorIndexOfFirstName);
            _item.setFirst_name(_tmpFirst_name);
            final String _tmpLast_name;
            _tmpLast_name = _cursor.getString(_cursorIndexOfLastName);
            _item.setLast_name(_tmpLast_name);
            final String _tmpMiddle_name;
            _tmpMiddle_name = _cursor.getString(_cursorIndexOfMiddleName);
            _item.setMiddle_name(_tmpMiddle_name);
            final String _tmpMobile;
            _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            _item.setMobile(_tmpMobile);
            final String _tmpName_pinyin;
            _tmpName_pinyin = _cursor.getString(_cursorIndexOfNamePinyin);
            _item.setName_pinyin(_tmpName_pinyin);
            final String _tmpName_pinyin_full;
            _tmpName_pinyin_full = _cursor.getString(_cursorIndexOfNamePinyinFull);
            _item.setName_pinyin_full(_tmpName_pinyin_full);
            final long _tmpOrg_id;
            _tmpOrg_id = _cursor.getLong(_cursorIndexOfOrgId);
            _item.setOrg_id(_tmpOrg_id);
            final String _tmpOrg_name;
            _tmpOrg_name = _cursor.getString(_cursorIndexOfOrgName);
            _item.setOrg_name(_tmpOrg_name);
            final Long _tmpRoot_org_id;
            if (_cursor.isNull(_cursorIndexOfRootOrgId)) {
              _tmpRoot_org_id = null;
            } else {
              _tmpRoot_org_id = _cursor.getLong(_cursorIndexOfRootOrgId);
            }
            _item.setRoot_org_id(_tmpRoot_org_id);
            final String _tmpRoot_org_name;
            _tmpRoot_org_name = _cursor.getString(_cursorIndexOfRootOrgName);
            _item.setRoot_org_name(_tmpRoot_org_name);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final String _tmpUser_account;
            _tmpUser_account = _cursor.getString(_cursorIndexOfUserAccount);
            _item.setUser_account(_tmpUser_account);
            final int _tmpInvalidation;
            _tmpInvalidation = _cursor.getInt(_cursorIndexOfInvalidation);
            _item.setInvalidation(_tmpInvalidation);
            _result.add(_item);
          }
          // An id that no node_code pattern matches yields an empty list.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object queryContactsByIds(List<Long> userIds, Continuation<? super List<ContactInfo>> continuation) {
    return ContactDao.DefaultImpls.queryContactsByIds(this, userIds, continuation);
  }

  @Override
  public Object updateInvalidation(List<Long> userIds, Continuation<? super Integer> continuation) {
    return ContactDao.DefaultImpls.updateInvalidation(this, userIds, continuation);
  }
}
