/*
 * Persists contacts in a local SQLite database: the contacter table holds one row per userid with
 * basic and detail columns, and user_detail_tags holds each user's custom tags. Every public
 * method gets a database from the shared DBHelper and proceeds only when waitForUnlock returns
 * true. In finally it closes any cursor and passes the database back through setDatabase. Results
 * travel in ReturnMessage2: errorCode tells success apart from no row, an unavailable database or
 * the kind of exception, and data carries a Contacter, ContacterDetail or list. Reads map cursor
 * columns by position, so the column arrays at the end must stay in step with readContacter and
 * readDetail.
 */
package com.sellelor.confchat.base.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteFullException;
import android.text.TextUtils;

import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.base.util.StringUtils;
import com.sellelor.confchat.base.util.ContactUtil;
import com.sellelor.confchat.biz.contact.Contacter;
import com.sellelor.confchat.biz.contact.ContacterDetail;
import com.sellelor.confchat.biz.contact.CustomTag;
import com.sellelor.confchat.common.app.GlobalSettings;
import app.common2.ReturnMessage2;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.ArrayUtils;

/**
 * Error codes set by these methods: 0 success, 101 rejected argument, 150 IllegalStateException,
 * 151 database full, 154 constraint violation, 155 database null or waitForUnlock false, 156 any
 * other exception, 157 query matched no row, and -1 when an insert or update touched nothing.
 */
public class ContacterDAO {

    /**
     * Log tag for every message in this class, equal to the simple class name.
     */
    private static String TAG = ContacterDAO.class.getSimpleName();
    /**
     * Helper obtained in the constructor; each method gets its SQLiteDatabase from it and hands it
     * back with setDatabase when done.
     */
    protected DBHelper dbHelper;

    /**
     * Only resolves the helper through DBHelper.getInstance and logs it; no database is opened
     * here, that happens in each call.
     */
    public ContacterDAO(Context context) {
        super();
        this.dbHelper = DBHelper.getInstance(context);
        LogUtil.infoFormat(TAG, "Constructor->create ContacterDAO instance for db: %s", this.dbHelper);
    }

    /**
     * Sets the my_contacter flag of one stored contact to 1 or 0, the flag queryContacterList
     * filters on. Nothing is returned, so every failure, a locked database included, is only
     * logged, and a userid with no row simply updates zero rows.
     */
    public void setMyContacter(final int user_id, boolean isSet) {

        ContentValues cv = new ContentValues();
        cv.put("my_contacter", (isSet == true) ? 1 : 0);

        SQLiteDatabase db = null;
        int rows = 0;
        String where = "";
        try {
            db = dbHelper.getWritableDatabase();
            // When waitForUnlock returns false the update is skipped without a log line; the
            // finally block still hands the database back.
            if (db != null && dbHelper.waitForUnlock(db)) {
                where = String.format("%s = %d", "userid", user_id).toString();
                // The id is formatted as an integer into the clause, e.g. user_id 42 gives userid
                // = 42, so no selection arguments are passed.
                rows = db.update("contacter", cv, where, null);
                if (rows >= 0) {
                    LogUtil.infoFormat(TAG, "setMyContacter-> update row: %d ", rows);
                }
            }
        } catch (SQLiteConstraintException e) {
            LogUtil.error(TAG, "setMyContacter-> constraint exception", e);
        } catch (IllegalStateException e) {
            LogUtil.error(TAG, "setMyContacter=>", e);
        } catch (Exception e) {
            LogUtil.error(TAG, "setMyContacter-> db exception", e);
        } finally {
            if (db != null) {
                dbHelper.setDatabase(db);
            }
        }
    }

