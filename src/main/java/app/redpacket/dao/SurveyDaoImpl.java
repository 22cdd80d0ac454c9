/*
 * Stores and loads SurveyInfo2 records in the SurveyInfo table of a Room database; each record
 * holds only a surveyId. insert writes one record in its own transaction, and getSurveyById reads
 * at most one matching row back into a SurveyInfo2, or returns null.
 */
package app.redpacket.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model2.SurveyInfo2;

import java.util.Collections;
import java.util.List;

public final class SurveyDaoImpl implements SurveyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SurveyInfo2> __insertionAdapterOfSurveyInfo2;

  public SurveyDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSurveyInfo2 = new EntityInsertionAdapter<SurveyInfo2>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, re-inserting a surveyId that conflicts on a key or unique constraint
        // overwrites the stored row instead of failing.
        return "INSERT OR REPLACE INTO `SurveyInfo` (`surveyId`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SurveyInfo2 value) {
        statement.bindLong(1, value.getSurveyId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final SurveyInfo2 surveyInfo2) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSurveyInfo2.insert(surveyInfo2);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public SurveyInfo2 getSurveyById(long surveyId) {
    final String _sql = "SELECT * FROM SurveyInfo WHERE surveyId=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // surveyId is a primitive long, so it is always bound with bindLong and there is no null case
    // to handle.
    _statement.bindLong(_argIndex, surveyId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyId");
      final SurveyInfo2 _result;
      // An unmatched id leaves the cursor empty, so moveToFirst returns false and the method
      // returns null.
      if(_cursor.moveToFirst()) {
        final long _tmpSurveyId;
        _tmpSurveyId = _cursor.getLong(_cursorIndexOfSurveyId);
        _result = new SurveyInfo2(_tmpSurveyId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
