/*
 * Stores and reads @-mention records in the at_message table, each holding a recipient id, a
 * sender id and a message sequence number. Every public method takes a database from the shared
 * DBHelper and gates its work on waitForUnlock. It then runs its statement and hands the handle
 * back through setDatabase in finally. Outcomes are reported as errorCode 0 or -1 in a
 * ReturnMessage2 instead of being thrown. Reads left-join the contacter table on the sender id, so
 * each returned AtMessage carries its sender's contact card. replaceByToId clears and refills one
 * recipient's rows inside a single transaction.
 */
package com.sellelor.confchat.base.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.biz.contact.Contacter;
import com.sellelor.confchat.biz.msgmgr.AtMessage;

import java.util.ArrayList;
import java.util.List;

import app.common2.ReturnMessage2;

import app.util2.CollectionUtils;

/**
 * @ 消息DAO操作
 */
public class AtMessageDao {
    private String tag = AtMessageDao.class.getSimpleName();
    /**
     * Fetched once in the constructor, so this DAO keeps the helper that was current when it was
     * built, even if DBHelper.getInstance later replaces it after a user switch.
     */
    protected DBHelper dbHelper;

    /**
     * 按接收者查询@消息及发送者信息的SQL模板
     */
    private final String queryTemplate = new StringBuffer()
            .append("select ")
            .append("am." + AtMessageDao.Columns.COLUMN_TO_ID).append(",")
            .append("am." + AtMessageDao.Columns.COLUMN_FROM_ID).append(",")
            .append("am." + AtMessageDao.Columns.COLUMN_MSG_SEQ).append(",")
            .append("c." + "user_account").append(",")
            .append("c." + "real_name").append(",")
            .append("c." + "real_name_en").append(",")
            .append("c." + "dept_id").append(",")
            .append("c." + "dept_name").append(",")
            .append("c." + "position").append(",")
            .append("c." + "card_version").append(",")
            .append("c." + "description").append(",")
            .append("c." + "personal_sign").append(",")
            .append("c." + "my_contacter").append(",")
            .append("c." + "avatar_local_path").append(",")
            .append("c." + "avatar_url").append(",")
            .append("c." + "site_id")
            .append(" from ").append(AtMessageDao.TABLE_NAME).append(" am")
            .append(" left join ").append("contacter").append(" c")
            .append(" on am.").append(AtMessageDao.Columns.COLUMN_FROM_ID).append(" = c.").append("userid")
            .append(" where am." + Columns.COLUMN_TO_ID + " = %d ")
            .append(" order by ").append(Columns.COLUMN_MSG_SEQ).append(" DESC ")
            .toString();

    public AtMessageDao(Context context) {
        dbHelper = DBHelper.getInstance(context);
    }

    /**
     * Reads the row by position, so the index order must match the select list of queryTemplate
     * exactly: to_id, from_id, msg_seq, then the contacter columns ending with site_id. Because
     * the query uses a left join, a sender with no contacter row still yields an AtMessage, with
     * its Contacter fields read from null columns.
     */
    private AtMessage cursorToAtMessage(Cursor cursor) {
        if (cursor == null) {
            return null;
        }
        AtMessage atMessage = new AtMessage();
        int index = 0;
        atMessage.toId = cursor.getInt(index++);
        atMessage.fromId = cursor.getInt(index++);
        atMessage.msgSeq = cursor.getLong(index++);
        Contacter c = new Contacter();
        c.userAccount = cursor.getString(index++);
        c.realName = cursor.getString(index++);
        c.realNameEn = cursor.getString(index++);
        // Derives the index letter from the first character of realNameEn. "Bob" gives "B" and
        // "alice" gives "A". A null or empty name, or one starting with a digit or a non-Latin
        // letter such as "9lives", goes to the "#" bucket.
        if (c.realNameEn == null || "".equals(c.realNameEn) || !c.realNameEn.substring(0, 1).toUpperCase().matches("[A-Z]")) {
            c.realPinyin = "#";
        } else {
            c.realPinyin = c.realNameEn.substring(0, 1).toUpperCase();
        }
        c.deptID = cursor.getInt(index++);
        c.deptName = cursor.getString(index++);
        c.position = cursor.getString(index++);
        c.cardVersion = cursor.getLong(index++);
        c.description = cursor.getString(index++);

        c.personal_sign = cursor.getString(index++);
        // Only a stored 1 counts as true; any other value gives false.
        c.isMyContacter = cursor.getInt(index++) == 1;
        c.avatarLocalPath = cursor.getString(index++);
        c.avatarUrl = cursor.getString(index++);
        c.siteID = cursor.getInt(index++);
        // userID is taken from the at_message sender id, not from the contacter table, so it is
        // set even when the join found no contact.
        c.userID = atMessage.fromId;
        atMessage.fromUserinfo = c;
        return atMessage;
    }

    private ContentValues toContentValues(AtMessage atMessage) {
        if (atMessage == null) {
            return null;
        }
        ContentValues values = new ContentValues();
        // Only the three key columns are written; the sender's contact details are joined back
        // from contacter on read.
        values.put(Columns.COLUMN_FROM_ID, atMessage.fromId);
        values.put(Columns.COLUMN_MSG_SEQ, atMessage.msgSeq);
        values.put(Columns.COLUMN_TO_ID, atMessage.toId);
        return values;
    }

