package com.sellelor.confchat.base.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.biz.msgmgr.Message;
import com.sellelor.confchat.biz.msgmgr.SessionInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.common2.ReturnMessage2;

/**
 * The conversation list of the current user, table session_info of the per-user database:
 *
 * chat_session_id  session id (conversation type in the high 32 bits, identify in the low 32)
 * conversation     conversation id of the last message
 * top_index        top mark, empty when the session is not on top
 * title, avatar    title and avatar shown in the list
 * new_msg_num, sys_msg_num  unread and system message counts
 * at_flag          someone mentioned the user
 * last_msg_time, last_msg   time and the serialized last message
 * top_time, draft, is_archived, is_deleted
 */
public class SessionInfoDAO {

    private static final String TAG = SessionInfoDAO.class.getSimpleName();
    private static final String TABLE = "session_info";
    private static final String COLUMNS = "chat_session_id, conversation, top_index, title, avatar, new_msg_num, sys_msg_num,"
            + " at_flag, last_msg, is_archived, is_deleted, top_time, draft";

    private DBHelper dbHelper;

    public SessionInfoDAO(Context context) {
        dbHelper = DBHelper.getInstance(context);
    }

    public synchronized ReturnMessage2 saveSession(SessionInfo session) {
        ContentValues values = new ContentValues();
        values.put("chat_session_id", session.getChatSessionID());
        values.put("conversation", session.getConversation());
        values.put("top_index", session.getTopIndex());
        values.put("title", session.sessionTitle);
        values.put("avatar", session.avatarUri);
        values.put("new_msg_num", session.newMsgNum);
        values.put("sys_msg_num", session.sysMsgNum);
        values.put("at_flag", session.atFlag ? 1 : 0);
        values.put("last_msg_time", session.getLastMsgTime());
        values.put("last_msg", toBytes(session.lastMsg));
        values.put("is_archived", session.isArchived ? 1 : 0);
        values.put("is_deleted", session.isDeleted ? 1 : 0);
        values.put("top_time", session.sessionTopTime);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        try {
            Cursor cursor = db.query(TABLE, new String[]{"draft"}, "chat_session_id = ?",
                    new String[]{String.valueOf(session.getChatSessionID())}, null, null, null);
            try {
                if (cursor.moveToFirst()) values.put("draft", cursor.getString(0));
            } finally {
                cursor.close();
            }
            db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            return ReturnMessage2.success();
        } catch (Exception e) {
            LogUtil.warn(TAG, "saveSession->", e);
            return new ReturnMessage2(-1);
        } finally {
            dbHelper.setDatabase(db);
        }
    }

    /**
     * body: the SessionInfo; error 158 when the session is not stored.
     */
    public synchronized ReturnMessage2 querySessionInfo(long chatSessionID) {
        List<SessionInfo> list = query("chat_session_id = ?", new String[]{String.valueOf(chatSessionID)}, null, null);
        if (list == null) {
            return new ReturnMessage2(-1);
        }
        if (list.isEmpty()) {
            return new ReturnMessage2(158);
        }
        ReturnMessage2 result = ReturnMessage2.success();
        result.body = list.get(0);
        return result;
    }

    /**
     * The sessions not on top whose last message time lies in [minTime, maxTime), newest first.
     */
    public synchronized ReturnMessage2 querySessions(long minTime, long maxTime, int limit) {
        List<SessionInfo> list = query("is_deleted = 0 AND (top_index IS NULL OR top_index = '') AND last_msg_time >= ? AND last_msg_time < ?",
                new String[]{String.valueOf(minTime), String.valueOf(maxTime)}, "last_msg_time DESC", String.valueOf(limit));
        return toResult(list);
    }

    /**
     * The sessions on top, most recently put on top first.
     */
    public synchronized ReturnMessage2 queryTopSessions() {
        List<SessionInfo> list = query("is_deleted = 0 AND top_index IS NOT NULL AND top_index != ''", null, "top_time DESC", null);
        return toResult(list);
    }

