/*
 * Stores and loads RedPacketInfo records in the RedPacketInfo table of a Room database through the
 * RedPacketDao interface. The constructor builds one insertion adapter: its SQL text lists 23
 * columns, and its bind step fills the matching 23 placeholders from the record's getters. insert
 * runs that adapter inside a transaction. The two queries look rows up by orderNo or by confId.
 * They resolve every column index by name and rebuild each row into a RedPacketInfo through its
 * 23-argument constructor, in the same field order. Each query closes its cursor and returns its
 * pooled statement in a finally block, whether mapping succeeds or throws.
 */
package app.redpacket.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model2.RedPacketInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements RedPacketDao against a single RoomDatabase; statements and cursors live only for the
 * duration of each method call, so the two fields are the only state kept between calls.
 */
public final class RedPacketDaoImpl implements RedPacketDao {
  /**
   * Database handle shared by every method: insert opens its transaction on it, and both queries
   * run through it via DBUtil.query.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for each insert; it pairs the INSERT text with the
   * bind step for one RedPacketInfo.
   */
  private final EntityInsertionAdapter<RedPacketInfo> __insertionAdapterOfRedPacketInfo;

  public RedPacketDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // createQuery and bind must stay in step: each placeholder number used in bind must equal the
    // position of its column in the INSERT column list, so adding or reordering a column means
    // changing both together.
    this.__insertionAdapterOfRedPacketInfo = new EntityInsertionAdapter<RedPacketInfo>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that collides with an existing row on a primary key or unique
        // constraint deletes that row and takes its place, so inserting an already stored packet
        // overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `RedPacketInfo` (`orderNo`,`customerCode`,`confId`,`confName`,`compereUmsId`,`sourceType`,`redPacketType`,`totalAmount`,`totalNum`,`wishing`,`creatorTempId`,`creatorAccId`,`creatorUmsId`,`creatorName`,`creatorHeadImgUrl`,`creatorRole`,`isOpen`,`isReceived`,`isFail`,`childOrder`,`qrLink`,`receivedAmount`,`startTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RedPacketInfo value) {
        // Each String field is tested for null and bound with bindNull in that case, so the column
        // holds SQL NULL rather than a null reaching bindString; the same pattern repeats for
        // every text column below.
        if (value.getOrderNo() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getOrderNo());
        }
        if (value.getCustomerCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getCustomerCode());
        }
        if (value.getConfId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getConfId());
        }
        if (value.getConfName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getConfName());
        }
        // Numeric getters are bound directly with bindLong and no null test; int values such as
        // sourceType widen to long for binding.
        statement.bindLong(5, value.getCompereUmsId());
        statement.bindLong(6, value.getSourceType());
        statement.bindLong(7, value.getRedPacketType());
        statement.bindLong(8, value.getTotalAmount());
        statement.bindLong(9, value.getTotalNum());
        if (value.getWishing() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getWishing());
        }
        if (value.getCreatorTempId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getCreatorTempId());
        }
        if (value.getCreatorAccId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getCreatorAccId());
        }
        statement.bindLong(13, value.getCreatorUmsId());
        if (value.getCreatorName() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getCreatorName());
        }
        if (value.getCreatorHeadImgUrl() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getCreatorHeadImgUrl());
        }
        statement.bindLong(16, value.getCreatorRole());
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false; the
        // query methods read any non-zero value back as true.
        final int _tmp;
        _tmp = value.isOpen() ? 1 : 0;
        statement.bindLong(17, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isReceived() ? 1 : 0;
        statement.bindLong(18, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isFail() ? 1 : 0;
        statement.bindLong(19, _tmp_2);
        if (value.getChildOrder() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getChildOrder());
        }
        if (value.getQrLink() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.getQrLink());
        }
        statement.bindLong(22, value.getReceivedAmount());
        statement.bindLong(23, value.getStartTime());
      }
    };
  }

  /**
   * Returns an empty list because every column maps to a String, long, int or boolean field that
   * binds directly, so no type converter classes are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final RedPacketInfo redPacketInfo) {
    // Throws if called from inside a suspending coroutine transaction, where this blocking call
    // must not run.
    __db.assertNotSuspendingTransaction();
    // The single insert gets its own transaction; if the adapter throws, setTransactionSuccessful
    // is skipped and endTransaction in the finally block rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRedPacketInfo.insert(redPacketInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the row whose orderNo equals the argument, or null when none matches. A null orderNo
   * is bound as SQL NULL, and since orderNo=NULL is never true in SQL, that case also returns
   * null.
   */
  @Override
  public RedPacketInfo getRedPacketByOrderNo(String orderNo) {
    final String _sql = "SELECT * FROM RedPacketInfo WHERE orderNo=? LIMIT 1";
    // Takes a pooled query object sized for one argument; it has to be handed back with release,
    // which the finally block does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (orderNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderNo);
    }
    __db.assertNotSuspendingTransaction();
    // The false argument tells DBUtil not to copy the cursor into memory, so it stays open over
    // the database until the finally block closes it; the null means no cancellation signal is
    // used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name rather than assumed from SELECT *, and
      // getColumnIndexOrThrow throws if a column is absent, so a table lacking any of these 23
      // columns fails here before any row is read.
      final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNo");
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
      final int _cursorIndexOfConfId = CursorUtil.getColumnIndexOrThrow(_cursor, "confId");
      final int _cursorIndexOfConfName = CursorUtil.getColumnIndexOrThrow(_cursor, "confName");
      final int _cursorIndexOfCompereUmsId = CursorUtil.getColumnIndexOrThrow(_cursor, "compereUmsId");
      final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceType");
      final int _cursorIndexOfRedPacketType = CursorUtil.getColumnIndexOrThrow(_cursor, "redPacketType");
      final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAmount");
      final int _cursorIndexOfTotalNum = CursorUtil.getColumnIndexOrThrow(_cursor, "totalNum");
      final int _cursorIndexOfWishing = CursorUtil.getColumnIndexOrThrow(_cursor, "wishing");
      final int _cursorIndexOfCreatorTempId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorTempId");
      final int _cursorIndexOfCreatorAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorAccId");
      final int _cursorIndexOfCreatorUmsId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorUmsId");
      final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorName");
      final int _cursorIndexOfCreatorHeadImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorHeadImgUrl");
      final int _cursorIndexOfCreatorRole = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorRole");
      final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isOpen");
      final int _cursorIndexOfIsReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "isReceived");
      final int _cursorIndexOfIsFail = CursorUtil.getColumnIndexOrThrow(_cursor, "isFail");
      final int _cursorIndexOfChildOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "childOrder");
      final int _cursorIndexOfQrLink = CursorUtil.getColumnIndexOrThrow(_cursor, "qrLink");
      final int _cursorIndexOfReceivedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedAmount");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final RedPacketInfo _result;
      // moveToFirst returns false on an empty result, which yields null; LIMIT 1 means at most one
      // row is ever mapped.
      if(_cursor.moveToFirst()) {
        final String _tmpOrderNo;
        // Text columns are checked with isNull first, so a stored NULL becomes a Java null instead
        // of being read through getString.
        if (_cursor.isNull(_cursorIndexOfOrderNo)) {
          _tmpOrderNo = null;
        } else {
          _tmpOrderNo = _cursor.getString(_cursorIndexOfOrderNo);
        }
        final String _tmpCustomerCode;
        if (_cursor.isNull(_cursorIndexOfCustomerCode)) {
          _tmpCustomerCode = null;
        } else {
          _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
        }
        final String _tmpConfId;
        if (_cursor.isNull(_cursorIndexOfConfId)) {
          _tmpConfId = null;
        } else {
          _tmpConfId = _cursor.getString(_cursorIndexOfConfId);
        }
        final String _tmpConfName;
        if (_cursor.isNull(_cursorIndexOfConfName)) {
          _tmpConfName = null;
        } else {
          _tmpConfName = _cursor.getString(_cursorIndexOfConfName);
        }
        final long _tmpCompereUmsId;
        // Numeric columns are read without a null check; SQLite reports a NULL in such a column as
        // 0.
        _tmpCompereUmsId = _cursor.getLong(_cursorIndexOfCompereUmsId);
        final int _tmpSourceType;
        _tmpSourceType = _cursor.getInt(_cursorIndexOfSourceType);
        final int _tmpRedPacketType;
        _tmpRedPacketType = _cursor.getInt(_cursorIndexOfRedPacketType);
        final long _tmpTotalAmount;
        _tmpTotalAmount = _cursor.getLong(_cursorIndexOfTotalAmount);
        final int _tmpTotalNum;
        _tmpTotalNum = _cursor.getInt(_cursorIndexOfTotalNum);
        final String _tmpWishing;
        if (_cursor.isNull(_cursorIndexOfWishing)) {
          _tmpWishing = null;
        } else {
          _tmpWishing = _cursor.getString(_cursorIndexOfWishing);
        }
        final String _tmpCreatorTempId;
        if (_cursor.isNull(_cursorIndexOfCreatorTempId)) {
          _tmpCreatorTempId = null;
        } else {
          _tmpCreatorTempId = _cursor.getString(_cursorIndexOfCreatorTempId);
        }
        final String _tmpCreatorAccId;
        if (_cursor.isNull(_cursorIndexOfCreatorAccId)) {
          _tmpCreatorAccId = null;
        } else {
          _tmpCreatorAccId = _cursor.getString(_cursorIndexOfCreatorAccId);
        }
        final long _tmpCreatorUmsId;
        _tmpCreatorUmsId = _cursor.getLong(_cursorIndexOfCreatorUmsId);
        final String _tmpCreatorName;
        if (_cursor.isNull(_cursorIndexOfCreatorName)) {
          _tmpCreatorName = null;
        } else {
          _tmpCreatorName = _cursor.getString(_cursorIndexOfCreatorName);
        }
        final String _tmpCreatorHeadImgUrl;
        if (_cursor.isNull(_cursorIndexOfCreatorHeadImgUrl)) {
          _tmpCreatorHeadImgUrl = null;
        } else {
          _tmpCreatorHeadImgUrl = _cursor.getString(_cursorIndexOfCreatorHeadImgUrl);
        }
        final int _tmpCreatorRole;
        _tmpCreatorRole = _cursor.getInt(_cursorIndexOfCreatorRole);
        final boolean _tmpIsOpen;
        final int _tmp;
        // Any non-zero stored value counts as true, so a column holding 2 yields true and only 0
        // yields false.
        _tmp = _cursor.getInt(_cursorIndexOfIsOpen);
        _tmpIsOpen = _tmp != 0;
        final boolean _tmpIsReceived;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsReceived);
        _tmpIsReceived = _tmp_1 != 0;
        final boolean _tmpIsFail;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFail);
        _tmpIsFail = _tmp_2 != 0;
        final String _tmpChildOrder;
        if (_cursor.isNull(_cursorIndexOfChildOrder)) {
          _tmpChildOrder = null;
        } else {
          _tmpChildOrder = _cursor.getString(_cursorIndexOfChildOrder);
        }
        final String _tmpQrLink;
        if (_cursor.isNull(_cursorIndexOfQrLink)) {
          _tmpQrLink = null;
        } else {
          _tmpQrLink = _cursor.getString(_cursorIndexOfQrLink);
        }
        final long _tmpReceivedAmount;
        _tmpReceivedAmount = _cursor.getLong(_cursorIndexOfReceivedAmount);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        // Arguments follow the same 23-field order as the INSERT column list; swapping two
        // arguments of the same type here would still compile but would silently mix up the
        // fields.
        _result = new RedPacketInfo(_tmpOrderNo,_tmpCustomerCode,_tmpConfId,_tmpConfName,_tmpCompereUmsId,_tmpSourceType,_tmpRedPacketType,_tmpTotalAmount,_tmpTotalNum,_tmpWishing,_tmpCreatorTempId,_tmpCreatorAccId,_tmpCreatorUmsId,_tmpCreatorName,_tmpCreatorHeadImgUrl,_tmpCreatorRole,_tmpIsOpen,_tmpIsReceived,_tmpIsFail,_tmpChildOrder,_tmpQrLink,_tmpReceivedAmount,_tmpStartTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, and both steps run even
      // when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row whose confId equals the argument, in whatever order SQLite yields them,
   * since the query has no ORDER BY. An unmatched or null confId gives an empty list, never null.
   */
  @Override
  public List<RedPacketInfo> getRedPacketsByConfId(String confId) {
    final String _sql = "SELECT * FROM RedPacketInfo WHERE confId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (confId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, confId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNo");
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
      final int _cursorIndexOfConfId = CursorUtil.getColumnIndexOrThrow(_cursor, "confId");
      final int _cursorIndexOfConfName = CursorUtil.getColumnIndexOrThrow(_cursor, "confName");
      final int _cursorIndexOfCompereUmsId = CursorUtil.getColumnIndexOrThrow(_cursor, "compereUmsId");
      final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceType");
      final int _cursorIndexOfRedPacketType = CursorUtil.getColumnIndexOrThrow(_cursor, "redPacketType");
      final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAmount");
      final int _cursorIndexOfTotalNum = CursorUtil.getColumnIndexOrThrow(_cursor, "totalNum");
      final int _cursorIndexOfWishing = CursorUtil.getColumnIndexOrThrow(_cursor, "wishing");
      final int _cursorIndexOfCreatorTempId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorTempId");
      final int _cursorIndexOfCreatorAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorAccId");
      final int _cursorIndexOfCreatorUmsId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorUmsId");
      final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorName");
      final int _cursorIndexOfCreatorHeadImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorHeadImgUrl");
      final int _cursorIndexOfCreatorRole = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorRole");
      final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isOpen");
      final int _cursorIndexOfIsReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "isReceived");
      final int _cursorIndexOfIsFail = CursorUtil.getColumnIndexOrThrow(_cursor, "isFail");
      final int _cursorIndexOfChildOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "childOrder");
      final int _cursorIndexOfQrLink = CursorUtil.getColumnIndexOrThrow(_cursor, "qrLink");
      final int _cursorIndexOfReceivedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedAmount");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      // The list is pre-sized to the cursor's row count, so adding each mapped row does not grow
      // the backing array.
      final List<RedPacketInfo> _result = new ArrayList<RedPacketInfo>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once and the
      // loop body never runs on an empty result.
      while(_cursor.moveToNext()) {
        final RedPacketInfo _item;
        final String _tmpOrderNo;
        if (_cursor.isNull(_cursorIndexOfOrderNo)) {
          _tmpOrderNo = null;
        } else {
          _tmpOrderNo = _cursor.getString(_cursorIndexOfOrderNo);
        }
        final String _tmpCustomerCode;
        if (_cursor.isNull(_cursorIndexOfCustomerCode)) {
          _tmpCustomerCode = null;
        } else {
          _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
        }
        final String _tmpConfId;
        if (_cursor.isNull(_cursorIndexOfConfId)) {
          _tmpConfId = null;
        } else {
          _tmpConfId = _cursor.getString(_cursorIndexOfConfId);
        }
        final String _tmpConfName;
        if (_cursor.isNull(_cursorIndexOfConfName)) {
          _tmpConfName = null;
        } else {
          _tmpConfName = _cursor.getString(_cursorIndexOfConfName);
        }
        final long _tmpCompereUmsId;
        _tmpCompereUmsId = _cursor.getLong(_cursorIndexOfCompereUmsId);
        final int _tmpSourceType;
        _tmpSourceType = _cursor.getInt(_cursorIndexOfSourceType);
        final int _tmpRedPacketType;
        _tmpRedPacketType = _cursor.getInt(_cursorIndexOfRedPacketType);
        final long _tmpTotalAmount;
        _tmpTotalAmount = _cursor.getLong(_cursorIndexOfTotalAmount);
        final int _tmpTotalNum;
        _tmpTotalNum = _cursor.getInt(_cursorIndexOfTotalNum);
        final String _tmpWishing;
        if (_cursor.isNull(_cursorIndexOfWishing)) {
          _tmpWishing = null;
        } else {
          _tmpWishing = _cursor.getString(_cursorIndexOfWishing);
        }
        final String _tmpCreatorTempId;
        if (_cursor.isNull(_cursorIndexOfCreatorTempId)) {
          _tmpCreatorTempId = null;
        } else {
          _tmpCreatorTempId = _cursor.getString(_cursorIndexOfCreatorTempId);
        }
        final String _tmpCreatorAccId;
        if (_cursor.isNull(_cursorIndexOfCreatorAccId)) {
          _tmpCreatorAccId = null;
        } else {
          _tmpCreatorAccId = _cursor.getString(_cursorIndexOfCreatorAccId);
        }
        final long _tmpCreatorUmsId;
        _tmpCreatorUmsId = _cursor.getLong(_cursorIndexOfCreatorUmsId);
        final String _tmpCreatorName;
        if (_cursor.isNull(_cursorIndexOfCreatorName)) {
          _tmpCreatorName = null;
        } else {
          _tmpCreatorName = _cursor.getString(_cursorIndexOfCreatorName);
        }
        final String _tmpCreatorHeadImgUrl;
        if (_cursor.isNull(_cursorIndexOfCreatorHeadImgUrl)) {
          _tmpCreatorHeadImgUrl = null;
        } else {
          _tmpCreatorHeadImgUrl = _cursor.getString(_cursorIndexOfCreatorHeadImgUrl);
        }
        final int _tmpCreatorRole;
        _tmpCreatorRole = _cursor.getInt(_cursorIndexOfCreatorRole);
        final boolean _tmpIsOpen;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOpen);
        _tmpIsOpen = _tmp != 0;
        final boolean _tmpIsReceived;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsReceived);
        _tmpIsReceived = _tmp_1 != 0;
        final boolean _tmpIsFail;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFail);
        _tmpIsFail = _tmp_2 != 0;
        final String _tmpChildOrder;
        if (_cursor.isNull(_cursorIndexOfChildOrder)) {
          _tmpChildOrder = null;
        } else {
          _tmpChildOrder = _cursor.getString(_cursorIndexOfChildOrder);
        }
        final String _tmpQrLink;
        if (_cursor.isNull(_cursorIndexOfQrLink)) {
          _tmpQrLink = null;
        } else {
          _tmpQrLink = _cursor.getString(_cursorIndexOfQrLink);
        }
        final long _tmpReceivedAmount;
        _tmpReceivedAmount = _cursor.getLong(_cursorIndexOfReceivedAmount);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        // Each iteration builds a fresh RedPacketInfo from the current row, with the same null and
        // boolean handling per column as getRedPacketByOrderNo.
        _item = new RedPacketInfo(_tmpOrderNo,_tmpCustomerCode,_tmpConfId,_tmpConfName,_tmpCompereUmsId,_tmpSourceType,_tmpRedPacketType,_tmpTotalAmount,_tmpTotalNum,_tmpWishing,_tmpCreatorTempId,_tmpCreatorAccId,_tmpCreatorUmsId,_tmpCreatorName,_tmpCreatorHeadImgUrl,_tmpCreatorRole,_tmpIsOpen,_tmpIsReceived,_tmpIsFail,_tmpChildOrder,_tmpQrLink,_tmpReceivedAmount,_tmpStartTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
