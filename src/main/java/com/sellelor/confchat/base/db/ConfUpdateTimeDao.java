/*
 * Deletes a user's row from conf_update_time, whose columns pair a user id with a start time and
 * an end time. It uses the per-user DBHelper with the same getWritableDatabase, waitForUnlock and
 * setDatabase sequence as the other DAOs, and reports failure as errorCode -1 in a ReturnMessage2.
 */
package com.sellelor.confchat.base.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.sellelor.confchat.base.log.LogUtil;

import app.common2.ReturnMessage2;

/**
 * 本地当前会议修改时间标识数据表操作
 */
public class ConfUpdateTimeDao {
    private String tag = ConfUpdateTimeDao.class.getSimpleName();
    protected DBHelper dbHelper;

    private String[] columns = {Columns.COLUMN_USER_ID, Columns.COLUMN_START_TIME, Columns.COLUMN_END_TIME};

    public ConfUpdateTimeDao(Context context) {
        dbHelper = DBHelper.getInstance(context);
    }

    /**
     * 根据用户id删除记录
     *
     * @param id 用户id
     */
    public ReturnMessage2 deleteByUserId(int id) {
        // Only the failure paths assign errorCode. On success it keeps whatever value
        // ReturnMessage2 starts with.
        ReturnMessage2 brmMessage = new ReturnMessage2();
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            if (db != null && dbHelper.waitForUnlock(db)) {
                // For example, id 42 gives "user_id=42". If no row matches, nothing is deleted and
                // no error is reported.
                db.delete(TABLE_NAME, String.format("%s=%d", Columns.COLUMN_USER_ID, id), null);
            } else {
                brmMessage.errorCode = -1;
            }
        } catch (Exception e) {
            LogUtil.errorFormat(tag, " deleteConfUpdateTime-> exception! " + e.getMessage());
            brmMessage.errorCode = -1;
        } finally {
            if (db != null) {
                dbHelper.setDatabase(db);
            }
        }
        return brmMessage;
    }

    /**
     * 开始时间与结束表
     */
    public static abstract class Columns {
        /**
         * 用户id
         */
        public static final String COLUMN_USER_ID = "user_id";
        /**
         * 开始更新会议时刻
         */
        public static final String COLUMN_START_TIME = "start_time";
        /**
         * 会议完成更新时刻
         */
        public static final String COLUMN_END_TIME = "end_time";
    }

    /**
     *  记录要进行更新会议的表
     */
    public static final String TABLE_NAME = "conf_update_time";
}