    /**
     * The oldest last message time below maxTime of the sessions not on top; 0 when there is none.
     * The other parameters name the timeline (key, user, start time, type and state) the caller reads.
     */
    public synchronized long queryMinLastMsgTime(char key, long userId, long minTime, long maxTime, byte type, int state) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("SELECT MIN(last_msg_time) FROM " + TABLE
                    + " WHERE is_deleted = 0 AND (top_index IS NULL OR top_index = '') AND last_msg_time >= ? AND last_msg_time < ?",
                    new String[]{String.valueOf(minTime), String.valueOf(maxTime)});
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        } catch (Exception e) {
            LogUtil.warn(TAG, "queryMinLastMsgTime->", e);
            return 0;
        } finally {
            if (cursor != null) cursor.close();
            dbHelper.setDatabase(db);
        }
    }

    public synchronized int queryTotalNewMsgNum() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("SELECT SUM(new_msg_num) FROM " + TABLE + " WHERE is_deleted = 0", null);
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } catch (Exception e) {
            LogUtil.warn(TAG, "queryTotalNewMsgNum->", e);
            return 0;
        } finally {
            if (cursor != null) cursor.close();
            dbHelper.setDatabase(db);
        }
    }

    /**
     * Slot 0 is the title and slot 1 the avatar of the stored session; null when it is not stored
     * (MessageHelper.getMsgTitle then titles a meeting from its invitation or the generic title).
     */
    public synchronized String[] querySessionTitle(long chatSessionID) {
        ReturnMessage2 result = querySessionInfo(chatSessionID);
        if (!result.isSuccess() || result.body == null) {
            return null;
        }
        SessionInfo session = (SessionInfo) result.body;
        return new String[]{session.sessionTitle, session.avatarUri};
    }

    /**
     * The conversation id of the stored session; 0 when it is not stored.
     */
    public synchronized int queryConversationType(long chatSessionID, int identify) {
        ReturnMessage2 result = querySessionInfo(chatSessionID);
        return result.isSuccess() && result.body != null ? ((SessionInfo) result.body).getConversation() : 0;
    }

    public synchronized ReturnMessage2 updateAtFlag(long chatSessionID, boolean atFlag) {
        ContentValues values = new ContentValues();
        values.put("at_flag", atFlag ? 1 : 0);
        return update(chatSessionID, values);
    }

    public synchronized ReturnMessage2 updateConversation(long chatSessionID, int conversation) {
        ContentValues values = new ContentValues();
        values.put("conversation", conversation);
        return update(chatSessionID, values);
    }

    public synchronized ReturnMessage2 updateTopIndex(long chatSessionID, String topIndex) {
        ContentValues values = new ContentValues();
        values.put("top_index", topIndex);
        values.put("top_time", System.currentTimeMillis());
        return update(chatSessionID, values);
    }

    public synchronized ReturnMessage2 updateMsgNum(long chatSessionID, int newMsgNum, int sysMsgNum) {
        ContentValues values = new ContentValues();
        values.put("new_msg_num", newMsgNum);
        values.put("sys_msg_num", sysMsgNum);
        return update(chatSessionID, values);
    }

    /**
     * Sets the unread count of every session to 0.
     */
    public synchronized ReturnMessage2 clearAllNewMsgNum() {
        ContentValues values = new ContentValues();
        values.put("new_msg_num", 0);
        return update(-1, values);
    }

    public synchronized ReturnMessage2 updateDraft(long chatSessionID, String draft) {
        ContentValues values = new ContentValues();
        values.put("draft", draft);
        return update(chatSessionID, values);
    }

    /**
     * A chatSessionID below 0 updates every session.
     */
    private ReturnMessage2 update(long chatSessionID, ContentValues values) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        try {
            int count = chatSessionID < 0 ? db.update(TABLE, values, null, null)
                    : db.update(TABLE, values, "chat_session_id = ?", new String[]{String.valueOf(chatSessionID)});
            ReturnMessage2 result = ReturnMessage2.success();
            result.body = count;
            return result;
        } catch (Exception e) {
            LogUtil.warn(TAG, "update->", e);
            return new ReturnMessage2(-1);
        } finally {
            dbHelper.setDatabase(db);
        }
    }

    private ReturnMessage2 toResult(List<SessionInfo> list) {
        if (list == null) {
            return new ReturnMessage2(-1);
        }
        ReturnMessage2 result = ReturnMessage2.success();
        result.body = list;
        return result;
    }

    /**
     * null when the query fails.
     */
    private List<SessionInfo> query(String selection, String[] args, String orderBy, String limit) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.query(TABLE, COLUMNS.split(", *"), selection, args, null, null, orderBy, limit);
            List<SessionInfo> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                SessionInfo session = new SessionInfo();
                session.setChatSessionID(cursor.getLong(0));
                session.setConversation(cursor.getInt(1));
                session.setTopIndex(cursor.getString(2));
                session.sessionTitle = cursor.getString(3);
                session.avatarUri = cursor.getString(4);
                session.newMsgNum = cursor.getInt(5);
                session.sysMsgNum = cursor.getInt(6);
                session.atFlag = cursor.getInt(7) == 1;
                session.lastMsg = toMessage(cursor.getBlob(8));
                session.isArchived = cursor.getInt(9) == 1;
                session.isDeleted = cursor.getInt(10) == 1;
                session.sessionTopTime = cursor.getLong(11);
                list.add(session);
            }
            return list;
        } catch (Exception e) {
            LogUtil.warn(TAG, "query->", e);
            return null;
        } finally {
            if (cursor != null) cursor.close();
            dbHelper.setDatabase(db);
        }
    }

    private static byte[] toBytes(Message msg) {
        if (msg == null) return null;
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(msg);
            out.close();
            return bytes.toByteArray();
        } catch (Exception e) {
            LogUtil.warn(TAG, "toBytes->", e);
            return null;
        }
    }

    private static Message toMessage(byte[] data) {
        if (data == null) return null;
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data));
            return (Message) in.readObject();
        } catch (Exception e) {
            LogUtil.warn(TAG, "toMessage->", e);
            return null;
        }
    }
}
