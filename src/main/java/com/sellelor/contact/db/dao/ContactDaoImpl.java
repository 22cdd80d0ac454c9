/*
 * Stores ContactInfo rows in tb_contact_enterprise and reads them back through Room, and reads org
 * member-id lists from tb_contact_org. Each public operation prepares or binds its SQL on the
 * caller's thread, then hands a Callable to CoroutinesRoom.execute, which runs it on a Room
 * executor and resumes the Kotlin continuation with the result. On insert, each ContactInfo is
 * flattened into 25 positional parameters, with its nested PbxInfo spread over five columns and
 * its org path turned into one string by a converter. The row readers rebuild that same shape
 * column by column, and pooled queries and cursors are released in finally blocks.
 */
package com.sellelor.contact.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.sellelor.contact.bean.db.ContactInfo;
import com.sellelor.contact.bean.db.OrgInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

/**
 * Implements ContactDao over one RoomDatabase. Fields hold only the insert adapter, the shared
 * delete statement and two converter objects. Every query's statement, cursor and result are
 * locals of the call that created them, so calls do not share per-query state through fields.
 */
@SuppressWarnings({"unchecked", "deprecation", "ConstantConditions"})
public final class ContactDaoImpl implements ContactDao {
  // Database that every query, the insert adapter and the delete statement are bound to. It is set
  // once in the constructor and never reassigned.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE text and the logic that binds one ContactInfo to it.
  // insertContacts runs it inside an explicit transaction, so a batch commits or rolls back as a
  // whole.
  private final EntityInsertionAdapter<ContactInfo> __insertionAdapterOfContactInfo;

  // Reusable statement that empties tb_contact_enterprise, since its SQL has no WHERE clause. A
  // SharedSQLiteStatement keeps one compiled statement for whoever acquires it, so each use must
  // release it before another caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Turns the org path value into a single text column on insert and back into an object on read.
  // One instance serves bind and all three row readers, so both directions rely on the same string
  // format.
  private final ContactInfo.OrgListConverter __orgListConverter = new ContactInfo.OrgListConverter();

  // Parses the member_list and all_member_list text of tb_contact_org into id lists. Only its read
  // direction, stringToObject, is called in this class.
  private final OrgInfo.MemberListConverter __memberListConverter = new OrgInfo.MemberListConverter();