    /**
     * 根据编号删除聊天内@消息
     */
    public ReturnMessage2 deleteByMessageSeq(int toId, long msgSeq) {
        // Removes the single mention that matches both the sequence number and the recipient.
        ReturnMessage2 message = new ReturnMessage2();
        SQLiteDatabase database = null;
        try {
            database = dbHelper.getWritableDatabase();
            // waitForUnlock always returns true once no other thread holds the lock, so the else
            // branch is reached only when the database is null.
            if (database != null && dbHelper.waitForUnlock(database)) {
                // For example, toId 7 and msgSeq 120 give "msg_seq=120 and to_id=7 ". Matching no
                // row still reports errorCode 0.
                String whereClause = String.format("%s=%d and %s=%d ",
                        Columns.COLUMN_MSG_SEQ, msgSeq, Columns.COLUMN_TO_ID, toId);
                database.delete(TABLE_NAME, whereClause, null);
                message.errorCode = 0;
            } else {
                message.errorCode = -1;
            }
        } catch (Exception e) {
            LogUtil.errorFormat(tag, " delAtMessageByMessageSeq-> db exception!");
            message.errorCode = -1;
        } finally {
            if (database != null) {
                // setDatabase only records the handle on the helper so that DBHelper.recycle can
                // close it later; the connection stays open here.
                dbHelper.setDatabase(database);
            }
        }
        return message;
    }

    /**
     * 读取事例所关联的@消息
     */
    public ReturnMessage2 queryByToId(int toId) {
        ReturnMessage2 msg = new ReturnMessage2();
        SQLiteDatabase db = null;
        Cursor cursor = null;

        try {
            db = dbHelper.getReadableDatabase();
            if (db != null && dbHelper.waitForUnlock(db)) {
                // The toId fills the %d in the template, and rows come back newest first by
                // msg_seq.
                cursor = db.rawQuery(String.format(queryTemplate, toId), null);
                if (cursor != null) {
                    List<AtMessage> atMessages = new ArrayList<>();
                    // An empty result still yields an empty list in body with errorCode 0. Only a
                    // failure leaves body unset with errorCode -1.
                    for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                        AtMessage message = cursorToAtMessage(cursor);
                        atMessages.add(message);
                    }
                    msg.body = atMessages;
                    msg.errorCode = 0;
                } else {
                    msg.errorCode = -1;
                }
            } else {
                msg.errorCode = -1;
            }
        } catch (Exception e) {
            LogUtil.errorFormat(tag, " queryAtMessageByChatSessionId-> query Exception");
            msg.errorCode = -1;
        } finally {
            // The cursor is closed before the database is handed back, on both the success and the
            // exception path.
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                dbHelper.setDatabase(db);
            }
        }
        return msg;
    }

    /**
     * 根据to id 删除指定的@消息
     */
    public ReturnMessage2 deleteByToId(int toId) {
        ReturnMessage2 msg = new ReturnMessage2();
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            if (db != null && dbHelper.waitForUnlock(db)) {
                // Removes every mention addressed to this recipient, whoever sent it.
                String whereClause = String.format("%s = %d", Columns.COLUMN_TO_ID, toId);
                db.delete(TABLE_NAME, whereClause, null);
                msg.errorCode = 0;
            } else {
                msg.errorCode = -1;
            }
        } catch (Exception e) {
            LogUtil.errorFormat(tag, "delAtMessageByChatSessionId-> db exception");
            msg.errorCode = -1;
        } finally {
            if (db != null) {
                dbHelper.setDatabase(db);
            }
        }
        return msg;
    }

    /**
     * 数据库重置到指定的
     */
    public ReturnMessage2 replaceByToId(int toId, List<AtMessage> list) {
        ReturnMessage2 msg = new ReturnMessage2();
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            if (db != null && dbHelper.waitForUnlock(db)) {
                // The delete and all inserts commit together. If any step throws before
                // setTransactionSuccessful, endTransaction in finally rolls back and the
                // recipient's old rows stay.
                db.beginTransaction();
                long rowId = -1;
                String whereClause = String.format("%s= %d", Columns.COLUMN_TO_ID, toId);
                // Deleting first means that entries not present in the new list do not survive the
                // replacement.
                db.delete(TABLE_NAME, whereClause, null);
                // A null or empty list still commits the delete, leaving the recipient with no
                // rows and errorCode 0.
                if(!CollectionUtils.isEmpty(list)) {
                    for (AtMessage message : list) {
                        ContentValues values = toContentValues(message);
                        // With CONFLICT_REPLACE, an insert that hits a uniqueness constraint
                        // replaces the existing row instead of failing the whole transaction.
                        rowId = db.insertWithOnConflict(TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_REPLACE);
                        LogUtil.debugFormat(tag, " insertAtMessageByToId-> rowId = %d", rowId);
                    }
                    db.setTransactionSuccessful();
                    msg.errorCode = 0;
                }else{
                    db.setTransactionSuccessful();
                    msg.errorCode = 0;
                }
            } else {
                msg.errorCode = -1;
            }
        } catch (Exception e) {
            LogUtil.errorFormat(tag, "delAtMessageByChatSessionId-> db exception");
            msg.errorCode = -1;
        } finally {
            if (db != null) {
                // endTransaction is called only when beginTransaction ran, for example not when
                // getWritableDatabase threw.
                if (db.inTransaction()) {
                    db.endTransaction();
                }

                dbHelper.setDatabase(db);
            }
        }
        return msg;
    }

    /**
     * Column names shared by the SQL template, the where clauses and toContentValues.
     */
    public static abstract class Columns {
        /**
         * user id of target message sent to
         */
        public static final String COLUMN_TO_ID = "to_id";
        /**
         * user id of message sent from
         */
        public static final String COLUMN_FROM_ID = "from_id";
        /**
         * msg seq
         */
        public static final String COLUMN_MSG_SEQ = "msg_seq";
    }

    /**
     * constant
     */
    public static final String TABLE_NAME = "at_message";

}