    /**
     * 查询联系人基本信息
     *
     * @return <code>data</code> is the {@link Contacter}, not set on failure
     */
    public ReturnMessage2 queryContacter(int user_id) {
        // Reads the basic columns of one contact by userid. A found row becomes a Contacter
        // through readContacter with errorCode 0; no matching row gives 157, an unavailable
        // database 155, and exceptions 150 or 156, with data left unset in those cases.
        String clause = String.format("%s = %d",
                "userid",
                user_id);

        ReturnMessage2 result = new ReturnMessage2();
        Cursor cursor = null;
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getReadableDatabase();
            if (db != null && dbHelper.waitForUnlock(db)) {
                // BASIC_COLUMNS fixes the column order that readContacter reads by index, so both
                // must change together.
                cursor = db.query("contacter",
                        BASIC_COLUMNS,
                        clause, null, null, null, null);
                // Only the first matching row is read; any further rows with the same userid are
                // ignored.
                if (null != cursor && cursor.moveToFirst()) {
                    Contacter contacter = readContacter(cursor);
                    result.errorCode = 0;
                    result.data = contacter;
                } else {
                    LogUtil.warnFormat(TAG, "queryContacter->cursor is null or move to first fail");
                    result.errorCode = 157;
                }
            } else {
                LogUtil.warnFormat(TAG, "queryContacter->db is null or locked");
                result.errorCode = 155;
            }
        } catch (IllegalStateException e) {
            result.errorCode = 150;
            LogUtil.error(TAG, "queryContacterIllegalStateException=>", e);
        } catch (Exception e) {
            result.errorCode = 156;
            LogUtil.error(TAG, "queryContacter->exception", e);
        } finally {
            // The cursor is closed before the database is handed back, on success and after an
            // exception alike.
            if (cursor != null) {
                cursor.close();
            }

            if (db != null) {
                dbHelper.setDatabase(db);
            }
        }
        return result;
    }

    /**
     * 获取联系人列表
     *
     * @return
     */
    public ReturnMessage2 queryContacterList() {

        // Lists the contacts flagged my_contacter = 1, sorted by real_name_en ascending, as a
        // List<Contacter> in data.
        String clause = String.format("%s = 1", "my_contacter");
        String order = String.format("%s asc", "real_name_en");

        ReturnMessage2 result = new ReturnMessage2();
        Cursor cursor = null;
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getReadableDatabase();
            if (db != null && dbHelper.waitForUnlock(db)) {
                cursor = db.query("contacter",
                        BASIC_COLUMNS,
                        clause, null, null, null, order);
                // When no contact is flagged, the caller gets 157 here rather than an empty list.
                if (null != cursor && cursor.moveToFirst()) {
                    // Sized to the full row count; the list can end up one shorter because the
                    // user's own row is dropped below.
                    List<Contacter> contacterList = new ArrayList<>(cursor.getCount());
                    // The own id is read once before the loop. If the only flagged row is the
                    // user's own, the result is success with an empty list.
                    final int myID = GlobalSettings.getInstance().getUserId();
                    do {
                        Contacter contacter = readContacter(cursor);
                        // 从联系人列表排除自己
                        if (myID != contacter.userID) {
                            contacterList.add(contacter);
                        }
                    } while (cursor.moveToNext());
                    result.errorCode = 0;
                    result.data = contacterList;
                    LogUtil.infoFormat(TAG, "queryContacterList->contacterList count:" + contacterList.size());
                } else {
                    LogUtil.debugFormat(TAG, "queryContacterList->cursor access error");
                    result.errorCode = 157;
                }
            } else {
                LogUtil.warnFormat(TAG, "queryContacterList->db is null or locked");
                result.errorCode = 155;
            }
        } catch (IllegalStateException e) {
            result.errorCode = 150;
            LogUtil.error(TAG, "queryContacterListIllegalStateException=>", e);
        } catch (Exception e) {
            result.errorCode = 156;
            LogUtil.debugWithThrowable(TAG, "queryContacterList->exception", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                dbHelper.setDatabase(db);
            }
        }

        return result;
    }

    /**
     * 查询userIDs当中数据库中不存在的id并返回
     *
     * @return <code>id int[]</code>
     */
    public int[] queryLocalNotExistIds(int[] ids) {
        // Returns the ids that have no contacter row. Example: ids {3, 5, 7} with stored rows for
        // 5 and 7 returns {3}. Null or empty input is returned unchanged with a warning, while a
        // null cursor, unavailable database or exception returns null, so null means the check
        // failed, not that every id exists.
        int[] returnids = ids;
        if (ids != null && ids.length > 0) {
            SQLiteDatabase db = null;
            Cursor c = null;
            try {
                // All ids go into one IN clause so a single query tells which of them are stored;
                // only the userid column is fetched.
                String clause = "userid" + " in ("
                        + StringUtils.join(ids) + ")";
                db = dbHelper.getReadableDatabase();
                if (db != null && dbHelper.waitForUnlock(db)) {
                    c = db.query("contacter",
                            new String[]{"userid"}, clause, null, null, null, null);
                    if (c == null) {
                        returnids = null;
                        LogUtil.warnFormat(TAG, "queryLocalNotExistsIds->cursor is null");
                    } else if (c.moveToFirst()) {
                        // When no row matches, this loop never runs, returnids stays the input
                        // array, and every id counts as missing.
                        do {
                            int userid = c.getInt(0);
                            // ArrayUtils.removeElement returns a new array without the first
                            // occurrence of userid, so a duplicated id survives once: {5, 5} with
                            // a stored row for 5 yields {5}.
                            returnids = ArrayUtils.removeElement(returnids, userid);
                        } while (c.moveToNext());
                    } else {
                        LogUtil.warnFormat(TAG, "queryLocalNotExistsIds->cursor move to first fail");
                    }
                } else {
                    returnids = null;
                    LogUtil.warnFormat(TAG, "queryLocalNotExistsIds->db is null");
                }
            } catch (Exception e) {
                returnids = null;
                LogUtil.errorFormat(TAG, "queryLocalNotExistsIds->exception: %s", e.getMessage());
            } finally {
                if (c != null) {
                    c.close();
                }
                if (db != null) {
                    dbHelper.setDatabase(db);
                }
            }

        } else {
            LogUtil.warnFormat(TAG, "queryLocalNotExistsIds->invalid param of userids null");
        }
        return returnids;
    }

    /**
     * 查询联系人及其详情和自定义标签
     *
     * @param userID 联系人用户ID
     * @return <code>data</code> is the {@link Contacter} with its detail, not set on failure
     */
    @SuppressWarnings("unchecked")
    public ReturnMessage2 queryContacterWithDetail(int userID) {

        // Builds a full Contacter from the basic row, then the detail columns of the same row,
        // then the custom tags, each read by its own query method with its own database round
        // trip. A userID of 0 or less is rejected with 101 before any query.
        if (userID <= 0) {
            return new ReturnMessage2(101);
        }

        final ReturnMessage2 result1 = queryContacter(userID);
        // When the basic or the detail read fails, that step's ReturnMessage2 is returned as is,
        // so the caller sees its original error code.
        if (!result1.isSuccess()) {
            return result1;
        }

        ReturnMessage2 result2 = queryContacterDetail(userID);
        if (!result2.isSuccess()) {
            return result2;
        }

        final ReturnMessage2 result3 = queryUserTags(userID);
        List<CustomTag> user_tags = null;
        // Tags are optional: queryUserTags reports 157 when the user has none, user_tags then
        // stays null and the call still succeeds.
        if (result3.isSuccess()) {
            user_tags = (List<CustomTag>) result3.data;
        }

        ReturnMessage2 result = new ReturnMessage2();
        result.errorCode = 0;
        Contacter contacter = (Contacter) result1.data;
        ContacterDetail detail = (ContacterDetail) result2.data;
        // The detail is attached to the Contacter from the first step, and that same object is
        // returned with the tag list inside its detail.
        detail.user_tags = user_tags;
        contacter.detail = detail;
        result.data = contacter;

        return result;
    }

    /**
     * 保存联系人列表
     *
     * @return data = null on failure
     */
    public ReturnMessage2 saveContacterList(List<Contacter> contacterList) {
        // Inserts each contacter in one transaction with CONFLICT_IGNORE, so a userid that already
        // has a row keeps it unchanged. An ignored or failed row is only logged and the
        // transaction still commits with errorCode 0. An exception in the loop leaves the
        // transaction unmarked, so endTransaction in finally rolls back every insert of this call.
        ReturnMessage2 result = new ReturnMessage2();
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            if (db != null && dbHelper.waitForUnlock(db)) {

                db.beginTransaction();
                for (Contacter contacter : contacterList) {
                    ContentValues cv = toContentValues(contacter);
                    // insertWithOnConflict returns -1 when the row is ignored, which is why an
                    // already stored contact is logged here as a save failure.
                    long rowid = db.insertWithOnConflict("contacter", null, cv, SQLiteDatabase.CONFLICT_IGNORE);
                    if (rowid <= 0) {
                        LogUtil.warnFormat(TAG, "saveContacterList->save contacter failure: %s", contacter);
                    }
                }
                // Marked successful only after the whole loop; an empty list commits nothing and
                // still returns 0.
                db.setTransactionSuccessful();
                result.errorCode = 0;
            } else {
                LogUtil.debugFormat(TAG, "saveContacterList->db is null or locked");
                result.errorCode = 155;
            }
        } catch (SQLiteConstraintException e) {
            // unique 约束异常
            LogUtil.error(TAG, "saveContacterList-> constraint exception:", e);
            result.errorCode = 154;
        } catch (SQLiteFullException e) {
            LogUtil.errorFormat(TAG, "saveContacterList-> sqlite full exception: %s", e.getMessage());
            result.errorCode = 151;
        } catch (IllegalStateException e) {
            result.errorCode = 150;
            LogUtil.error(TAG, "saveContacterListIllegalStateException=>", e);
        } catch (Exception e) {
            LogUtil.error(TAG, "saveContacterList-> exception", e);
            result.errorCode = 156;
        } finally {
            // The inner try keeps a failure of endTransaction or setDatabase from escaping the
            // method, so the errorCode already chosen is returned.
            try {
                if (db != null) {
                    if (db.inTransaction()) db.endTransaction();
                    dbHelper.setDatabase(db);
                }
            } catch (Exception e) {
                //
            }
        }
        return result;
    }


    /**
     * 保存单个联系人信息
     *
     * @param contacter 联系人对象
     * @return data = null on failure
     */
    public ReturnMessage2 saveOrUpdateContacter(Contacter contacter) {
        // Writes one contact as update-then-insert: the row for contacter.userID is updated with
        // the fields from toContentValues, and only if no row changed is a new row inserted with
        // CONFLICT_REPLACE. A null contacter or an empty realName is rejected with 101 before the
        // database is touched.
        if (contacter == null || TextUtils.isEmpty(contacter.realName)) {
            LogUtil.warnFormat(TAG, "saveOrUpdateContacter->displayName of this user is empty, not save");
            return new ReturnMessage2(101);
        }

        ReturnMessage2 result = new ReturnMessage2();
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            if (db != null && dbHelper.waitForUnlock(db)) {
                // toContentValues leaves out null strings and non-positive numbers, so the update
                // keeps the stored values of those columns instead of blanking them.
                ContentValues cv = toContentValues(contacter);
                // 首先进行更新数据库操作，不存在则进行插入操作；
                int update_rows = db.update(
                        "contacter",
                        cv,
                        "userid" + "=" + contacter.userID,
                        null
                );
                // Zero updated rows means the userid is not stored yet; an insert that then
                // returns 0 or less is reported as -1.
                if (update_rows <= 0) {
                    long rowid = db.insertWithOnConflict("contacter", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
                    if (rowid > 0) {
                        // Tags are written through saveOrUpdateTags, which opens its own
                        // transaction and replaces all tags of the user. Its ReturnMessage2 is
                        // ignored, so a tag failure still leaves errorCode 0; with no tag list the
                        // stored tags stay as they are.
                        if (contacter.detail != null && !ContactUtil.isEmpty(contacter.detail.user_tags)) {
                            saveOrUpdateTags(contacter.userID, contacter.detail.user_tags);
                        }
                        result.errorCode = 0;
                    } else {
                        result.errorCode = -1;
                    }
                } else {
                    // 保存自定义tag数据
                    if (contacter.detail != null && !ContactUtil.isEmpty(contacter.detail.user_tags)) {
                        // Same tag step as after an insert, run when the update found the existing
                        // row.
                        saveOrUpdateTags(contacter.userID, contacter.detail.user_tags);
                    }
                    result.errorCode = 0;
                }
            } else {
                result.errorCode = 155;
            }
        } catch (SQLiteConstraintException e) {
            // unique 约束异常
            LogUtil.error(TAG, "saveOrUpdateContacter-> constraint exception:", e);
            result.errorCode = 154;
        } catch (SQLiteFullException e) {
            LogUtil.errorFormat(TAG, "saveOrUpdateContacter-> sqlite full exception: %s", e.getMessage());
            result.errorCode = 151;
        } catch (IllegalStateException e) {
            result.errorCode = 150;
            LogUtil.warnWithThrowable(TAG, "saveOrUpdateContacterIllegalStateException=>", e);
        } catch (Exception e) {
            result.errorCode = 156;
            LogUtil.errorFormat(TAG, "saveOrUpdateContacter-> db exception: %s", e.getMessage());
        } finally {
            if (db != null) {
                dbHelper.setDatabase(db);
            }
        }
        return result;
    }

    /**
     * 保存联系人列表
     *
     * @return data = null on failure
     */
    public ReturnMessage2 saveOrUpdateContacterList(List<Contacter> contacterList) {
        // Upserts a whole list in one transaction with the same update-first rule as
        // saveOrUpdateContacter but without writing tags. Contacts with an empty realName are
        // skipped and logged. Any exception leaves the transaction unmarked, so the finally block
        // rolls back every write of this call.
        ReturnMessage2 result = new ReturnMessage2();
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            if (db != null && dbHelper.waitForUnlock(db)) {
                db.beginTransaction();
                int rows = 0;
                for (Contacter contacter : contacterList) {
                    // A null element throws here, which lands in the generic catch with 156 and
                    // rolls back the whole batch.
                    if (TextUtils.isEmpty(contacter.realName)) {
                        LogUtil.warnFormat(TAG, "saveOrUpdateContacterList->displayName of this user[%d] is empty, not save", contacter.userID);
                        continue;
                    }
                    ContentValues cv = toContentValues(contacter);
                    int update_rows = db.update(
                            "contacter",
                            cv,
                            "userid" + "=" + contacter.userID,
                            null
                    );
                    // For an unknown userid without a detail, the partial ContentValues are
                    // inserted and columns not in them take their table defaults.
                    if (update_rows <= 0 && contacter.detail == null) {
                        db.insertWithOnConflict("contacter", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
                    } else if (update_rows <= 0) {
                        // With a detail present, the new row is written through
                        // CONTACTER_INSERT_SQL, and the 29 arguments bind one to one to its column
                        // list, e.g. the eleventh, fellowNum, goes to fellow_num; a null
                        // namePinyinFull is stored as an empty string.
                        db.execSQL(CONTACTER_INSERT_SQL, new Object[]{
                                contacter.userID, contacter.userAccount, contacter.realName, contacter.realNameEn,
                                contacter.deptID, contacter.deptName, contacter.position, contacter.cardVersion,
                                contacter.description, contacter.personal_sign, contacter.detail.fellowNum,
                                contacter.avatarLocalPath, contacter.avatarUrl,
                                contacter.detail.workPhone, contacter.detail.mobile, contacter.detail.email,
                                contacter.detail.superiorID, contacter.detail.superiorName, contacter.detail.birthday,
                                contacter.detail.employedDate, contacter.detail.sex, contacter.detail.role, contacter.detail.isLDAP,
                                contacter.siteID, contacter.detail.pbxNumber, contacter.detail.pbxStatus, contacter.detail.todoTaskStatus,
                                (contacter.detail.namePinyinFull == null) ? "" : contacter.detail.namePinyinFull,
                                contacter.open_product_status
                        });
                    }
                    // Counts every contact that was not skipped, whether it was updated or
                    // inserted, so the logged total is more than inserts alone.
                    rows++;
                }
                db.setTransactionSuccessful();
                result.errorCode = 0;
                LogUtil.debugFormat(TAG, "saveOrUpdateContacterList -> insert rows = %d", rows);
            } else {
                LogUtil.debugFormat(TAG, "saveOrUpdateContacterList->db is null or locked");
                result.errorCode = 155;
            }
        } catch (SQLiteConstraintException e) {
            // unique 约束异常
            LogUtil.error(TAG, "saveOrUpdateContacterList-> constraint exception:", e);
            result.errorCode = 154;
        } catch (SQLiteFullException e) {
            LogUtil.errorFormat(TAG, "saveOrUpdateContacterList-> sqlite full exception: %s", e.getMessage());
            result.errorCode = 151;
        } catch (IllegalStateException e) {
            result.errorCode = 150;
            LogUtil.error(TAG, "saveOrUpdateContacterListIllegalStateException=>", e);
        } catch (Exception e) {
            LogUtil.error(TAG, "saveOrUpdateContacterList-> exception", e);
            result.errorCode = 156;
        } finally {
            try {
                if (db != null) {
                    if (db.inTransaction()) db.endTransaction();
                    dbHelper.setDatabase(db);
                }
            } catch (Exception e) {
                //
            }
        }
        return result;
    }

    /**
     * 用给定列表替换该用户的全部自定义标签
     */
    public ReturnMessage2 saveOrUpdateTags(int userId, List<CustomTag> list) {
        // Replaces all custom tags of userId with the given list. A userId of 0 or less or a null
        // or empty list is rejected with 101, so this method cannot clear a user's tags.
        if (userId <= 0 || list == null || list.size() <= 0) {
            LogUtil.debugFormat(TAG, "saveOrUpdateTags->param is empty, userId = " + userId + ",data = " + list);
            return new ReturnMessage2(101);
        }
        ReturnMessage2 result = new ReturnMessage2();
        SQLiteDatabase db = null;
        try {
            // Plain insert with eight bound values; the argument array below must keep this column
            // order.
            String sql = "insert into " + "user_detail_tags" + "(" +
                    "tag_id" + ',' +
                    "tag_name" + ',' +
                    "tag_value" + ',' +
                    "is_edit" + ',' +
                    "tag_order" + ',' +
                    "user_id" + ',' +
                    "tag_value_length" + ',' +
                    "tag_code" + ") values(?, ?, ?, ?, ?, ?, ?, ?)";

            db = dbHelper.getWritableDatabase();
            if (db != null && dbHelper.waitForUnlock(db)) {
                db.beginTransaction();
                // Delete and inserts share one transaction: if any insert throws, endTransaction
                // in finally rolls back the delete too and the user keeps the old tags.
                db.delete("user_detail_tags", "user_id" + "=" + userId, null);
                for (CustomTag tag : list) {
                    // Each row's user_id comes from tag.userId while the delete uses the userId
                    // argument, so both need to be equal for queryUserTags to find the new tags.
                    db.execSQL(sql, new Object[]{
                            tag.tagId, tag.tagName, tag.tagValue, tag.is_edit,
                            tag.tag_order, tag.userId, tag.value_length, tag.tag_code
                    });
                }
                db.setTransactionSuccessful();
                result.errorCode = 0;
            } else {
                LogUtil.errorFormat(TAG, "saveOrUpdateTags->db is null or locked");
                result.errorCode = 155;
            }
        } catch (SQLException e) {
            // SQLException covers constraint violations here as well, so they map to 156 rather
            // than 154.
            LogUtil.error(TAG, "saveOrUpdateTags->sql exception", e);
            result.errorCode = 156;
        } catch (IllegalStateException e) {
            result.errorCode = 150;
            LogUtil.error(TAG, "saveOrUpdateTags->IllegalStateException=>", e);
        } catch (Exception e) {
            LogUtil.error(TAG, "saveOrUpdateTags->exception", e);
            result.errorCode = 156;
        } finally {
            if (db != null) {
                try {
                    if (db.inTransaction()) db.endTransaction();
                    dbHelper.setDatabase(db);
                } catch (Exception e) {

                }
            }
        }
        return result;
    }

    /**
     * 查询用户的自定义标签，按标签顺序排列
     */
    @SuppressWarnings("unchecked")
    public ReturnMessage2 queryUserTags(int user_id) {
        // Reads one user's tags ordered by tag_order ascending into a List<CustomTag>; a user
        // without tags gives 157 rather than an empty list.
        String clause = String.format("%s = %d", "user_id", user_id);
        String order = String.format("%s asc", "tag_order");

        String[] projection = new String[]{
                "tag_id",
                "tag_name",
                "tag_value",
                "is_edit",
                "tag_value_length",
                "tag_code",
                "tag_order"
        };

        ReturnMessage2 result = new ReturnMessage2();
        Cursor cursor = null;
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getReadableDatabase();
            if (db != null && dbHelper.waitForUnlock(db)) {
                cursor = db.query("user_detail_tags",
                        projection, clause, null, null, null, order);
                if (null != cursor && cursor.moveToFirst()) {
                    List<CustomTag> res = new ArrayList<>(cursor.getCount());

                    do {
                        // Fields are read by their position in projection, indices 0 to 5, so
                        // reordering that array means changing these indices.
                        CustomTag tag = new CustomTag();
                        tag.tagId = cursor.getInt(0);
                        tag.tagName = cursor.getString(1);
                        tag.tagValue = cursor.getString(2);
                        tag.is_edit = cursor.getInt(3);
                        tag.value_length = cursor.getInt(4);
                        tag.tag_code = cursor.getString(5);
                        res.add(tag);
                    } while (cursor.moveToNext());
                    result.errorCode = 0;
                    result.data = res;
                } else {
                    LogUtil.debugFormat(TAG, "queryUserTags->cursor access error");
                    result.errorCode = 157;
                }
            } else {
                // Unlike the other reads, an unavailable database is reported as 157 here, so
                // queryContacterWithDetail treats it the same as having no tags.
                LogUtil.warnFormat(TAG, "queryUserTags->db is null");
                result.errorCode = 157;
            }
        } catch (IllegalStateException e) {
            result.errorCode = 150;
            LogUtil.error(TAG, "queryUserTags IllegalStateException=>", e);
        } catch (Exception e) {
            result.errorCode = 156;
            LogUtil.debugWithThrowable(TAG, "queryUserTags->exception", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                dbHelper.setDatabase(db);
            }
        }
        return result;
    }

    /**
     * Reads the detail columns of the contacter row for user_id into a ContacterDetail without
     * tags. An id of 0 or less is rejected with 101 before any query, and no matching row gives
     * 157.
     */
    public ReturnMessage2 queryContacterDetail(int user_id) {
        if (user_id <= 0) {
            return new ReturnMessage2(101);
        }

        String clause = String.format("%s = %d",
                "userid",
                user_id);

        ReturnMessage2 result = new ReturnMessage2();
        Cursor cursor = null;
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getReadableDatabase();
            if (db != null && dbHelper.waitForUnlock(db)) {
                // Same table and userid clause as queryContacter, but with DETAIL_COLUMNS, whose
                // order readDetail follows.
                cursor = db.query("contacter",
                        DETAIL_COLUMNS,
                        clause, null, null, null, null);
                if (null != cursor && cursor.moveToFirst()) {
                    ContacterDetail detail = readDetail(cursor);
                    result.errorCode = 0;
                    result.data = detail;
                } else {
                    result.errorCode = 157;
                }
            } else {
                result.errorCode = 155;
            }
        } catch (IllegalStateException e) {
            result.errorCode = 150;
            LogUtil.error(TAG, "queryContacterDetail IllegalStateException=>", e);
        } catch (Exception e) {
            result.errorCode = 156;
            LogUtil.error(TAG, "queryConacterDetail->exception", e);
        } finally {
            // Close and handback are wrapped separately, so a failure closing the cursor still
            // lets the database be handed back, and neither can throw out of the method.
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
                // do nothing
            }
            try {
                if (db != null) {
                    dbHelper.setDatabase(db);
                }
            } catch (Exception e) {
                // do nothing
            }
        }
        return result;
    }

    /**
     * 更新部门内除负责人本人以外所有成员的负责人
     */
    public ReturnMessage2 updateSuperiorForDept(int superior_id, String superior_name, int dept_id) {
        // Sets superior_id and superior_name on every contact in dept_id except the superior's own
        // row.
        ReturnMessage2 result = new ReturnMessage2();
        ContentValues values = new ContentValues();
        values.put("superior_id", superior_id);
        values.put("superior_name", superior_name);
        // Example: superior 40 in department 12 updates all rows with dept_id 12 other than userid
        // 40; if 40 is the only member stored, zero rows change and the result is -1.
        String where = String.format("%s = %d and %s != %d",
                "dept_id", dept_id,
                "userid", superior_id);

        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            if (db != null && dbHelper.waitForUnlock(db)) {
                int rows = db.update("contacter", values, where, null);
                if (rows > 0) {
                    LogUtil.debugFormat(TAG, "saveOrUpdateContacter->update lead info success");
                    result.errorCode = 0;
                } else {
                    LogUtil.errorFormat(TAG, "saveOrUpdateContacter->update lead info failure");
                    result.errorCode = -1;
                }
            } else {
                result.errorCode = 155;
            }
        } catch (SQLiteConstraintException e) {
            // unique 约束异常
            LogUtil.error(TAG, "saveOrUpdateContacter-> constraint exception:", e);
            result.errorCode = 154;
        } catch (SQLiteFullException e) {
            LogUtil.errorFormat(TAG, "saveOrUpdateContacter-> sqlite full exception: %s", e.getMessage());
            result.errorCode = 151;
        } catch (IllegalStateException e) {
            result.errorCode = 150;
            LogUtil.error(TAG, "saveOrUpdateContacterIllegalStateException=>", e);
        } catch (Exception e) {
            result.errorCode = 156;
            LogUtil.errorFormat(TAG, "saveOrUpdateContacter-> db exception: %s", e.getMessage());
        } finally {
            if (db != null) {
                dbHelper.setDatabase(db);
            }
        }
        return result;
    }

    /**
     * 更新负责人
     */
    public ReturnMessage2 updateSuperiorOfUser(int superior_id, String superior_name, int user_id) {
        // Sets superior_id and superior_name on the single row of user_id; -1 means no row with
        // that userid changed.
        ReturnMessage2 result = new ReturnMessage2();
        ContentValues values = new ContentValues();
        values.put("superior_id", superior_id);
        values.put("superior_name", superior_name);
        String where = String.format("%s = %d", "userid", user_id);

        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            if (db != null && dbHelper.waitForUnlock(db)) {
                int rows = db.update("contacter", values, where, null);
                if (rows > 0) {
                    LogUtil.debugFormat(TAG, "updateContacterLeader->update lead info success");
                    result.errorCode = 0;
                } else {
                    LogUtil.errorFormat(TAG, "updateContacterLeader->update lead info failure");
                    result.errorCode = -1;
                }
            } else {
                result.errorCode = 155;
            }
        } catch (SQLiteConstraintException e) {
            // unique 约束异常
            LogUtil.error(TAG, "updateContacterLeader-> constraint exception:", e);
            result.errorCode = 154;
        } catch (SQLiteFullException e) {
            LogUtil.errorFormat(TAG, "updateContacterLeader-> sqlite full exception: %s", e.getMessage());
            result.errorCode = 151;
        } catch (IllegalStateException e) {
            result.errorCode = 150;
            LogUtil.warnWithThrowable(TAG, "updateContacterLeaderIllegalStateException=>", e);
        } catch (Exception e) {
            result.errorCode = 156;
            LogUtil.errorFormat(TAG, "updateContacterLeader-> db exception: %s", e.getMessage());
        } finally {
            if (db != null) {
                dbHelper.setDatabase(db);
            }
        }
        return result;
    }

    /**
     * Builds a Contacter from a cursor whose columns are in BASIC_COLUMNS order, advancing index
     * once per column, so a column added or moved in that array must be read at the same position
     * here.
     */
    private Contacter readContacter(Cursor cursor) {
        Contacter contacter = new Contacter();
        int index = 0;
        contacter.userID = cursor.getInt(index++);
        contacter.userAccount = cursor.getString(index++);
        contacter.realName = cursor.getString(index++);
        contacter.realNameEn = cursor.getString(index++);
        // realPinyin is the upper-cased first character of realNameEn when it is a letter A to Z,
        // otherwise #: "li" gives L, while a null or empty name or one starting with a digit gives
        // #.
        if (null != contacter.realNameEn && !"".equals(contacter.realNameEn) && contacter.realNameEn.substring(0, 1).toUpperCase().matches("[A-Z]")) {
            contacter.realPinyin = contacter.realNameEn.substring(0, 1).toUpperCase();
        } else {
            contacter.realPinyin = "#";
        }

        contacter.deptID = cursor.getInt(index++);
        contacter.deptName = cursor.getString(index++);
        contacter.position = cursor.getString(index++);
        contacter.cardVersion = cursor.getLong(index++);
        contacter.description = cursor.getString(index++);
        contacter.personal_sign = cursor.getString(index++);
        // my_contacter is true only for the stored value 1; any other number reads as false.
        contacter.isMyContacter = (cursor.getInt(index++) == 1) ? true : false;

        contacter.avatarLocalPath = cursor.getString(index++);
        contacter.avatarUrl = cursor.getString(index++);
        contacter.siteID = cursor.getInt(index++);
        return contacter;
    }

    private ContacterDetail readDetail(Cursor cursor) {
        ContacterDetail detail = new ContacterDetail();
        int index = 0;

        detail.workPhone = cursor.getString(index++);
        detail.mobile = cursor.getString(index++);
        detail.email = cursor.getString(index++);
        detail.superiorID = cursor.getInt(index++);
        detail.superiorName = cursor.getString(index++);
        detail.fellowNum = cursor.getInt(index++);
        detail.birthday = cursor.getLong(index++);
        detail.employedDate = cursor.getLong(index++);
        detail.sex = cursor.getInt(index++);
        detail.pbxNumber = cursor.getString(index++);
        detail.pbxStatus = cursor.getInt(index++);
        detail.todoTaskStatus = cursor.getInt(index++);
        detail.namePinyinFull = cursor.getString(index++);
        detail.productStatus = cursor.getInt(index++);
        return detail;
    }

    /**
     * Maps a Contacter to column values for insert or update, returning null for a null contacter
     * or a userID of 0 or less. Nullable strings and positive-only numbers are added only when
     * set, so an update keeps the stored values of absent columns; userid, user_account and
     * open_product_status are always written.
     */
    private ContentValues toContentValues(Contacter contacter) {
        if (contacter == null || contacter.userID <= 0) {
            LogUtil.errorFormat(TAG, "contacter is null or userID equal or less than 0");
            return null;
        }
        ContentValues cv = new ContentValues();
        cv.put("userid", contacter.userID);
        cv.put("user_account", contacter.userAccount);
        // siteID, deptID and cardVersion of 0 or less count as unknown and are left out rather
        // than stored.
        if (contacter.siteID > 0) {
            cv.put("site_id", contacter.siteID);
        }
        if (contacter.realName != null) cv.put("real_name", contacter.realName);
        if (contacter.realNameEn != null)
            cv.put("real_name_en", contacter.realNameEn);
        if (contacter.deptID > 0) cv.put("dept_id", contacter.deptID);
        if (contacter.deptName != null)
            cv.put("dept_name", contacter.deptName);
        if (contacter.position != null)
            cv.put("position", contacter.position);
        if (contacter.cardVersion > 0) {
            cv.put("card_version", contacter.cardVersion);
        }
        if (contacter.description != null)
            cv.put("description", contacter.description);
        if (contacter.personal_sign != null)
            cv.put("personal_sign", contacter.personal_sign);
        if (contacter.avatarLocalPath != null) {
            cv.put("avatar_local_path", contacter.avatarLocalPath);
        }
        if (contacter.avatarUrl != null) {
            cv.put("avatar_url", contacter.avatarUrl);
        }
        cv.put("open_product_status", contacter.open_product_status);
        // Detail columns are written only when a detail object is attached, so an update of a
        // basic-only contact keeps every stored detail column.
        if (contacter.detail != null) {
            if (contacter.detail.workPhone != null)
                cv.put("workphone", contacter.detail.workPhone);

            if (contacter.detail.mobile != null)
                cv.put("mobilephone", contacter.detail.mobile);

            if (contacter.detail.email != null)
                cv.put("email", contacter.detail.email);
            // superior_id and fellow_num are written even when 0, so an update with a detail
            // overwrites them with the detail's values, zero included.
            cv.put("superior_id", contacter.detail.superiorID);
            if (contacter.detail.superiorName != null)
                cv.put("superior_name", contacter.detail.superiorName);
            cv.put("fellow_num", contacter.detail.fellowNum);

            // Dates are stored only when positive; a birthday of 0 keeps the stored value on
            // update.
            if (contacter.detail.birthday > 0) {
                cv.put("birthday", contacter.detail.birthday);
            }
            if (contacter.detail.employedDate > 0) {
                cv.put("employed_date", contacter.detail.employedDate);
            }

            if (!TextUtils.isEmpty(contacter.detail.pbxNumber)) {
                cv.put("pbx_number", contacter.detail.pbxNumber);
            }
            cv.put("pbx_status", contacter.detail.pbxStatus);
            cv.put("role", contacter.detail.role);
            cv.put("sex", contacter.detail.sex);
            cv.put("todo_task_status", contacter.detail.todoTaskStatus);

            if (!TextUtils.isEmpty(contacter.detail.namePinyinFull)) {
                cv.put("real_name_en_full", contacter.detail.namePinyinFull);
            }
        }
        return cv;
    }

    /**
     * Insert-or-replace over 29 columns with 29 placeholders, used by saveOrUpdateContacterList
     * for contacts with a detail. Columns not listed here, such as my_contacter, take their table
     * defaults on the new row.
     */
    private static final String CONTACTER_INSERT_SQL = "insert or replace into "
            + "contacter" + "(" +
            "userid" + ',' +
            "user_account" + ',' +
            "real_name" + ',' +
            "real_name_en" + ',' +
            "dept_id" + ',' +
            "dept_name" + ',' +
            "position" + ',' +
            "card_version" + ',' +
            "description" + ',' +
            "personal_sign" + ',' +
            "fellow_num" + ',' +
            "avatar_local_path" + ',' +
            "avatar_url" + ',' +
            "workphone" + ',' +
            "mobilephone" + ',' +
            "email" + ',' +
            "superior_id" + ',' +
            "superior_name" + ',' +
            "birthday" + ',' +
            "employed_date" + ',' +
            "sex" + ',' +
            "role" + ',' +
            "ldap_flag" + ',' +
            "site_id" + ',' +
            "pbx_number" + ',' +
            "pbx_status" + ',' +
            "todo_task_status" + "," +
            "real_name_en_full" + "," +
            "open_product_status" +
            ") values(" +
            "?, ?, ?, ?, ?, " +
            "?, ?, ?, ?, ?, " +
            "?, ?, ?, ?, ?, " +
            "?, ?, ?, ?, ?, " +
            "?, ?, ?, ?, ?, " +
            "?, ?, ?, ?" +
            ")";


    /**
     * Seven-column insert-or-replace into user_detail_extend; values bind in the listed order, _id
     * first.
     */
    private static final String USER_DETAIL_EXTEND_INSERT_SQL = "insert or replace into "
            + "user_detail_extend" + "(" +
            "_id" + ',' +
            "label" + ',' +
            "state" + ',' +
            "userid" + ',' +
            "value" + ',' +
            "scope" + ',' +
            "type" +
            ") values(" +
            "?, ?, ?, ?, ?, " +
            "?, ?" +
            ")";

    /**
     * Eleven columns and eleven placeholders for organization_staff, bound in the listed order; a
     * conflicting row is replaced by the new one.
     */
    private static final String ORG_STAFF_INSERT_SQL = "insert or replace into "
            + "organization_staff" + "(" +
            "user_id" + ',' +
            "user_account" + ',' +
            "display_name" + ',' +
            "position" + ',' +
            "mobile" + ',' +
            "is_admin" + ',' +
            "card_version" + ',' +
            "avatar" + ',' +
            "site_id" + ',' +
            "email" + ',' +
            "org_id" +
            ") values(" +
            "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?" +
            ")";

    /**
     * Columns read by queryContacter and queryContacterList, 14 in all; the trailing index
     * comments are the positions readContacter relies on.
     */
    private static final String[] BASIC_COLUMNS = {
            "userid",             // 0
            "user_account",        // 1
            "real_name",       // 2
            "real_name_en",       // 3
            "dept_id", 			// 4
            "dept_name", 			// 5
            "position", 			// 6
            "card_version",        // 7
            "description",        // 8
            "personal_sign",        // 9
            "my_contacter",        // 10
            "avatar_local_path",   // 11 头像的本地路径
            "avatar_url",   // 12 头像的网络路径
            "site_id",   // 13 联系人对应的站点ID

    };

    /**
     * Detail columns read by queryContacterDetail, 14 in all; the six unnumbered entries continue
     * at positions 8 to 13 in readDetail.
     */
    private static final String[] DETAIL_COLUMNS = {
            "workphone", 		// 0
            "mobilephone",				 // 1
            "email", 			// 2
            "superior_id", 		// 3
            "superior_name", 	// 4
            "fellow_num", 		// 5
            "birthday",            // 6
            "employed_date",       // 7
            "sex",
            "pbx_number",
            "pbx_status",
            "todo_task_status",
            "real_name_en_full",
            "open_product_status"
    };

    /**
     * Basic columns followed by detail columns, 28 in all: basic fields at positions 0 to 13 and
     * detail fields at 14 to 27.
     */
    private static final String[] PROJECTION = (String[]) ArrayUtils.addAll(BASIC_COLUMNS, DETAIL_COLUMNS);

    /**
     * Links a user to a department with two bound values, deptid then userid; insert or ignore
     * leaves an existing conflicting row untouched.
     */
    private static final String ORG_STAFF_BATCH_SQL = new StringBuilder().append("insert or ignore into ").append("dept_staff_relation").append("(").append("deptid").append(",").append("userid").append(") values(?,?)").toString();

    /**
     * Deletes every staff relation of the department bound as its single argument.
     */
    private static final String DELETE_DEPT_STAFF_SQL = new StringBuilder().append("DELETE FROM ").append("dept_staff_relation").append(" WHERE ").append("deptid").append(" = ?").toString();

}