  // Builds the insert adapter and the delete statement up front. Neither compiles SQL here: a
  // SharedSQLiteStatement, and the EntityInsertionAdapter that extends it, compile their query the
  // first time it is acquired.
  public ContactDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContactInfo = new EntityInsertionAdapter<ContactInfo>(__db) {
      @Override
      public String createQuery() {
        // The 25 column names here fix what placeholder positions 1 to 25 mean in bind below, so
        // adding, removing or reordering a column means changing both in step. OR REPLACE makes a
        // row that collides with an existing key or unique constraint delete the old row and
        // insert this one. Re-inserting a contact therefore overwrites every stored column, and a
        // nullable field left null in the new object becomes NULL.
        return "INSERT OR REPLACE INTO `tb_contact_enterprise` (`user_id`,`avatar`,`customer_code`,`display_name`,`email`,`first_name`,`last_name`,`middle_name`,`mobile`,`name_pinyin`,`name_pinyin_full`,`org_id`,`org_name`,`position`,`root_org_id`,`root_org_name`,`user_status`,`user_account`,`org_path`,`invalidation`,`pbxDirectNumber`,`pbxEnableFlag`,`pbxLongNumber`,`pbxShortNumber`,`umsUserId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final ContactInfo value) {
        // user_id is bound with no null branch, so the row always gets a numeric value in that
        // column.
        stmt.bindLong(1, value.getUser_id());
        // Each nullable text field uses the same pattern: a Java null becomes SQL NULL, and any
        // other value is stored as given, including an empty string. Empty strings thus stay
        // distinct from NULL, which findByMobile's `is not ''` test depends on.
        if (value.getAvatar() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAvatar());
        }
        // Position 3 must line up with customer_code, the third name in the column list. An
        // off-by-one here would silently store values in the wrong columns.
        if (value.getCustomer_code() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCustomer_code());
        }
        if (value.getDisplay_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDisplay_name());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        if (value.getFirst_name() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFirst_name());
        }
        if (value.getLast_name() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLast_name());
        }
        if (value.getMiddle_name() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMiddle_name());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMobile());
        }
        if (value.getName_pinyin() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getName_pinyin());
        }
        if (value.getName_pinyin_full() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getName_pinyin_full());
        }
        // org_id, like user_id and invalidation, has no null branch and is always stored as a
        // number.
        stmt.bindLong(12, value.getOrg_id());
        if (value.getOrg_name() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOrg_name());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPosition());
        }
        // root_org_id is a boxed Long. The null test keeps a missing root org as NULL, and only a
        // present value is unboxed into bindLong.
        if (value.getRoot_org_id() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getRoot_org_id());
        }
        if (value.getRoot_org_name() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getRoot_org_name());
        }
        // user_status is a boxed Integer widened to long for binding. The readers take it back
        // with getInt, which returns the same value because it began as an int.
        if (value.getUser_status() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getUser_status());
        }
        // user_account is text; the readers map it back with the same null-to-null rule.
        if (value.getUser_account() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUser_account());
        }
        // The org path is first turned into one string by the shared converter. If the converter
        // returns null, the column gets NULL. On read, a NULL column is handed back to
        // stringToObject as null.
        final String _tmp = __orgListConverter.objectToString(value.getOrg_path());
        if (_tmp == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp);
        }
        // invalidation is stored as a plain number; searchByKeyword returns only rows where it
        // equals 0.
        stmt.bindLong(20, value.getInvalidation());
        // The PbxInfo object is spread over the last five columns, 21 to 25. Reading it once into
        // a local means the getter is called a single time for all five bindings.
        final ContactInfo.PbxInfo _tmpPbxInfo = value.getPbxInfo();
        if (_tmpPbxInfo != null) {
          // Inside the group, each field keeps its own null check, so a PbxInfo with only some
          // numbers set stores NULL in just the missing columns.
          if (_tmpPbxInfo.getPbxDirectNumber() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpPbxInfo.getPbxDirectNumber());
          }
          // pbxEnableFlag and umsUserId are Integers widened to long for binding; the other three
          // fields of the group are strings.
          if (_tmpPbxInfo.getPbxEnableFlag() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindLong(22, _tmpPbxInfo.getPbxEnableFlag());
          }
          if (_tmpPbxInfo.getPbxLongNumber() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpPbxInfo.getPbxLongNumber());
          }
          if (_tmpPbxInfo.getPbxShortNumber() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpPbxInfo.getPbxShortNumber());
          }
          if (_tmpPbxInfo.getUmsUserId() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindLong(25, _tmpPbxInfo.getUmsUserId());
          }
        } else {
          // With no PbxInfo, all five columns get NULL. The readers turn a row whose five columns
          // are all NULL back into a null PbxInfo. So a PbxInfo whose five fields are all null is
          // stored as five NULLs and reads back as pbxInfo == null, not as an empty object.
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
        }
      }
    };
    // The delete query has no placeholders, so whoever acquires this statement can execute it
    // without binding anything first.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from tb_contact_enterprise";
        return _query;
      }
    };
  }

  // This DAO needs no additional type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Stores the whole list in one write transaction and returns the new row ids in input order, one
  // per contact. Passing true tells CoroutinesRoom to run the Callable on Room's transaction
  // dispatcher. The returned Object is either that id list or the coroutine suspension marker,
  // following the usual Kotlin suspend-function convention.
  @Override
  public Object insertContacts(final List<ContactInfo> contacts,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // The transaction opens before any insert, so a failure on, for example, the third of five
        // contacts also rolls back the first two. Without it, each row would commit on its own
        // under SQLite's autocommit.
        __db.beginTransaction();
        try {
          // insertAndReturnIdsList binds and executes the compiled insert once per contact and
          // collects each new rowid. An empty list writes nothing and yields an empty id list.
          final List<Long> _result = __insertionAdapterOfContactInfo.insertAndReturnIdsList(contacts);
          // Marking success must come after the insert and before endTransaction. endTransaction
          // commits only if this call was reached; otherwise it rolls back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs even when the insert throws, so the transaction is always closed while the
          // exception still propagates to the calling coroutine.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns the first row whose mobile equals either argument, or null when no row does.
  @Override
  public Object findByMobile(final String mobile, final String orgMobile,
      final Continuation<? super ContactInfo> $completion) {
    // `mobile is not ''` drops rows with an empty mobile, so an empty-string argument cannot match
    // them; a NULL mobile already fails `mobile = ?`. For example, with mobile "123" and orgMobile
    // "456", a row storing "456" matches. With no ORDER BY, if several rows match, SQLite decides
    // which one limit 1 keeps.
    final String _sql = "select * from tb_contact_enterprise where mobile is not '' and (mobile = ? or mobile = ?) limit 1";
    // acquire takes a query object from Room's shared pool with two argument slots. It must be
    // returned with release, which happens in the finally block of the Callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument binds SQL NULL, and `mobile = NULL` is never true, so that side of the OR
    // matches nothing. If both arguments are null, the method returns null.
    if (mobile == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mobile);
    }
    // Slot 2 takes the second alternative number; the slots follow the order of the two `?` in the
    // SQL.
    _argIndex = 2;
    if (orgMobile == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orgMobile);
    }
    // The signal goes to CoroutinesRoom.execute, which cancels it when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means a plain read: the Callable runs on Room's query executor without opening a
    // transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ContactInfo>() {
      @Override
      public ContactInfo call() throws Exception {
        // Runs the bound query. The last two arguments ask for no cursor copy and pass no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before any row is read.
          // getColumnIndexOrThrow throws if a column the mapping expects is missing from the
          // result, rather than letting the code read the wrong column.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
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
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfRootOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "root_org_id");
          final int _cursorIndexOfRootOrgName = CursorUtil.getColumnIndexOrThrow(_cursor, "root_org_name");
          final int _cursorIndexOfUserStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "user_status");
          final int _cursorIndexOfUserAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "user_account");
          final int _cursorIndexOfOrgPath = CursorUtil.getColumnIndexOrThrow(_cursor, "org_path");
          final int _cursorIndexOfInvalidation = CursorUtil.getColumnIndexOrThrow(_cursor, "invalidation");
          final int _cursorIndexOfPbxDirectNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pbxDirectNumber");
          final int _cursorIndexOfPbxEnableFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "pbxEnableFlag");
          final int _cursorIndexOfPbxLongNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pbxLongNumber");
          final int _cursorIndexOfPbxShortNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pbxShortNumber");
          final int _cursorIndexOfUmsUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "umsUserId");
          final ContactInfo _result;
          // moveToFirst returns false on an empty result, and the method then returns null instead
          // of a ContactInfo.
          if(_cursor.moveToFirst()) {
            final long _tmpUser_id;
            _tmpUser_id = _cursor.getLong(_cursorIndexOfUserId);
            final ContactInfo.PbxInfo _tmpPbxInfo;
            // A PbxInfo is built only when at least one of its five columns holds a value. If all
            // five are NULL, it stays null, mirroring bind, which writes five NULLs for a missing
            // PbxInfo.
            if (!(_cursor.isNull(_cursorIndexOfPbxDirectNumber) && _cursor.isNull(_cursorIndexOfPbxEnableFlag) && _cursor.isNull(_cursorIndexOfPbxLongNumber) && _cursor.isNull(_cursorIndexOfPbxShortNumber) && _cursor.isNull(_cursorIndexOfUmsUserId))) {
              // Every field is set through its setter, including nulls for NULL columns, so a
              // partly filled group keeps its gaps. For example, a row with only pbxShortNumber
              // set yields a PbxInfo whose other four fields are null.
              _tmpPbxInfo = new ContactInfo.PbxInfo();
              final String _tmpPbxDirectNumber;
              if (_cursor.isNull(_cursorIndexOfPbxDirectNumber)) {
                _tmpPbxDirectNumber = null;
              } else {
                _tmpPbxDirectNumber = _cursor.getString(_cursorIndexOfPbxDirectNumber);
              }
              _tmpPbxInfo.setPbxDirectNumber(_tmpPbxDirectNumber);
              final Integer _tmpPbxEnableFlag;
              if (_cursor.isNull(_cursorIndexOfPbxEnableFlag)) {
                _tmpPbxEnableFlag = null;
              } else {
                // getInt is enough here because the value was bound from an Integer; a NULL has
                // already been routed to the null branch above.
                _tmpPbxEnableFlag = _cursor.getInt(_cursorIndexOfPbxEnableFlag);
              }
              _tmpPbxInfo.setPbxEnableFlag(_tmpPbxEnableFlag);
              final String _tmpPbxLongNumber;
              if (_cursor.isNull(_cursorIndexOfPbxLongNumber)) {
                _tmpPbxLongNumber = null;
              } else {
                _tmpPbxLongNumber = _cursor.getString(_cursorIndexOfPbxLongNumber);
              }
              _tmpPbxInfo.setPbxLongNumber(_tmpPbxLongNumber);
              final String _tmpPbxShortNumber;
              if (_cursor.isNull(_cursorIndexOfPbxShortNumber)) {
                _tmpPbxShortNumber = null;
              } else {
                _tmpPbxShortNumber = _cursor.getString(_cursorIndexOfPbxShortNumber);
              }
              _tmpPbxInfo.setPbxShortNumber(_tmpPbxShortNumber);
              final Integer _tmpUmsUserId;
              if (_cursor.isNull(_cursorIndexOfUmsUserId)) {
                _tmpUmsUserId = null;
              } else {
                _tmpUmsUserId = _cursor.getInt(_cursorIndexOfUmsUserId);
              }
              _tmpPbxInfo.setUmsUserId(_tmpUmsUserId);
            } else {
              _tmpPbxInfo = null;
            }
            // The contact is created from user_id alone. Every other field is then filled in
            // through its setter, one column at a time.
            _result = new ContactInfo(_tmpUser_id);
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            _result.setAvatar(_tmpAvatar);
            final String _tmpCustomer_code;
            if (_cursor.isNull(_cursorIndexOfCustomerCode)) {
              _tmpCustomer_code = null;
            } else {
              _tmpCustomer_code = _cursor.getString(_cursorIndexOfCustomerCode);
            }
            _result.setCustomer_code(_tmpCustomer_code);
            final String _tmpDisplay_name;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplay_name = null;
            } else {
              _tmpDisplay_name = _cursor.getString(_cursorIndexOfDisplayName);
            }
            _result.setDisplay_name(_tmpDisplay_name);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _result.setEmail(_tmpEmail);
            final String _tmpFirst_name;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirst_name = null;
            } else {
              _tmpFirst_name = _cursor.getString(_cursorIndexOfFirstName);
            }
            _result.setFirst_name(_tmpFirst_name);
            final String _tmpLast_name;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLast_name = null;
            } else {
              _tmpLast_name = _cursor.getString(_cursorIndexOfLastName);
            }
            _result.setLast_name(_tmpLast_name);
            final String _tmpMiddle_name;
            if (_cursor.isNull(_cursorIndexOfMiddleName)) {
              _tmpMiddle_name = null;
            } else {
              _tmpMiddle_name = _cursor.getString(_cursorIndexOfMiddleName);
            }
            _result.setMiddle_name(_tmpMiddle_name);
            final String _tmpMobile;
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmpMobile = null;
            } else {
              // The mobile is read back as stored, so an empty string comes back as "" and a NULL
              // comes back as null.
              _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            }
            _result.setMobile(_tmpMobile);
            final String _tmpName_pinyin;
            if (_cursor.isNull(_cursorIndexOfNamePinyin)) {
              _tmpName_pinyin = null;
            } else {
              _tmpName_pinyin = _cursor.getString(_cursorIndexOfNamePinyin);
            }
            _result.setName_pinyin(_tmpName_pinyin);
            final String _tmpName_pinyin_full;
            if (_cursor.isNull(_cursorIndexOfNamePinyinFull)) {
              _tmpName_pinyin_full = null;
            } else {
              _tmpName_pinyin_full = _cursor.getString(_cursorIndexOfNamePinyinFull);
            }
            _result.setName_pinyin_full(_tmpName_pinyin_full);
            final long _tmpOrg_id;
            // Unlike the boxed root_org_id below, org_id has no NULL check and is read with
            // getLong straight into a primitive.
            _tmpOrg_id = _cursor.getLong(_cursorIndexOfOrgId);
            _result.setOrg_id(_tmpOrg_id);
            final String _tmpOrg_name;
            if (_cursor.isNull(_cursorIndexOfOrgName)) {
              _tmpOrg_name = null;
            } else {
              _tmpOrg_name = _cursor.getString(_cursorIndexOfOrgName);
            }
            _result.setOrg_name(_tmpOrg_name);
            final String _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
            }
            _result.setPosition(_tmpPosition);
            // Kept boxed so that a NULL root_org_id stays null instead of becoming a number.
            final Long _tmpRoot_org_id;
            if (_cursor.isNull(_cursorIndexOfRootOrgId)) {
              _tmpRoot_org_id = null;
            } else {
              _tmpRoot_org_id = _cursor.getLong(_cursorIndexOfRootOrgId);
            }
            _result.setRoot_org_id(_tmpRoot_org_id);
            final String _tmpRoot_org_name;
            if (_cursor.isNull(_cursorIndexOfRootOrgName)) {
              _tmpRoot_org_name = null;
            } else {
              _tmpRoot_org_name = _cursor.getString(_cursorIndexOfRootOrgName);
            }
            _result.setRoot_org_name(_tmpRoot_org_name);
            final Integer _tmpUser_status;
            if (_cursor.isNull(_cursorIndexOfUserStatus)) {
              _tmpUser_status = null;
            } else {
              // user_status is read as an int into a boxed Integer, so NULL stays distinguishable
              // from 0.
              _tmpUser_status = _cursor.getInt(_cursorIndexOfUserStatus);
            }
            _result.setUser_status(_tmpUser_status);
            final String _tmpUser_account;
            if (_cursor.isNull(_cursorIndexOfUserAccount)) {
              _tmpUser_account = null;
            } else {
              _tmpUser_account = _cursor.getString(_cursorIndexOfUserAccount);
            }
            _result.setUser_account(_tmpUser_account);
            // The org path column is read as raw text, or null, and converted by the same
            // converter instance that bind used to write it.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfOrgPath)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfOrgPath);
            }
            _result.setOrg_path(__orgListConverter.stringToObject(_tmp));
            final int _tmpInvalidation;
            // invalidation is read into a primitive int with no NULL check.
            _tmpInvalidation = _cursor.getInt(_cursorIndexOfInvalidation);
            _result.setInvalidation(_tmpInvalidation);
            // The PbxInfo was computed before the ContactInfo existed and is attached only here.
            _result.setPbxInfo(_tmpPbxInfo);
          } else {
            _result = null;
          }
          // Either the single mapped contact or null; any remaining matching rows are never read.
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query happen on both normal return and
          // exception. Without release, the query object would not go back to Room's pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns every row whose user_id is in the list. Rows come in whatever order SQLite yields
  // them, which need not follow the input order.
  @Override
  public Object findByUserIdList(final List<Long> userIds,
      final Continuation<? super List<ContactInfo>> $completion) {
    // The SQL is built per call because the number of placeholders depends on the list size.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from tb_contact_enterprise where user_id in (");
    final int _inputSize = userIds.size();
    // Adds one placeholder per id. For [7, 9, 12], the SQL ends with `user_id in (?,?,?)`. An
    // empty list gives `in ()`, which SQLite accepts and which matches no row, so the result is
    // empty. A null list throws at size() before any query runs.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size, and acquire sizes the pooled query's binding slots
    // from it.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids bind to positions 1 to n in iteration order; for [7, 9, 12], slot 1 gets 7 and slot 3
    // gets 12. A null id binds NULL, which IN never matches. A repeated id adds a placeholder but
    // not an extra row.
    for (Long _item : userIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      // The index advances after every element, including nulls, so positions stay aligned with
      // the placeholders.
      _argIndex += 1;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ContactInfo>>() {
      @Override
      public List<ContactInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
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
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfRootOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "root_org_id");
          final int _cursorIndexOfRootOrgName = CursorUtil.getColumnIndexOrThrow(_cursor, "root_org_name");
          final int _cursorIndexOfUserStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "user_status");
          final int _cursorIndexOfUserAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "user_account");
          final int _cursorIndexOfOrgPath = CursorUtil.getColumnIndexOrThrow(_cursor, "org_path");
          final int _cursorIndexOfInvalidation = CursorUtil.getColumnIndexOrThrow(_cursor, "invalidation");
          final int _cursorIndexOfPbxDirectNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pbxDirectNumber");
          final int _cursorIndexOfPbxEnableFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "pbxEnableFlag");
          final int _cursorIndexOfPbxLongNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pbxLongNumber");
          final int _cursorIndexOfPbxShortNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pbxShortNumber");
          final int _cursorIndexOfUmsUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "umsUserId");
          // The list is presized to the result's row count, so adding each row never makes it
          // grow.
          final List<ContactInfo> _result = new ArrayList<ContactInfo>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once. An empty
          // result leaves the list empty, never null.
          while(_cursor.moveToNext()) {
            final ContactInfo _item_1;
            final long _tmpUser_id;
            _tmpUser_id = _cursor.getLong(_cursorIndexOfUserId);
            final ContactInfo.PbxInfo _tmpPbxInfo;
            // The PbxInfo group is re-evaluated for every row, so one contact's missing group does
            // not carry over to the next row.
            if (!(_cursor.isNull(_cursorIndexOfPbxDirectNumber) && _cursor.isNull(_cursorIndexOfPbxEnableFlag) && _cursor.isNull(_cursorIndexOfPbxLongNumber) && _cursor.isNull(_cursorIndexOfPbxShortNumber) && _cursor.isNull(_cursorIndexOfUmsUserId))) {
              _tmpPbxInfo = new ContactInfo.PbxInfo();
              final String _tmpPbxDirectNumber;
              if (_cursor.isNull(_cursorIndexOfPbxDirectNumber)) {
                _tmpPbxDirectNumber = null;
              } else {
                _tmpPbxDirectNumber = _cursor.getString(_cursorIndexOfPbxDirectNumber);
              }
              _tmpPbxInfo.setPbxDirectNumber(_tmpPbxDirectNumber);
              final Integer _tmpPbxEnableFlag;
              if (_cursor.isNull(_cursorIndexOfPbxEnableFlag)) {
                _tmpPbxEnableFlag = null;
              } else {
                _tmpPbxEnableFlag = _cursor.getInt(_cursorIndexOfPbxEnableFlag);
              }
              _tmpPbxInfo.setPbxEnableFlag(_tmpPbxEnableFlag);
              final String _tmpPbxLongNumber;
              if (_cursor.isNull(_cursorIndexOfPbxLongNumber)) {
                _tmpPbxLongNumber = null;
              } else {
                _tmpPbxLongNumber = _cursor.getString(_cursorIndexOfPbxLongNumber);
              }
              _tmpPbxInfo.setPbxLongNumber(_tmpPbxLongNumber);
              final String _tmpPbxShortNumber;
              if (_cursor.isNull(_cursorIndexOfPbxShortNumber)) {
                _tmpPbxShortNumber = null;
              } else {
                _tmpPbxShortNumber = _cursor.getString(_cursorIndexOfPbxShortNumber);
              }
              _tmpPbxInfo.setPbxShortNumber(_tmpPbxShortNumber);
              final Integer _tmpUmsUserId;
              if (_cursor.isNull(_cursorIndexOfUmsUserId)) {
                _tmpUmsUserId = null;
              } else {
                _tmpUmsUserId = _cursor.getInt(_cursorIndexOfUmsUserId);
              }
              _tmpPbxInfo.setUmsUserId(_tmpUmsUserId);
            } else {
              _tmpPbxInfo = null;
            }
            // A fresh ContactInfo is created for each row; no object is reused across iterations.
            _item_1 = new ContactInfo(_tmpUser_id);
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            _item_1.setAvatar(_tmpAvatar);
            final String _tmpCustomer_code;
            if (_cursor.isNull(_cursorIndexOfCustomerCode)) {
              _tmpCustomer_code = null;
            } else {
              _tmpCustomer_code = _cursor.getString(_cursorIndexOfCustomerCode);
            }
            _item_1.setCustomer_code(_tmpCustomer_code);
            final String _tmpDisplay_name;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplay_name = null;
            } else {
              _tmpDisplay_name = _cursor.getString(_cursorIndexOfDisplayName);
            }
            _item_1.setDisplay_name(_tmpDisplay_name);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _item_1.setEmail(_tmpEmail);
            final String _tmpFirst_name;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirst_name = null;
            } else {
              _tmpFirst_name = _cursor.getString(_cursorIndexOfFirstName);
            }
            _item_1.setFirst_name(_tmpFirst_name);
            final String _tmpLast_name;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLast_name = null;
            } else {
              _tmpLast_name = _cursor.getString(_cursorIndexOfLastName);
            }
            _item_1.setLast_name(_tmpLast_name);
            final String _tmpMiddle_name;
            if (_cursor.isNull(_cursorIndexOfMiddleName)) {
              _tmpMiddle_name = null;
            } else {
              _tmpMiddle_name = _cursor.getString(_cursorIndexOfMiddleName);
            }
            _item_1.setMiddle_name(_tmpMiddle_name);
            final String _tmpMobile;
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmpMobile = null;
            } else {
              _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            }
            _item_1.setMobile(_tmpMobile);
            final String _tmpName_pinyin;
            if (_cursor.isNull(_cursorIndexOfNamePinyin)) {
              _tmpName_pinyin = null;
            } else {
              _tmpName_pinyin = _cursor.getString(_cursorIndexOfNamePinyin);
            }
            _item_1.setName_pinyin(_tmpName_pinyin);
            final String _tmpName_pinyin_full;
            if (_cursor.isNull(_cursorIndexOfNamePinyinFull)) {
              _tmpName_pinyin_full = null;
            } else {
              _tmpName_pinyin_full = _cursor.getString(_cursorIndexOfNamePinyinFull);
            }
            _item_1.setName_pinyin_full(_tmpName_pinyin_full);
            final long _tmpOrg_id;
            // Each of the three primitive columns is read this way in every row.
            _tmpOrg_id = _cursor.getLong(_cursorIndexOfOrgId);
            _item_1.setOrg_id(_tmpOrg_id);
            final String _tmpOrg_name;
            if (_cursor.isNull(_cursorIndexOfOrgName)) {
              _tmpOrg_name = null;
            } else {
              _tmpOrg_name = _cursor.getString(_cursorIndexOfOrgName);
            }
            _item_1.setOrg_name(_tmpOrg_name);
            final String _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
            }
            _item_1.setPosition(_tmpPosition);
            final Long _tmpRoot_org_id;
            if (_cursor.isNull(_cursorIndexOfRootOrgId)) {
              _tmpRoot_org_id = null;
            } else {
              _tmpRoot_org_id = _cursor.getLong(_cursorIndexOfRootOrgId);
            }
            _item_1.setRoot_org_id(_tmpRoot_org_id);
            final String _tmpRoot_org_name;
            if (_cursor.isNull(_cursorIndexOfRootOrgName)) {
              _tmpRoot_org_name = null;
            } else {
              _tmpRoot_org_name = _cursor.getString(_cursorIndexOfRootOrgName);
            }
            _item_1.setRoot_org_name(_tmpRoot_org_name);
            final Integer _tmpUser_status;
            if (_cursor.isNull(_cursorIndexOfUserStatus)) {
              _tmpUser_status = null;
            } else {
              _tmpUser_status = _cursor.getInt(_cursorIndexOfUserStatus);
            }
            _item_1.setUser_status(_tmpUser_status);
            final String _tmpUser_account;
            if (_cursor.isNull(_cursorIndexOfUserAccount)) {
              _tmpUser_account = null;
            } else {
              _tmpUser_account = _cursor.getString(_cursorIndexOfUserAccount);
            }
            _item_1.setUser_account(_tmpUser_account);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfOrgPath)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfOrgPath);
            }
            // The converter runs once per row; for a large result, that is one parse per contact.
            _item_1.setOrg_path(__orgListConverter.stringToObject(_tmp));
            final int _tmpInvalidation;
            _tmpInvalidation = _cursor.getInt(_cursorIndexOfInvalidation);
            _item_1.setInvalidation(_tmpInvalidation);
            _item_1.setPbxInfo(_tmpPbxInfo);
            // Rows are appended in cursor order.
            _result.add(_item_1);
          }
          // An empty result gives an empty list, so callers need no null check.
          return _result;
        } finally {
          // Runs even when a mapping step throws partway through the loop; the partly built list
          // is then discarded.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // The body lives in ContactDao.DefaultImpls. It receives this DAO as its receiver, together with
  // the ids and the continuation, and its result is returned unchanged.
  @Override
  public Object findByUserIds(final List<Long> userIds,
      final Continuation<? super List<ContactInfo>> $completion) {
    return ContactDao.DefaultImpls.findByUserIds(ContactDaoImpl.this, userIds, $completion);
  }

  // Exact match on user_id. There is no LIMIT, so if several rows share the id, moveToFirst takes
  // the first one SQLite returns. A missing id gives null.
  @Override
  public Object findByUserId(final long userId, final Continuation<? super ContactInfo> $completion) {
    final String _sql = "select * from tb_contact_enterprise where user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // userId is a primitive long, so it binds directly with no null branch.
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // As in the other readers, the Callable owns the cursor and the pooled query from here until
    // its finally block.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ContactInfo>() {
      @Override
      public ContactInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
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
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfRootOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "root_org_id");
          final int _cursorIndexOfRootOrgName = CursorUtil.getColumnIndexOrThrow(_cursor, "root_org_name");
          final int _cursorIndexOfUserStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "user_status");
          final int _cursorIndexOfUserAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "user_account");
          final int _cursorIndexOfOrgPath = CursorUtil.getColumnIndexOrThrow(_cursor, "org_path");
          final int _cursorIndexOfInvalidation = CursorUtil.getColumnIndexOrThrow(_cursor, "invalidation");
          final int _cursorIndexOfPbxDirectNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pbxDirectNumber");
          final int _cursorIndexOfPbxEnableFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "pbxEnableFlag");
          final int _cursorIndexOfPbxLongNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pbxLongNumber");
          final int _cursorIndexOfPbxShortNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pbxShortNumber");
          final int _cursorIndexOfUmsUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "umsUserId");
          final ContactInfo _result;
          // An id with no stored row leaves the cursor empty, and the method returns null.
          if(_cursor.moveToFirst()) {
            final long _tmpUser_id;
            _tmpUser_id = _cursor.getLong(_cursorIndexOfUserId);
            final ContactInfo.PbxInfo _tmpPbxInfo;
            // The contact's PbxInfo is null exactly when all five of its columns are NULL in this
            // row.
            if (!(_cursor.isNull(_cursorIndexOfPbxDirectNumber) && _cursor.isNull(_cursorIndexOfPbxEnableFlag) && _cursor.isNull(_cursorIndexOfPbxLongNumber) && _cursor.isNull(_cursorIndexOfPbxShortNumber) && _cursor.isNull(_cursorIndexOfUmsUserId))) {
              _tmpPbxInfo = new ContactInfo.PbxInfo();
              final String _tmpPbxDirectNumber;
              if (_cursor.isNull(_cursorIndexOfPbxDirectNumber)) {
                _tmpPbxDirectNumber = null;
              } else {
                _tmpPbxDirectNumber = _cursor.getString(_cursorIndexOfPbxDirectNumber);
              }
              _tmpPbxInfo.setPbxDirectNumber(_tmpPbxDirectNumber);
              final Integer _tmpPbxEnableFlag;
              if (_cursor.isNull(_cursorIndexOfPbxEnableFlag)) {
                _tmpPbxEnableFlag = null;
              } else {
                _tmpPbxEnableFlag = _cursor.getInt(_cursorIndexOfPbxEnableFlag);
              }
              _tmpPbxInfo.setPbxEnableFlag(_tmpPbxEnableFlag);
              final String _tmpPbxLongNumber;
              if (_cursor.isNull(_cursorIndexOfPbxLongNumber)) {
                _tmpPbxLongNumber = null;
              } else {
                _tmpPbxLongNumber = _cursor.getString(_cursorIndexOfPbxLongNumber);
              }
              _tmpPbxInfo.setPbxLongNumber(_tmpPbxLongNumber);
              final String _tmpPbxShortNumber;
              if (_cursor.isNull(_cursorIndexOfPbxShortNumber)) {
                _tmpPbxShortNumber = null;
              } else {
                _tmpPbxShortNumber = _cursor.getString(_cursorIndexOfPbxShortNumber);
              }
              _tmpPbxInfo.setPbxShortNumber(_tmpPbxShortNumber);
              final Integer _tmpUmsUserId;
              if (_cursor.isNull(_cursorIndexOfUmsUserId)) {
                _tmpUmsUserId = null;
              } else {
                _tmpUmsUserId = _cursor.getInt(_cursorIndexOfUmsUserId);
              }
              _tmpPbxInfo.setUmsUserId(_tmpUmsUserId);
            } else {
              _tmpPbxInfo = null;
            }
            // Only user_id goes through the constructor; the other columns follow through setters.
            _result = new ContactInfo(_tmpUser_id);
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            _result.setAvatar(_tmpAvatar);
            final String _tmpCustomer_code;
            if (_cursor.isNull(_cursorIndexOfCustomerCode)) {
              _tmpCustomer_code = null;
            } else {
              _tmpCustomer_code = _cursor.getString(_cursorIndexOfCustomerCode);
            }
            _result.setCustomer_code(_tmpCustomer_code);
            final String _tmpDisplay_name;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplay_name = null;
            } else {
              _tmpDisplay_name = _cursor.getString(_cursorIndexOfDisplayName);
            }
            _result.setDisplay_name(_tmpDisplay_name);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _result.setEmail(_tmpEmail);
            final String _tmpFirst_name;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirst_name = null;
            } else {
              _tmpFirst_name = _cursor.getString(_cursorIndexOfFirstName);
            }
            _result.setFirst_name(_tmpFirst_name);
            final String _tmpLast_name;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLast_name = null;
            } else {
              _tmpLast_name = _cursor.getString(_cursorIndexOfLastName);
            }
            _result.setLast_name(_tmpLast_name);
            final String _tmpMiddle_name;
            if (_cursor.isNull(_cursorIndexOfMiddleName)) {
              _tmpMiddle_name = null;
            } else {
              _tmpMiddle_name = _cursor.getString(_cursorIndexOfMiddleName);
            }
            _result.setMiddle_name(_tmpMiddle_name);
            final String _tmpMobile;
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmpMobile = null;
            } else {
              _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            }
            _result.setMobile(_tmpMobile);
            final String _tmpName_pinyin;
            if (_cursor.isNull(_cursorIndexOfNamePinyin)) {
              _tmpName_pinyin = null;
            } else {
              _tmpName_pinyin = _cursor.getString(_cursorIndexOfNamePinyin);
            }
            _result.setName_pinyin(_tmpName_pinyin);
            final String _tmpName_pinyin_full;
            if (_cursor.isNull(_cursorIndexOfNamePinyinFull)) {
              _tmpName_pinyin_full = null;
            } else {
              _tmpName_pinyin_full = _cursor.getString(_cursorIndexOfNamePinyinFull);
            }
            _result.setName_pinyin_full(_tmpName_pinyin_full);
            final long _tmpOrg_id;
            _tmpOrg_id = _cursor.getLong(_cursorIndexOfOrgId);
            _result.setOrg_id(_tmpOrg_id);
            final String _tmpOrg_name;
            if (_cursor.isNull(_cursorIndexOfOrgName)) {
              _tmpOrg_name = null;
            } else {
              _tmpOrg_name = _cursor.getString(_cursorIndexOfOrgName);
            }
            _result.setOrg_name(_tmpOrg_name);
            final String _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
            }
            _result.setPosition(_tmpPosition);
            final Long _tmpRoot_org_id;
            if (_cursor.isNull(_cursorIndexOfRootOrgId)) {
              _tmpRoot_org_id = null;
            } else {
              _tmpRoot_org_id = _cursor.getLong(_cursorIndexOfRootOrgId);
            }
            _result.setRoot_org_id(_tmpRoot_org_id);
            final String _tmpRoot_org_name;
            if (_cursor.isNull(_cursorIndexOfRootOrgName)) {
              _tmpRoot_org_name = null;
            } else {
              _tmpRoot_org_name = _cursor.getString(_cursorIndexOfRootOrgName);
            }
            _result.setRoot_org_name(_tmpRoot_org_name);
            final Integer _tmpUser_status;
            if (_cursor.isNull(_cursorIndexOfUserStatus)) {
              _tmpUser_status = null;
            } else {
              _tmpUser_status = _cursor.getInt(_cursorIndexOfUserStatus);
            }
            _result.setUser_status(_tmpUser_status);
            final String _tmpUser_account;
            if (_cursor.isNull(_cursorIndexOfUserAccount)) {
              _tmpUser_account = null;
            } else {
              _tmpUser_account = _cursor.getString(_cursorIndexOfUserAccount);
            }
            _result.setUser_account(_tmpUser_account);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfOrgPath)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfOrgPath);
            }
            // The org path comes back as whatever the converter builds from the stored text.
            _result.setOrg_path(__orgListConverter.stringToObject(_tmp));
            final int _tmpInvalidation;
            _tmpInvalidation = _cursor.getInt(_cursorIndexOfInvalidation);
            _result.setInvalidation(_tmpInvalidation);
            _result.setPbxInfo(_tmpPbxInfo);
          } else {
            _result = null;
          }
          // Returns the mapped contact or null; later duplicate rows, if any, are ignored.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Substring search over five text columns. It keeps only rows with invalidation 0 and returns at
  // most 50 of them.
  @Override
  public Object searchByKeyword(final String str,
      final Continuation<? super List<ContactInfo>> $completion) {
    // `'%' || ? || '%'` wraps the keyword in LIKE wildcards inside SQL, so "li" becomes "%li%" and
    // matches "Alice". SQLite's LIKE ignores ASCII case by default, so "LI" finds the same rows.
    // Any % or _ in the keyword is not escaped and acts as a wildcard. An empty keyword becomes
    // "%%", which matches any non-NULL value in those columns. distinct removes rows that are
    // identical in every column.
    final String _sql = "select distinct * from tb_contact_enterprise where (display_name like '%' || ? || '%' or email like '%' || ? || '%' or mobile like '%' || ? || '%' or name_pinyin like '%' || ? || '%' or name_pinyin_full like '%' || ? || '%') and invalidation = 0 limit 50";
    // Five slots, one per LIKE, all filled with the same string.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // A null keyword binds NULL into every slot. Concatenating with NULL gives NULL, and LIKE NULL
    // is never true, so the result is an empty list.
    if (str == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str);
    }
    // Slots 2 to 5 repeat the binding for email, mobile, name_pinyin and name_pinyin_full, in the
    // order those columns appear in the SQL.
    _argIndex = 2;
    if (str == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str);
    }
    _argIndex = 3;
    if (str == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str);
    }
    _argIndex = 4;
    if (str == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str);
    }
    _argIndex = 5;
    if (str == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // A plain read on the query executor, like the other finders.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ContactInfo>>() {
      @Override
      public List<ContactInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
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
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfRootOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "root_org_id");
          final int _cursorIndexOfRootOrgName = CursorUtil.getColumnIndexOrThrow(_cursor, "root_org_name");
          final int _cursorIndexOfUserStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "user_status");
          final int _cursorIndexOfUserAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "user_account");
          final int _cursorIndexOfOrgPath = CursorUtil.getColumnIndexOrThrow(_cursor, "org_path");
          final int _cursorIndexOfInvalidation = CursorUtil.getColumnIndexOrThrow(_cursor, "invalidation");
          final int _cursorIndexOfPbxDirectNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pbxDirectNumber");
          final int _cursorIndexOfPbxEnableFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "pbxEnableFlag");
          final int _cursorIndexOfPbxLongNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pbxLongNumber");
          final int _cursorIndexOfPbxShortNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pbxShortNumber");
          final int _cursorIndexOfUmsUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "umsUserId");
          // Capacity is capped by the limit in the SQL, so it never exceeds 50.
          final List<ContactInfo> _result = new ArrayList<ContactInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContactInfo _item;
            final long _tmpUser_id;
            _tmpUser_id = _cursor.getLong(_cursorIndexOfUserId);
            final ContactInfo.PbxInfo _tmpPbxInfo;
            // A contact matching on a name column still gets its PbxInfo group rebuilt from its
            // own five columns.
            if (!(_cursor.isNull(_cursorIndexOfPbxDirectNumber) && _cursor.isNull(_cursorIndexOfPbxEnableFlag) && _cursor.isNull(_cursorIndexOfPbxLongNumber) && _cursor.isNull(_cursorIndexOfPbxShortNumber) && _cursor.isNull(_cursorIndexOfUmsUserId))) {
              _tmpPbxInfo = new ContactInfo.PbxInfo();
              final String _tmpPbxDirectNumber;
              if (_cursor.isNull(_cursorIndexOfPbxDirectNumber)) {
                _tmpPbxDirectNumber = null;
              } else {
                _tmpPbxDirectNumber = _cursor.getString(_cursorIndexOfPbxDirectNumber);
              }
              _tmpPbxInfo.setPbxDirectNumber(_tmpPbxDirectNumber);
              final Integer _tmpPbxEnableFlag;
              if (_cursor.isNull(_cursorIndexOfPbxEnableFlag)) {
                _tmpPbxEnableFlag = null;
              } else {
                _tmpPbxEnableFlag = _cursor.getInt(_cursorIndexOfPbxEnableFlag);
              }
              _tmpPbxInfo.setPbxEnableFlag(_tmpPbxEnableFlag);
              final String _tmpPbxLongNumber;
              if (_cursor.isNull(_cursorIndexOfPbxLongNumber)) {
                _tmpPbxLongNumber = null;
              } else {
                _tmpPbxLongNumber = _cursor.getString(_cursorIndexOfPbxLongNumber);
              }
              _tmpPbxInfo.setPbxLongNumber(_tmpPbxLongNumber);
              final String _tmpPbxShortNumber;
              if (_cursor.isNull(_cursorIndexOfPbxShortNumber)) {
                _tmpPbxShortNumber = null;
              } else {
                _tmpPbxShortNumber = _cursor.getString(_cursorIndexOfPbxShortNumber);
              }
              _tmpPbxInfo.setPbxShortNumber(_tmpPbxShortNumber);
              final Integer _tmpUmsUserId;
              if (_cursor.isNull(_cursorIndexOfUmsUserId)) {
                _tmpUmsUserId = null;
              } else {
                _tmpUmsUserId = _cursor.getInt(_cursorIndexOfUmsUserId);
              }
              _tmpPbxInfo.setUmsUserId(_tmpUmsUserId);
            } else {
              _tmpPbxInfo = null;
            }
            // A new ContactInfo for each matched row.
            _item = new ContactInfo(_tmpUser_id);
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            _item.setAvatar(_tmpAvatar);
            final String _tmpCustomer_code;
            if (_cursor.isNull(_cursorIndexOfCustomerCode)) {
              _tmpCustomer_code = null;
            } else {
              _tmpCustomer_code = _cursor.getString(_cursorIndexOfCustomerCode);
            }
            _item.setCustomer_code(_tmpCustomer_code);
            final String _tmpDisplay_name;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplay_name = null;
            } else {
              _tmpDisplay_name = _cursor.getString(_cursorIndexOfDisplayName);
            }
            _item.setDisplay_name(_tmpDisplay_name);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _item.setEmail(_tmpEmail);
            final String _tmpFirst_name;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirst_name = null;
            } else {
              _tmpFirst_name = _cursor.getString(_cursorIndexOfFirstName);
            }
            _item.setFirst_name(_tmpFirst_name);
            final String _tmpLast_name;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLast_name = null;
            } else {
              _tmpLast_name = _cursor.getString(_cursorIndexOfLastName);
            }
            _item.setLast_name(_tmpLast_name);
            final String _tmpMiddle_name;
            if (_cursor.isNull(_cursorIndexOfMiddleName)) {
              _tmpMiddle_name = null;
            } else {
              _tmpMiddle_name = _cursor.getString(_cursorIndexOfMiddleName);
            }
            _item.setMiddle_name(_tmpMiddle_name);
            final String _tmpMobile;
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmpMobile = null;
            } else {
              _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            }
            _item.setMobile(_tmpMobile);
            final String _tmpName_pinyin;
            if (_cursor.isNull(_cursorIndexOfNamePinyin)) {
              _tmpName_pinyin = null;
            } else {
              _tmpName_pinyin = _cursor.getString(_cursorIndexOfNamePinyin);
            }
            _item.setName_pinyin(_tmpName_pinyin);
            final String _tmpName_pinyin_full;
            if (_cursor.isNull(_cursorIndexOfNamePinyinFull)) {
              _tmpName_pinyin_full = null;
            } else {
              _tmpName_pinyin_full = _cursor.getString(_cursorIndexOfNamePinyinFull);
            }
            _item.setName_pinyin_full(_tmpName_pinyin_full);
            final long _tmpOrg_id;
            _tmpOrg_id = _cursor.getLong(_cursorIndexOfOrgId);
            _item.setOrg_id(_tmpOrg_id);
            final String _tmpOrg_name;
            if (_cursor.isNull(_cursorIndexOfOrgName)) {
              _tmpOrg_name = null;
            } else {
              _tmpOrg_name = _cursor.getString(_cursorIndexOfOrgName);
            }
            _item.setOrg_name(_tmpOrg_name);
            final String _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
            }
            _item.setPosition(_tmpPosition);
            final Long _tmpRoot_org_id;
            if (_cursor.isNull(_cursorIndexOfRootOrgId)) {
              _tmpRoot_org_id = null;
            } else {
              _tmpRoot_org_id = _cursor.getLong(_cursorIndexOfRootOrgId);
            }
            _item.setRoot_org_id(_tmpRoot_org_id);
            final String _tmpRoot_org_name;
            if (_cursor.isNull(_cursorIndexOfRootOrgName)) {
              _tmpRoot_org_name = null;
            } else {
              _tmpRoot_org_name = _cursor.getString(_cursorIndexOfRootOrgName);
            }
            _item.setRoot_org_name(_tmpRoot_org_name);
            final Integer _tmpUser_status;
            if (_cursor.isNull(_cursorIndexOfUserStatus)) {
              _tmpUser_status = null;
            } else {
              _tmpUser_status = _cursor.getInt(_cursorIndexOfUserStatus);
            }
            _item.setUser_status(_tmpUser_status);
            final String _tmpUser_account;
            if (_cursor.isNull(_cursorIndexOfUserAccount)) {
              _tmpUser_account = null;
            } else {
              _tmpUser_account = _cursor.getString(_cursorIndexOfUserAccount);
            }
            _item.setUser_account(_tmpUser_account);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfOrgPath)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfOrgPath);
            }
            // The same converter that wrote the org path parses it here.
            _item.setOrg_path(__orgListConverter.stringToObject(_tmp));
            final int _tmpInvalidation;
            _tmpInvalidation = _cursor.getInt(_cursorIndexOfInvalidation);
            _item.setInvalidation(_tmpInvalidation);
            _item.setPbxInfo(_tmpPbxInfo);
            // Rows are added in the order SQLite returns them; with no ORDER BY, that order is not
            // tied to how well a row matches.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cursor and pooled query are released whether the loop finishes or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Delegates to ContactDao.DefaultImpls with this DAO as the receiver and passes back whatever it
  // returns.
  @Override
  public Object findByIds(final List<Long> userIds,
      final Continuation<? super List<ContactInfo>> $completion) {
    return ContactDao.DefaultImpls.findByIds(ContactDaoImpl.this, userIds, $completion);
  }

  // Same delegation pattern as findByIds; the ids and the continuation are passed on unchanged.
  @Override
  public Object findByFlag(final List<Long> userIds,
      final Continuation<? super List<ContactInfo>> $completion) {
    return ContactDao.DefaultImpls.findByFlag(ContactDaoImpl.this, userIds, $completion);
  }

  // Reads the member_list column of one org through the shared helper below.
  @Override
  public Object getMembers(final long orgId, final Continuation<? super List<Long>> $completion) {
    return queryMemberIds("select member_list from tb_contact_org where org_id = ?", orgId, $completion);
  }

  // Same as getMembers, but reads the all_member_list column; only the SQL string differs.
  @Override
  public Object getOrgMembers(final long orgId, final Continuation<? super List<Long>> $completion) {
    return queryMemberIds("select all_member_list from tb_contact_org where org_id = ?", orgId, $completion);
  }

  // Reads one member-id list column of an org row; an unknown org or a null column gives an empty list.
  private Object queryMemberIds(final String _sql, final long orgId,
      final Continuation<? super List<Long>> $completion) {
    // One slot, for the org id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, orgId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs on the query executor, outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // The cursor has a single column, the list named in the SQL, so it is read by index 0
        // rather than by name.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // moveToFirst is false when no org row exists, and isNull catches an org whose list
          // column is NULL. If org_id repeats, only the first row is read.
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            // The stored text is passed to the member-list converter, which decides how it becomes
            // ids.
            return __memberListConverter.stringToObject(_cursor.getString(0));
          }
          // A new ArrayList is created on each call, so a caller that changes it cannot affect
          // other calls.
          return new ArrayList<Long>();
        } finally {
          // Both the cursor and the pooled query are released on every path, including the early
          // return above.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
