/*
 * Stores chat messages in a local SQLite database and reads them back, using a main message table
 * and a temp_msg table with the same columns. Each method that runs SQL gets the database from the
 * shared DBHelper and goes on only when waitForUnlock returns true. A finally block then passes
 * that database to setDatabase. Most results come back as a ReturnMessage2 whose errorCode is 0 on
 * success and a fixed code otherwise. cursorToMessage reads rows by column position, so the column
 * lists must keep its order; writes go through toContentValues or the positional insertSql. Both
 * batch saves run in one transaction and delete the messages that revocation messages in the batch
 * point to.
 */
package com.sellelor.confchat.base.db;

import app.chat.config.UnReadCount;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteFullException;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.sellelor.confchat.ChatSdk;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.biz.conf.Conference;
import com.sellelor.confchat.biz.msgmgr.Message;
import com.sellelor.imlib.thrift.ChatMediaType;
import com.sellelor.imlib.thrift.ConfMessageType;
import com.sellelor.imlib.thrift.IQInviteContent;
import com.sellelor.imlib.thrift.IQRejectContent;
import com.sellelor.imlib.thrift.JID;
import com.sellelor.imlib.thrift.MediaContent;
import com.sellelor.imlib.thrift.RevocationContent;
import com.sellelor.imlib.thrift.UcMessageBody;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.bus.BodySerializer;
import app.bus.PacketBuilder;

import app.common2.CacheManager;
import app.common2.ReturnMessage2;

import app.util2.StringUtils2;
import app.util2.CollectionUtils;

public class MessageDAO
{
    /**
     * Log tag passed to every LogUtil call in this class.
     */
    private static String TAG = "MessageDAO";
    /**
     * Column projection for the db.query calls. cursorToMessage reads indexes 0 to 24 in exactly
     * this order, so adding, removing or reordering a name here shifts every field it fills;
     * columnList below must keep the same order.
     */
    private final String[] queryColumns = {
            "msg_id",
            "msg_seq",
            "msg_time",
            "msg_content",
            "conversation",
            "app_id",
            "protocol_type",
            "protocol_id",
            "state",
            "version",
            "chat_session_id",
            "from_id",
            "from_site_id",
            "from_res_id",
            "to_id",
            "to_site_id",
            "to_res_id",
            "content_id",
            "pri",
            "unreads",
            "update_time",
            "at_user_list",
            "service_id",
            "ext_status",
            "ext_content"
    };

    /**
     * Comma-separated copy of queryColumns for the raw UNION query in queryMsgsPage. That query
     * selects with select * from the union, so result columns arrive in this order, and
     * cursorToMessage depends on it matching queryColumns.
     */
    private final String columnList = new StringBuilder()
            .append("msg_id")
            .append(',')
            .append("msg_seq")
            .append(',')
            .append("msg_time")
            .append(',')
            .append("msg_content")
            .append(',')
            .append("conversation")
            .append(',')
            .append("app_id")
            .append(',')
            .append("protocol_type")
            .append(',')
            .append("protocol_id")
            .append(',')
            .append("state")
            .append(',')
            .append("version")
            .append(',')
            .append("chat_session_id")
            .append(',')
            .append("from_id")
            .append(',')
            .append("from_site_id")
            .append(',')
            .append("from_res_id")
            .append(',')
            .append("to_id")
            .append(',')
            .append("to_site_id")
            .append(',')
            .append("to_res_id")
            .append(',')
            .append("content_id")
            .append(',')
            .append("pri")
            .append(',')
            .append("unreads")
            .append(',')
            .append("update_time")
            .append(',')
            .append("at_user_list")
            .append(',')
            .append("service_id")
            .append(',')
            .append("ext_status")
            .append(',')
            .append("ext_content")
            .toString();

    /**
     * Positional insert used only by saveMsgList. Its column order differs from queryColumns
     * (app_id follows chat_session_id), and the argument array in saveMsgList is written in this
     * order, so the two must change together. With insert or ignore, SQLite skips a row that
     * breaks a constraint such as a unique key instead of raising an error.
     */
    private final String insertSql = new StringBuilder()
            .append("insert or ignore into ").append("message").append("(")
            .append("msg_id").append(",")
            .append("msg_seq").append(",")
            .append("msg_time").append(",")
            .append("msg_content").append(",")
            .append("conversation").append(",")
            .append("protocol_type").append(",")
            .append("protocol_id").append(",")
            .append("state").append(",")
            .append("version").append(",")
            .append("chat_session_id").append(",")
            .append("app_id").append(",")
            .append("from_id").append(",")
            .append("from_site_id").append(",")
            .append("from_res_id").append(",")
            .append("to_id").append(",")
            .append("to_site_id").append(",")
            .append("to_res_id").append(",")
            .append("content_id").append(",")
            .append("pri").append(",")
            .append("unreads").append(",")
            .append("update_time").append(",")
            .append("at_user_list").append(",")
            .append("service_id").append(",")
            .append("ext_status").append(",")
            .append("ext_content").append(")")
            .append(" values(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)")
            .toString();


    /**
     * Helper obtained in the constructor; it supplies readable and writable databases and the
     * waitForUnlock check, and each database method hands the database back to its setDatabase in
     * a finally block.
     */
    protected DBHelper dbHelper;

    /**
     * Binds dbHelper through DBHelper.getInstance with the given context; the log line records
     * which helper instance was bound.
     */
    public MessageDAO(Context context)
    {
        dbHelper = DBHelper.getInstance(context);
        LogUtil.infoFormat(TAG, "Constructor->create MessageDAO instance for db: %s", dbHelper);
    }

    /**
     * Builds a Message from the current cursor row by position, assuming the queryColumns order.
     * Narrow columns are read as short or int and cast down, for example state to byte. The cursor
     * is never moved here, so callers drive the iteration.
     */
    private Message cursorToMessage(final Cursor cursor)
    {
        Message msg = new Message();
        msg.id = cursor.getInt(0);
        msg.seq = cursor.getLong(1);
        msg.timestamp = cursor.getLong(2);
        // The blob is read first but decoded only below, once content_id says how to interpret it.
        final byte[] body = cursor.getBlob(3);
        msg.conversation = cursor.getInt(4);
        msg.appid = cursor.getShort(5);
        msg.protocoltype = (byte)cursor.getShort(6);
        msg.protocolid = cursor.getShort(7);
        msg.state = (byte)cursor.getInt(8);
        msg.version = cursor.getShort(9);
        msg.setChatSesssionID(cursor.getLong(10));
        // The three ints go to JID in column order from_id, from_site_id, from_res_id, the same
        // fields toContentValues writes as userID, siteID and resID.
        msg.from = new JID(cursor.getInt(11), cursor.getInt(12), cursor.getInt(13));
        msg.to = new JID(cursor.getInt(14), cursor.getInt(15), cursor.getInt(16));
        msg.contentFieldId = cursor.getShort(17);
        // A positive content_id names the content field, and only that part is parsed from the
        // blob. Otherwise the blob holds a whole UcMessageBody; if parseBody fails, the message
        // keeps no decoded content but all other fields are still filled.
        if (msg.contentFieldId > 0)
        {
            msg.content = PacketBuilder.parseContent(msg.contentFieldId, body);
        }
        else
        {
            UcMessageBody message = new UcMessageBody();
            if (PacketBuilder.parseBody(message, body))
            {
                BodySerializer.fillMessage(msg, message, body);
            }
        }
        // pri goes through setDBPri, the counterpart of the getDBPri used when writing.
        msg.setDBPri(cursor.getLong(18));
        msg.unReadCount = cursor.getInt(19);
        msg.dbUpdateTime = cursor.getLong(20);
        msg.groupAtUsers = msg.createGroupAtUserList(cursor.getString(21));
        msg.serviceId = cursor.getLong(22);
        msg.extStatus = cursor.getInt(23);
        msg.extContent = cursor.getString(24);
        return msg;
    }

    /**
     * Maps a Message to column values for insertWithOnConflict and update. update_time always
     * takes the current clock, never a value from the message. msg.from and msg.to are read
     * directly, so both must be non-null.
     */
    private ContentValues toContentValues(Message msg)
    {
        ContentValues cv = new ContentValues();
        cv.put("msg_id", msg.id);
        cv.put("msg_seq", msg.seq);
        cv.put("msg_time", msg.timestamp);
        cv.put("protocol_type", msg.protocoltype);
        cv.put("protocol_id", msg.protocolid);
        cv.put("msg_content", msg.getContentBytes());
        cv.put("state", msg.state);
        cv.put("conversation", msg.conversation);
        cv.put("app_id", msg.appid);
        cv.put("from_id", msg.from.userID);
        cv.put("to_id", msg.to.userID);
        cv.put("chat_session_id", msg.getChatSessionID());
        cv.put("version", msg.version);
        cv.put("from_site_id", msg.from.siteID);
        cv.put("from_res_id", msg.from.resID);
        cv.put("to_site_id", msg.to.siteID);
        cv.put("to_res_id", msg.to.resID);
        cv.put("content_id", msg.contentFieldId);
        cv.put("pri", msg.getDBPri());
        // A negative unReadCount omits the unreads column entirely: an update then keeps the
        // stored value, and an insert falls back to the table default. For example -1 leaves
        // unreads untouched, while 0 writes 0.
        if (msg.unReadCount >= 0)
        {
            cv.put("unreads", msg.unReadCount);
        }
        cv.put("update_time", System.currentTimeMillis());
        cv.put("at_user_list", msg.getAtUserList());
        cv.put("service_id", msg.serviceId);
        cv.put("ext_status", msg.extStatus);
        cv.put("ext_content", msg.extContent);
        return cv;
    }

    /**
     * Returns up to 20 of the newest messages of one chat session by msg_time, limited to
     * conference message types that depend on the meet-doc setting. Codes: 0 with a list, 155 when
     * the database is null or locked, 157 when no row came back, 156 on any exception.
     * queryFirstValidMsg consumes the list.
     */
    private ReturnMessage2 queryRecentMessages(long chatSessionID)
    {
        ReturnMessage2 retMessage2;
        Cursor cursor = null;
        int[] msgTypes;
        // With meet-doc enabled, four document and report types (ConfDelDocMsg, ConfReportMsg,
        // ConfReportDelMsg, ConfRecordDelMsg) join the eight types both branches share, giving 12
        // values instead of 8.
        if (ChatSdk.INSTANCE.isEnableMeetDoc())
        {
            msgTypes = new int[] { ConfMessageType.ConfChatMsg.getValue(),
                ConfMessageType.ConfSummaryMsg.getValue(),
                ConfMessageType.ConfUploadMsg.getValue(),
                ConfMessageType.ConfDelDocMsg.getValue(),
                ConfMessageType.ConfReportMsg.getValue(),
                ConfMessageType.NormalInstantConfInviteMsg.getValue(),
                ConfMessageType.ConfInviteMsg.getValue(),
                ConfMessageType.ConfForwardMsg.getValue(),
                ConfMessageType.ConfUpdateMsg.getValue(),
                ConfMessageType.ConfCancelMsg.getValue(),
                ConfMessageType.ConfReportDelMsg.getValue(),
                ConfMessageType.ConfRecordDelMsg.getValue(),};
        }
        else
        {
            msgTypes = new int[] { ConfMessageType.ConfChatMsg.getValue(),
                ConfMessageType.ConfSummaryMsg.getValue(),
                ConfMessageType.ConfUploadMsg.getValue(),
                ConfMessageType.NormalInstantConfInviteMsg.getValue(),
                ConfMessageType.ConfInviteMsg.getValue(),
                ConfMessageType.ConfForwardMsg.getValue(),
                ConfMessageType.ConfUpdateMsg.getValue(),
                ConfMessageType.ConfCancelMsg.getValue(), };
        }

        StringBuilder selection = new StringBuilder();
        // A chatSessionID of 0 or less leaves the selection empty, so the query has no WHERE
        // clause and returns the 20 newest rows of the whole table, across all sessions and types.
        // For chatSessionID 7 it becomes chat_session_id=7 and protocol_type in (the joined
        // types).
        if (chatSessionID > 0L)
        {
            selection.append("chat_session_id");
            selection.append("=");
            selection.append(chatSessionID);
            if (msgTypes.length > 0)
            {
                final String protocolTypesClause = StringUtils2.joinInts(msgTypes);
                selection.append(" and ");
                selection.append("protocol_type");
                selection.append(" in (");
                selection.append(protocolTypesClause);
                selection.append(")");
            }
        }

        String orderBy = "msg_time DESC";
        retMessage2 = new ReturnMessage2();
        SQLiteDatabase db = null;

        try
        {
            // Assigning db inside the condition keeps it set for the finally block even when
            // waitForUnlock then fails, so a locked database is still passed to setDatabase.
            if (null != (db = dbHelper.getReadableDatabase()) && dbHelper.waitForUnlock(db))
            {
                // Order msg_time DESC with limit 20 yields the newest twenty rows; rows sharing a
                // msg_time have no defined order among themselves.
                cursor = db.query("message", queryColumns, selection.toString(), null, null, null, orderBy, "20");
            }
            else
            {
                LogUtil.debugFormat(TAG, "queryMsgBySeq->db is locked");
                retMessage2.errorCode = 155;
                return retMessage2;
            }
            // moveToFirst returning false, for no rows or a null cursor, is reported as 157 rather
            // than as an empty success.
            if (null != cursor && cursor.moveToFirst())
            {
                List<Message> messages = new ArrayList<>(cursor.getCount());
                do
                {
                    Message msg = cursorToMessage(cursor);
                    // With recording disabled, media messages of type MediaTypeMeetingRecord are
                    // dropped and all others kept. The filter runs after the limit, so the list
                    // can hold fewer than 20 entries, or none, while errorCode is still 0.
                    if (ChatSdk.INSTANCE.isEnableRecord())
                    {
                        messages.add(msg);
                    }
                    else
                    {
                        if (msg.getChatContent() instanceof MediaContent)
                        {
                            MediaContent chatContent = (MediaContent)msg.getChatContent();
                            if (chatContent.media_type != ChatMediaType.MediaTypeMeetingRecord)
                            {
                                messages.add(msg);
                            }
                        }
                        else
                        {
                            messages.add(msg);
                        }
                    }
                }
                while (cursor.moveToNext());

                retMessage2.errorCode = 0;
                retMessage2.body = messages;
                return retMessage2;
            }
            else
            {
                LogUtil.debugFormat(TAG, "queryMsgBySeq->cursor access error");
                retMessage2.errorCode = 157;
                return retMessage2;
            }
        }
        catch (Exception e)
        {
            LogUtil.debug(TAG, "queryMsgBySeq->exception", e);
            retMessage2.errorCode = 156;
        }
        finally
        {
            // Runs on every path, including the early returns above: the cursor is closed and any
            // database that was obtained goes back to setDatabase.
            if (cursor != null)
            {
                cursor.close();
            }
            if (db != null)
            {
                dbHelper.setDatabase(db);
            }
        }
        return retMessage2;
    }

    /**
     * Deletes the message row matching both sender id and msg_id; fromID 5 and msgID 9 give
     * from_id=5 and msg_id=9. Either id at or below 0 returns 101 without touching the database.
     * Codes: 0 when at least one row went, -1 when none matched, 155 when null or locked, 150 for
     * IllegalStateException, 156 for other exceptions.
     */
    public ReturnMessage2 deleteMsgByFromAndId(int fromID, int msgID)
    {
        if (fromID <= 0 || msgID <= 0)
        {
            LogUtil.debugFormat(TAG, "delMsg->param error, fromId = %d, msgID = %d", fromID, msgID);
            return new ReturnMessage2(101);
        }

        ReturnMessage2 retMessage2 = new ReturnMessage2();
        StringBuilder builder = new StringBuilder();
        builder.append("from_id").append('=').append(fromID).append(" and ").append("msg_id").append('=').append(msgID);
        SQLiteDatabase db = null;

        try
        {
            db = dbHelper.getWritableDatabase();

            if (db != null && dbHelper.waitForUnlock(db))
            {
                int result = db.delete("message", builder.toString(), null);
                if (result >= 1)
                {
                    retMessage2.errorCode = 0;
                }
                else
                {
                    LogUtil.debugFormat(TAG, "delMsg->del msg failure, error count = %d", result);
                    retMessage2.errorCode = -1;
                }
            }
            else
            {
                LogUtil.debugFormat(TAG, "delMsg->del msg failure, db locked");
                retMessage2.errorCode = 155;
            }
        }
        catch (IllegalStateException e)
        {
            LogUtil.error(TAG, "delMsg-> IllegalStateException", e);
            retMessage2.errorCode = 150;
        }
        catch (Exception e)
        {
            LogUtil.error(TAG, "delMsg->exception", e);
            retMessage2.errorCode = 156;
        }
        finally
        {
            if (db != null)
            {
                dbHelper.setDatabase(db);
            }
        }
        return retMessage2;
    }

    /**
     * Deletes rows with the given msg_seq in the given chat session. Only msgSeq is checked and
     * must be above 0; chatSessionID is used as given, so 0 matches only rows stored with
     * chat_session_id 0. saveAndRecordMsgs and saveMsgList call it for revocation messages while
     * their own transaction is open, and it obtains the writable database from dbHelper again for
     * that. Codes follow deleteMsgByFromAndId.
     */
    public ReturnMessage2 deleteMsgBySeq(long chatSessionID, long msgSeq)
    {
        if (msgSeq <= 0)
        {
            LogUtil.debugFormat(TAG, "delMsg->param error, msgID = %d", msgSeq);
            return new ReturnMessage2(101);
        }

        ReturnMessage2 retMessage2 = new ReturnMessage2();
        // Sequence 42 in session 7 gives msg_seq=42 and chat_session_id=7.
        String selection = String.format("%s=%d and %s=%d", "msg_seq", msgSeq,
            "chat_session_id", chatSessionID);
        SQLiteDatabase db = null;

        try
        {
            db = dbHelper.getWritableDatabase();

            if (db != null && dbHelper.waitForUnlock(db))
            {
                int result = db.delete("message", selection, null);
                if (result >= 1)
                {
                    retMessage2.errorCode = 0;
                }
                else
                {
                    LogUtil.debugFormat(TAG, "delMsg->del msg failure, error count = %d", result);
                    retMessage2.errorCode = -1;
                }
            }
            else
            {
                LogUtil.debugFormat(TAG, "delMsg->del msg failure, db locked");
                retMessage2.errorCode = 155;
            }
        }
        catch (IllegalStateException e)
        {
            LogUtil.error(TAG, "delMsg->IllegalStateException", e);
            retMessage2.errorCode = 150;
        }
        catch (Exception e)
        {
            LogUtil.error(TAG, "delMsg->exception", e);
            retMessage2.errorCode = 156;
        }
        finally
        {
            if (db != null)
            {
                dbHelper.setDatabase(db);
            }
        }
        return retMessage2;
    }

    /**
     * Deletes a temp_msg row by msg_id; ids at or below 0 give 101. Codes: 0 when a row was
     * removed, -1 when none matched, 155 when the database is null or locked, 156 for any
     * exception, IllegalStateException included.
     */
    public ReturnMessage2 deleteTempMsg(int msgID)
    {
        if (msgID <= 0)
        {
            LogUtil.debugFormat(TAG, "delTempMsg->param error, msgID = %d", msgID);
            return new ReturnMessage2(101);
        }

        ReturnMessage2 retMessage2 = new ReturnMessage2();
        // %s on an int prints its decimal value, so msgID 12 yields msg_id=12.
        String selection = String.format("%s=%s", "msg_id", msgID);
        SQLiteDatabase db = null;

        try
        {
            if (null != (db = dbHelper.getWritableDatabase()) && dbHelper.waitForUnlock(db))
            {
                int result = db.delete("temp_msg", selection, null);
                if (result >= 1)
                {
                    retMessage2.errorCode = 0;
                }
                else
                {
                    LogUtil.debugFormat(TAG, "delTempMsg->error count = %d", result);
                    retMessage2.errorCode = -1;
                }
            }
            else
            {
                LogUtil.debugFormat(TAG, "delTempMsg->del temp msg failure, db locked");
                retMessage2.errorCode = 155;
            }
        }
        catch (Exception e)
        {
            LogUtil.error(TAG, "delTempMsg->sqlite exception", e);
            retMessage2.errorCode = 156;
        }
        finally
        {
            if (db != null)
            {
                dbHelper.setDatabase(db);
            }
        }

        return retMessage2;
    }

    /**
     * Finds the chat session id of a conversation whose session type is one of protocolTypes.
     * Returns -1 for a conversation at or below 0 or a null array; returns 0 when nothing matches,
     * the database is null or locked, or an exception occurs; otherwise returns the id from the
     * first row. No ORDER BY is given, so among several matches the row picked follows SQLite's
     * scan order.
     */
    public long queryChatSessionId(int conversation, int[] protocolTypes)
    {
        long sessionID = 0;
        if (conversation <= 0 || null == protocolTypes)
        {
            LogUtil.infoFormat(TAG, "queryChatSessionID->invalid conv = %d, sessionType null", conversation);
            return -1;
        }
        // the session type is kept in the upper 32 bits of the chat session id
        int moveSteps = 32;
        String queryColumn = "chat_session_id";
        StringBuilder builder = new StringBuilder();
        builder.append("conversation").append('=').append(conversation);
        final String typesWhereClause = StringUtils2.joinInts(protocolTypes);
        // Example: chat_session_id 12884901988 is 3 * 4294967296 + 100, so shifting right by 32
        // gives 3 and the row matches when protocolTypes contains 3.
        builder.append(" AND (").append("chat_session_id").append(" >> ").append(moveSteps).append(")").append(" in (").append(typesWhereClause).append(")");
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try
        {
            if (null != (db = dbHelper.getReadableDatabase()) && dbHelper.waitForUnlock(db))
            {
                cursor = db.query("message", new String[] { queryColumn }, builder.toString(), null, null, null, null);
                if (null != cursor && cursor.moveToFirst())
                {
                    sessionID = cursor.getLong(0);
                }
                else
                {
                    LogUtil.warnFormat(TAG, "queryChatSessionID->cursor is null or empty");
                }
            }
            else
            {
                LogUtil.warnFormat(TAG, "queryChatSessionID->db is null or locked");
            }
        }
        catch (Exception e)
        {
            LogUtil.errorFormat(TAG, "queryChatSessionID->exception: %s", e.getMessage());
        }
        finally
        {
            if (cursor != null)
            {
                cursor.close();
            }
            if (db != null)
                dbHelper.setDatabase(db);
        }
        return sessionID;
    }

    /**
     * Picks the newest usable message of a session, walking the newest-first list from
     * queryRecentMessages. Any failure code from that query, such as 155, 156 or 157, is returned
     * unchanged. A found message comes back as body with code 0; when the list is empty or every
     * entry is skipped the code is -1.
     */
    public ReturnMessage2 queryFirstValidMsg(long chatSessionID)
    {
        ReturnMessage2 retMessage2 = new ReturnMessage2();
        ReturnMessage2 res = queryRecentMessages(chatSessionID);

        if (!res.isSuccess())
        {
            return res;
        }
        // Unchecked cast; queryRecentMessages sets body to a List<Message> whenever it reports
        // success.
        List<Message> msgList = (List<Message>)res.body;
        int myUserId = CacheManager.getInstance().getUserId();
        Message msg = null;
        if (!msgList.isEmpty())
        {
            for (Message msg2 : msgList)
            {
                // Conference update invites are skipped unless their iCalendar yields a conference
                // whose time changed; a null conference is skipped as well. Other invites and
                // content types fall through to the next test.
                if (msg2.content instanceof IQInviteContent && msg2.protocoltype == ConfMessageType.ConfUpdateMsg.getValue())
                {
                    IQInviteContent inviteContent = (IQInviteContent)msg2.content;
                    Conference conf = msg2.getConfFromIcanlendar(inviteContent.icalendar);
                    if (conf == null || !conf.isTimeUpdated())
                    {
                        continue;
                    }
                }
                // Rejections sent by the signed-in user are skipped and logged; one from another
                // user is accepted. The first message passing both tests ends the loop.
                if (msg2.content instanceof IQRejectContent && msg2.from.userID == myUserId)
                {
                    LogUtil.errorFormat(TAG, "IQRejectContent = " + msg2.msgContent);
                    continue;
                }
                msg = msg2;
                break;
            }
        }
        if (msg != null)
        {
            retMessage2.errorCode = 0;
            retMessage2.body = msg;
        }
        else
        {
            retMessage2.errorCode = -1;
        }
        return retMessage2;
    }

    /**
     * Shorthand for queryMsgsPage with isNew true: newest first, with offset as a strict upper
     * bound on msg_time.
     */
    public ReturnMessage2 queryMsgs(long chatSessionID, int[] protocolTypes, long startTime, long offset, int page, int limit)
    {
        return queryMsgsPage(chatSessionID, protocolTypes, startTime, offset, page, limit, true);
    }

    /**
     * Pages through one session's messages from both message and temp_msg, merged by a UNION.
     * startTime, offset and protocolTypes narrow the selection only when positive or non-empty,
     * and isNew picks both the sort direction and whether offset is exclusive. Codes: 0 with a
     * list, 158 for no rows, 157 for a null cursor, 155 for a null or locked database, 150 for
     * IllegalStateException, 156 otherwise.
     */
    public ReturnMessage2 queryMsgsPage(long chatSessionID, int[] protocolTypes, long startTime, long offset, int page, int limit, boolean isNew)
    {
        ReturnMessage2 retMessage2 = new ReturnMessage2();
        SQLiteDatabase db = null;
        Cursor cursor = null;
        StringBuilder builder = new StringBuilder();
        builder.append("chat_session_id");
        builder.append(" = ");
        builder.append(chatSessionID);
        // startTime is an inclusive lower bound on msg_time; 0 or less drops it.
        if (startTime > 0L)
        {
            builder.append(" and ");
            builder.append("msg_time");
            builder.append(">=");
            builder.append(startTime);
        }
        // offset bounds msg_time; it is not a row count. With isNew true, offset 5000 gives
        // msg_time<5000 and excludes a row stamped exactly 5000; with isNew false it gives
        // msg_time<=5000 and keeps it.
        if (offset > 0L)
        {
            builder.append(" and ");
            builder.append("msg_time");
            builder.append("<");
            builder.append(isNew ? "" : "=");
            builder.append(offset);
        }

        if (protocolTypes != null && protocolTypes.length > 0)
        {
            final String protocolTypesClause = StringUtils2.joinInts(protocolTypes);
            builder.append(" and ");
            builder.append("protocol_type");
            builder.append(" in (");
            builder.append(protocolTypesClause);
            builder.append(")");
        }

        String selection = builder.toString();
        String limitValue = "";
        // page counts from 1 and is ignored unless limit is positive. limit 20 with page 3 skips
        // 20 * 2 = 40 rows and gives limit 40, 20; page 0 or below starts at row 0. With limit 0
        // or less no LIMIT clause is added and every match is returned.
        if (limit > 0)
        {
            int offsets = (page > 0) ? (limit * (page - 1)) : 0;
            limitValue = String.format("limit %d, %d", offsets, limit);
        }

        // The builder is reused for the full statement; this reset must come after selection was
        // copied out by toString, or the WHERE text would be lost.
        builder.setLength(0);
        String rankBy = (isNew) ? "desc" : "asc";
        // Both tables are filtered by the same selection and combined with UNION, which drops rows
        // identical in every selected column, so a message present unchanged in both appears once.
        // The outer select * keeps the columnList order for cursorToMessage, and msg_seq breaks
        // msg_time ties in the same direction.
        final String sql = builder
                .append("select * from (").append("select ").append(columnList).append(" from ").append("message")
                .append(" where ").append(selection.toString())
                .append(" union ")
                .append("select ").append(columnList).append(" from ").append("temp_msg").append(" where ").append(selection)
                .append(") order by ").append("msg_time").append(" ").append(rankBy)
                .append(", ").append("msg_seq").append(" ").append(rankBy)
                .append(" ").append(limitValue)
                .toString();
        try
        {
            db = dbHelper.getReadableDatabase();
            if (db != null && dbHelper.waitForUnlock(db))
            {
                cursor = db.rawQuery(sql, null);
                if (null != cursor && cursor.moveToFirst())
                {
                    List<Message> messages = new ArrayList<>(cursor.getCount());
                    do
                    {
                        Message msg = cursorToMessage(cursor);
                        // Same meeting-record filter as in queryRecentMessages; it runs after
                        // LIMIT, so a page can come back shorter than limit, or empty, with code
                        // 0.
                        if (ChatSdk.INSTANCE.isEnableRecord())
                        {
                            messages.add(msg);
                        }
                        else
                        {
                            if (msg.getChatContent() instanceof MediaContent)
                            {
                                MediaContent chatContent = (MediaContent)msg.getChatContent();
                                if (chatContent.media_type != ChatMediaType.MediaTypeMeetingRecord)
                                {
                                    messages.add(msg);
                                }
                            }
                            else
                            {
                                messages.add(msg);
                            }
                        }
                    }
                    while (cursor.moveToNext());
                    retMessage2.errorCode = 0;
                    retMessage2.body = messages;
                }
                else
                {
                    // A cursor with count 0 means the query ran and matched nothing (158); a null
                    // cursor is reported as 157.
                    if (cursor != null && cursor.getCount() == 0)
                    {
                        LogUtil.warnFormat(TAG, "queryMsg->query no data");
                        retMessage2.errorCode = 158;
                    }
                    else
                    {
                        LogUtil.warnFormat(TAG, "queryMsg->cursor access error");
                        retMessage2.errorCode = 157;
                    }
                }
            }
            else
            {
                LogUtil.warnFormat(TAG, "queryMsg->db is locked");
                retMessage2.errorCode = 155;
            }
        }
        catch (IllegalStateException e)
        {
            LogUtil.errorFormat(TAG, "queryMsg->connection state exception: %s", e.getMessage());
            retMessage2.errorCode = 150;
        }
        catch (Exception e)
        {
            LogUtil.error(TAG, "queryMsg->exception", e);
            retMessage2.errorCode = 156;
        }
        finally
        {
            if (cursor != null)
            {
                cursor.close();
            }
            if (db != null)
            {
                dbHelper.setDatabase(db);
            }
        }
        return retMessage2;
    }

    /**
     * Loads every message row whose msg_seq is in the array, across all sessions, newest msg_time
     * first; temp_msg is not searched. A null or empty array returns 101. No matching row gives
     * 157 rather than the 158 of queryMsgsPage, and the meeting-record filter can still leave an
     * empty list with code 0.
     */
    public ReturnMessage2 queryMsgsBySeqs(long[] msgSeqArray)
    {
        if (msgSeqArray == null || msgSeqArray.length <= 0)
        {
            LogUtil.debugFormat(TAG, "queryMsgBySeq-> , error param, msgSeq = %s", Arrays.toString(msgSeqArray));
            return new ReturnMessage2(101);
        }

        final String selection = String.format("%s in (%s)", "msg_seq", StringUtils2.joinLongs(msgSeqArray));
        ReturnMessage2 retMessage2 = new ReturnMessage2();
        LogUtil.debugFormat(TAG, "selection = %s, order by = %s", selection, "msg_time DESC");
        SQLiteDatabase db = null;
        Cursor cursor = null;

        try
        {
            db = dbHelper.getReadableDatabase();
            if (db != null && dbHelper.waitForUnlock(db))
            {
                cursor = db.query("message", queryColumns, selection, null, null, null, "msg_time DESC");
                if (null != cursor && cursor.moveToFirst())
                {
                    List<Message> messages = new ArrayList<>(cursor.getCount());
                    do
                    {
                        Message msg = cursorToMessage(cursor);
                        if (ChatSdk.INSTANCE.isEnableRecord())
                        {
                            messages.add(msg);
                        }
                        else
                        {
                            if (msg.getChatContent() instanceof MediaContent)
                            {
                                MediaContent chatContent = (MediaContent)msg.getChatContent();
                                if (chatContent.media_type != ChatMediaType.MediaTypeMeetingRecord)
                                {
                                    messages.add(msg);
                                }
                            }
                            else
                            {
                                messages.add(msg);
                            }
                        }
                    }
                    while (cursor.moveToNext());
                    retMessage2.errorCode = 0;
                    retMessage2.body = messages;
                }
                else
                {
                    LogUtil.debugFormat(TAG, "queryMsgBySeq->cursor access error");
                    retMessage2.errorCode = 157;
                }
            }
            else
            {
                LogUtil.debugFormat(TAG, "queryMsgBySeq->db is locked");
                retMessage2.errorCode = 155;
            }
        }
        catch (Exception e)
        {
            LogUtil.debug(TAG, "queryMsgBySeq->exception", e);
            retMessage2.errorCode = 156;
        }
        finally
        {
            if (cursor != null)
            {
                cursor.close();
            }
            if (db != null)
            {
                dbHelper.setDatabase(db);
            }
        }
        return retMessage2;
    }

    /**
     * Returns messages from one sender in one session whose msg_time lies in the half-open window
     * from beginTime to endTime: for 1000 and 2000, a message at 1000 is left out and one at 2000
     * is kept. Only the message table is read and no ORDER BY is applied, so row order is
     * unspecified. Codes match queryMsgsPage, including 158 for no rows.
     */
    public ReturnMessage2 queryMsgsBySeqRange(long chatSessionID, long fromId, long beginTime, long endTime)
    {
        LogUtil.debugFormat(TAG, "queryMsgBySeqRange->enter,chatSessionID=%d, fromID=%d, startTime=%d, endTime=%d", chatSessionID, fromId, beginTime, endTime);
        ReturnMessage2 retMessage2 = new ReturnMessage2();
        String selection = new StringBuilder()
            .append("chat_session_id").append(" = ").append(chatSessionID)
            .append(" and ").append("from_id").append(" = ").append(fromId)
            .append(" and ").append("msg_time").append(">").append(beginTime)
            .append(" and ").append("msg_time").append("<=").append(endTime)
            .toString();
        LogUtil.debugFormat(TAG, "queryMsgBySeqRange->sql = %s", selection);
        SQLiteDatabase db = null;
        Cursor cursor = null;

        try
        {
            db = dbHelper.getReadableDatabase();
            if (db != null && dbHelper.waitForUnlock(db))
            {
                cursor = db.query("message", queryColumns, selection, null, null, null, null);
                if (null != cursor && cursor.moveToFirst())
                {
                    List<Message> messages = new ArrayList<>(cursor.getCount());
                    do
                    {
                        Message msg = cursorToMessage(cursor);
                        if (ChatSdk.INSTANCE.isEnableRecord())
                        {
                            messages.add(msg);
                        }
                        else
                        {
                            if (msg.getChatContent() instanceof MediaContent)
                            {
                                MediaContent chatContent = (MediaContent)msg.getChatContent();
                                if (chatContent.media_type != ChatMediaType.MediaTypeMeetingRecord)
                                {
                                    messages.add(msg);
                                }
                            }
                            else
                            {
                                messages.add(msg);
                            }
                        }
                    }
                    while (cursor.moveToNext());
                    retMessage2.errorCode = 0;
                    retMessage2.body = messages;
                }
                else
                {
                    if (cursor != null && cursor.getCount() == 0)
                    {
                        LogUtil.warnFormat(TAG, "queryMsgBySeqRange->query no data");
                        retMessage2.errorCode = 158;
                    }
                    else
                    {
                        LogUtil.warnFormat(TAG, "queryMsgBySeqRange->cursor access error");
                        retMessage2.errorCode = 157;
                    }
                }
            }
            else
            {
                LogUtil.warnFormat(TAG, "queryMsgBySeqRange->db is locked");
                retMessage2.errorCode = 155;
            }
        }
        catch (IllegalStateException e)
        {
            LogUtil.errorFormat(TAG, "queryMsgBySeqRange->connection state exception: %s", e.getMessage());
            retMessage2.errorCode = 150;
        }
        catch (Exception e)
        {
            LogUtil.error(TAG, "queryMsgBySeqRange->exception", e);
            retMessage2.errorCode = 156;
        }
        finally
        {
            if (cursor != null)
            {
                cursor.close();
            }
            if (db != null)
            {
                dbHelper.setDatabase(db);
            }
        }
        LogUtil.debugFormat(TAG, "queryMsgBySeqRange->exit");
        return retMessage2;
    }

    /**
     * Reads one temp_msg row by msg_id; ids at or below 0 return 101 without logging. Codes: 0
     * with the Message as body, 157 when nothing matched, 155 when null or locked, 156 for any
     * exception.
     */
    public ReturnMessage2 queryTempMsgById(int msgID)
    {
        if (msgID <= 0)
        {
            return new ReturnMessage2(101);
        }

        final String selection = String.format("%s=%d", "msg_id", msgID);
        ReturnMessage2 retMessage2 = new ReturnMessage2();
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try
        {
            db = dbHelper.getReadableDatabase();
            if (db != null && dbHelper.waitForUnlock(db))
            {
                cursor = db.query("temp_msg", queryColumns, selection, null, null, null, null);
                if (null != cursor && cursor.moveToFirst())
                {
                    // Several matches only log a warning; the first row is still returned.
                    if (cursor.getCount() > 1)
                    {
                        LogUtil.warnFormat(TAG, "queryMsgByMsgID->query record larger than 1");
                    }
                    Message msg = cursorToMessage(cursor);
                    retMessage2.errorCode = 0;
                    retMessage2.body = msg;
                }
                else
                {
                    LogUtil.warnFormat(TAG, "queryMsgByMsgID->cursor access error, msgId = %d", msgID);
                    retMessage2.errorCode = 157;
                }
            }
            else
            {
                LogUtil.debugFormat(TAG, "queryMsgByMsgID->db is locked");
                retMessage2.errorCode = 155;
            }
        }
        catch (Exception e)
        {
            LogUtil.errorFormat(TAG, "queryMsgByMsgID->exception: %s", e.getMessage());
            retMessage2.errorCode = 156;
        }
        finally
        {
            if (cursor != null)
            {
                cursor.close();
            }
            if (db != null)
            {
                dbHelper.setDatabase(db);
            }
        }
        return retMessage2;
    }

    /**
     * For text or voice messages whose extStatus is 2 or 3, writes ext_status 0 back through
     * updateExtContent, one call and one database access per message. Null entries and other types
     * are skipped. Only stored rows change; the Message objects in the list keep their old
     * extStatus. The first exception stops the loop and is logged, leaving the remaining messages
     * as they were.
     */
    public void resetExtStatus(List<Message> list)
    {
        if (CollectionUtils.isEmpty(list))
        {
            return;
        }
        try
        {
            for (Message item : list)
            {
                if (item == null)
                {
                    continue;
                }
                if (item.isTextMsg() || item.isVoiceMsg())
                {
                    if (item.extStatus == 2 || item.extStatus == 3)
                    {
                        // A null extContent keeps the stored ext_content, so only the status is
                        // cleared. updateExtContent returns -3 when there is no current user; its
                        // result is not checked here.
                        updateExtContent(item.seq, 0, null);
                    }
                }
            }
        }
        catch (Exception e)
        {
            LogUtil.warn(TAG, "resetExtStatus -> exception, ", e);
        }
    }

    /**
     * Stores incoming messages in one transaction and records in updateConvs each conversation to
     * refresh. unreadMap and updateConvs are read and written without null checks, so both must be
     * non-null. On success, body is the number of inserted rows and data holds the messages with a
     * non-empty topindex. A null or empty list returns 101.
     */
    public ReturnMessage2 saveAndRecordMsgs(List<Message> messages, SparseArray<UnReadCount> unreadMap, long deliverTime, SparseIntArray updateConvs)
    {
        if (messages != null && messages.size() > 0)
        {
            ReturnMessage2 retMessage2 = new ReturnMessage2();
            SQLiteDatabase db = null;
            long rowID = 0;
            int count = 0;
            try
            {
                db = dbHelper.getWritableDatabase();
                if (db != null && dbHelper.waitForUnlock(db))
                {
                    // Every insert and revocation delete of the batch runs inside this
                    // transaction; it opens only after the lock check has passed.
                    db.beginTransaction();
                    List<Message> topMsgs = new ArrayList<>();
                    for (Message msg : messages)
                    {
                        // Messages with a topindex are collected before the canSave check, so they
                        // appear in data even when they are not stored.
                        if (!TextUtils.isEmpty(msg.topindex))
                        {
                            topMsgs.add(msg);
                        }
                        // A message that cannot be saved still marks its conversation with 12, but
                        // skips state, insert and revocation handling.
                        if (!msg.canSave)
                        {
                            updateConvs.put(msg.conversation, 12);
                            continue;
                        }

                        // A message not sent by the current user, in a conversation whose unread
                        // entry reports new normal or system messages, gets state 3. All others,
                        // including those with no unreadMap entry, take what setMsgReadState sets.
                        // The state is written onto the caller's Message object before it is
                        // stored.
                        if (null != unreadMap.get(msg.conversation) && (unreadMap.get(msg.conversation).getNewMsgNum() > 0
                                || unreadMap.get(msg.conversation).getNewSysNum() > 0)
                                && !msg.isFromMe())
                        {
                            msg.state = 3;
                        }
                        else
                        {
                            msg.setMsgReadState();
                        }

                        try
                        {
                            // CONFLICT_REPLACE removes any row that clashes on a unique key and
                            // inserts this one, so a resent message overwrites the stored copy. A
                            // rowID of 0 or less is treated as not inserted.
                            rowID = db.insertWithOnConflict("message", null, toContentValues(msg), SQLiteDatabase.CONFLICT_REPLACE);
                            if (rowID > 0L)
                            {
                                ++count;
                                updateConvs.put(msg.conversation, 12);
                            }
                            else
                            {
                                // A message that was not inserted still marks its conversation
                                // when its timestamp lies within 5 minutes (300000 ms) of
                                // deliverTime, on either side. With deliverTime 1000000, timestamp
                                // 800000 gives a gap of 200000 and is marked; timestamp 600000
                                // gives 400000 and is not.
                                if (Math.abs(deliverTime - msg.timestamp) <= 5 * 60 * 1000)
                                {
                                    updateConvs.put(msg.conversation, 12);
                                }
                            }
                        }
                        catch (SQLiteConstraintException e)
                        {
                            // A constraint failure is caught for this message alone, so the loop
                            // goes on and the rest of the batch can still commit.
                            LogUtil.warnFormat(TAG, "saveAndRecordMsgList->constraint exception: %s\n msg = %s", e.getMessage(), msg);
                        }

                        // For a revocation message, the message with the sequence held in its
                        // RevocationContent is deleted from the same chat session, after the
                        // revocation itself was inserted.
                        if (msg.isRevocationMsg())
                        {
                            RevocationContent content = (RevocationContent)msg.getChatContent();
                            long revocationSeq = content.getSeq();
                            deleteMsgBySeq(msg.getChatSessionID(), revocationSeq);
                        }
                    }
                    // Reached only when no exception escaped the loop; without it, endTransaction
                    // in finally rolls the whole batch back.
                    db.setTransactionSuccessful();
                    retMessage2.errorCode = 0;
                    // count covers only rows that got a positive row id, not every message in the
                    // batch.
                    retMessage2.body = count;
                    retMessage2.data = topMsgs;
                    LogUtil.infoFormat(TAG, "saveAndRecordMsgList-> insert rows = %d", count);
                }
                else
                {
                    retMessage2.errorCode = 155;
                }
            }
            catch (SQLiteFullException e)
            {
                LogUtil.errorFormat(TAG, "saveAndRecordMsgList-> sqlite full exception: %s", e.getMessage());
                retMessage2.errorCode = 151;
            }
            catch (IllegalStateException e)
            {
                LogUtil.errorFormat(TAG, "saveAndRecordMsgList-> illegal state exception: %s", e.getMessage());
                retMessage2.errorCode = 150;
            }
            catch (Exception e)
            {
                LogUtil.errorFormat(TAG, "saveAndRecordMsgList-> db exception: %s", e.getMessage());
                retMessage2.errorCode = 156;
            }
            finally
            {
                try
                {
                    if (db != null)
                    {
                        // Only ends a transaction that was actually begun. A failure in
                        // getWritableDatabase or waitForUnlock leaves none open. An error raised
                        // here replaces a success code, since the batch was then not stored.
                        if (db.inTransaction())
                        {
                            db.endTransaction();
                        }
                    }
                }
                catch (Exception e)
                {
                    LogUtil.errorFormat(TAG, "saveAndRecordMsgList-> end transaction exception: %s", e.getMessage());
                    if (retMessage2.errorCode == 0)
                    {
                        retMessage2.errorCode = (e instanceof SQLiteFullException) ? 151 : 156;
                    }
                }
                if (db != null)
                {
                    dbHelper.setDatabase(db);
                }
            }
            return retMessage2;
        }
        return new ReturnMessage2(101);
    }

    /**
     * Inserts one message with CONFLICT_ABORT, so an existing row is never overwritten. Null
     * returns 101 and canSave false returns 1201, both before any database access. A non-positive
     * row id and a SQLiteConstraintException both give 154; 151 means the database is full, 155
     * null or locked, 156 any other exception.
     */
    public ReturnMessage2 saveMsg(Message message)
    {
        if (null == message)
        {
            LogUtil.warnFormat(TAG, "saveMsg-> param of msg is null");
            return new ReturnMessage2(101);
        }

        if (!message.canSave)
        {
            LogUtil.infoFormat(TAG, "saveMsg-> msg can't save: %s", message);
            return new ReturnMessage2(1201);
        }

        ReturnMessage2 retMessage2 = new ReturnMessage2();
        SQLiteDatabase db = null;
        long rowID = 0;

        try
        {
            db = dbHelper.getWritableDatabase();
            if (db != null && dbHelper.waitForUnlock(db))
            {
                rowID = db.insertWithOnConflict("message", null, toContentValues(message), SQLiteDatabase.CONFLICT_ABORT);
                if (rowID > 0)
                {
                    retMessage2.errorCode = 0;
                    LogUtil.debugFormat(TAG, "saveMsg-> insert one message, rowID = %d", rowID);
                }
                else
                {
                    retMessage2.errorCode = 154;
                    LogUtil.warnFormat(TAG, "saveMsg-> insert failure, message existed: %s", message.toString());
                }
            }
            else
            {
                retMessage2.errorCode = 155;
            }
        }
        catch (SQLiteConstraintException e)
        {
            LogUtil.errorFormat(TAG, "saveMsg-> constraint exception: %s", e.getMessage());
            retMessage2.errorCode = 154;
        }
        catch (SQLiteFullException e)
        {
            LogUtil.errorFormat(TAG, "saveMsg-> sqlite full exception: %s", e.getMessage());
            retMessage2.errorCode = 151;
        }
        catch (Exception e)
        {
            LogUtil.error(TAG, "saveMsg-> db exception", e);
            retMessage2.errorCode = 156;
        }
        finally
        {
            if (db != null)
            {
                dbHelper.setDatabase(db);
            }
        }
        return retMessage2;
    }

    /**
     * Inserts a batch through insertSql in one transaction, skipping messages with canSave false.
     * Unlike saveAndRecordMsgs, a SQLiteConstraintException is not caught per message: it ends the
     * loop, the transaction is never marked successful, and the batch is rolled back with code
     * 154. A null or empty list returns 101.
     */
    public ReturnMessage2 saveMsgList(List<Message> messages)
    {
        if (messages != null && messages.size() > 0)
        {
            ReturnMessage2 retMessage2 = new ReturnMessage2();
            SQLiteDatabase db = null;
            int count = 0;

            try
            {
                db = dbHelper.getWritableDatabase();
                LogUtil.infoFormat(TAG, "saveMsgList->get database, db = %s", db);
                if (db != null && dbHelper.waitForUnlock(db))
                {
                    db.beginTransaction();
                    // One timestamp serves as update_time for every row of the batch, where
                    // toContentValues reads the clock once per message.
                    final long now = System.currentTimeMillis();
                    LogUtil.infoFormat(TAG, "saveMsgList->begin transaction");
                    for (Message msg : messages)
                    {
                        // Skipped messages are only logged; the revocation handling below still
                        // runs for them.
                        if (!msg.canSave)
                        {
                            LogUtil.warnFormat(TAG, "saveMsgList->msg can't save: %s", msg);
                        }
                        else
                        {
                            // Arguments follow insertSql order, not queryColumns. unReadCount is
                            // bound even when negative, where toContentValues would leave unreads
                            // out. execSQL returns nothing, so count counts statements run, and a
                            // row skipped by insert or ignore is still counted.
                            db.execSQL(insertSql, new Object[] { msg.id,
                                msg.seq,
                                msg.timestamp,
                                msg.getContentBytes(),
                                msg.conversation,
                                msg.protocoltype,
                                msg.protocolid,
                                msg.state,
                                msg.version,
                                msg.getChatSessionID(),
                                msg.appid,
                                msg.from.userID,
                                msg.from.siteID,
                                msg.from.resID,
                                msg.to.userID,
                                msg.to.siteID,
                                msg.to.resID,
                                msg.contentFieldId,
                                msg.getDBPri(),
                                msg.unReadCount,
                                now,
                                msg.getAtUserList(),
                                msg.serviceId,
                                msg.extStatus,
                                msg.extContent,});
                            ++count;
                        }

                        // Runs for every message in the batch, stored or not, deleting the revoked
                        // message by its sequence in the same session.
                        if (msg.isRevocationMsg())
                        {
                            RevocationContent content = (RevocationContent)msg.getChatContent();
                            long revocationSeq = content.getSeq();
                            deleteMsgBySeq(msg.getChatSessionID(), revocationSeq);
                        }
                    }
                    db.setTransactionSuccessful();
                    retMessage2.errorCode = 0;
                    retMessage2.body = count;
                    LogUtil.infoFormat(TAG, "saveMsgList-> insert rows = %d", count);
                }
                else
                {
                    retMessage2.errorCode = 155;
                }
            }
            catch (SQLiteConstraintException e)
            {
                LogUtil.errorFormat(TAG, "saveMsgList-> constraint exception: %s", e.getMessage());
                retMessage2.errorCode = 154;
            }
            catch (SQLiteFullException e)
            {
                LogUtil.errorFormat(TAG, "saveMsgList-> sqlite full exception: %s", e.getMessage());
                retMessage2.errorCode = 151;
            }
            catch (IllegalStateException e)
            {
                LogUtil.errorFormat(TAG, "saveMsgList-> illegal state exception: %s", e.getMessage());
                retMessage2.errorCode = 150;
            }
            catch (Exception e)
            {
                LogUtil.errorFormat(TAG, "saveMsgList-> db exception: %s", e.getMessage());
                retMessage2.errorCode = 156;
            }
            finally
            {
                try
                {
                    // endTransaction commits only if setTransactionSuccessful was reached and
                    // otherwise rolls back; setDatabase follows it. An exception here is only
                    // logged and leaves the result code as it was.
                    if (db != null)
                    {
                        if (db.inTransaction())
                        {
                            db.endTransaction();
                        }
                        dbHelper.setDatabase(db);
                    }
                }
                catch (Exception e)
                {
                    LogUtil.warnFormat(TAG, "saveMsgList->finally exception: %s", e.getMessage());
                }
            }
            return retMessage2;
        }
        return new ReturnMessage2(101);
    }

    /**
     * Writes a message into temp_msg with CONFLICT_REPLACE, so a row clashing on a unique key is
     * replaced; no canSave check applies. On success body is msg.id. A non-positive row id gives
     * -1, a constraint error 154, a full database 151, null or locked 155, any other exception
     * 156.
     */
    public ReturnMessage2 saveOrUpdateTempMsg(Message msg)
    {
        if (null == msg)
        {
            LogUtil.debugFormat(TAG, "saveOrUpdateMsg-> param of msg is null");
            return new ReturnMessage2(101);
        }
        ReturnMessage2 retMessage2 = new ReturnMessage2();
        SQLiteDatabase db = null;
        long rowID = 0;
        try
        {
            db = dbHelper.getWritableDatabase();
            if (db != null && dbHelper.waitForUnlock(db))
            {
                rowID = db.insertWithOnConflict("temp_msg", null, toContentValues(msg), SQLiteDatabase.CONFLICT_REPLACE);
                if (rowID > 0)
                {
                    retMessage2.errorCode = 0;
                    retMessage2.body = msg.id;
                    LogUtil.debugFormat(TAG, "saveUpdateTempMsg-> save temp msg success, msgID = %d", msg.id);
                }
                else
                {
                    retMessage2.errorCode = -1;
                    LogUtil.warnFormat(TAG, "saveUpdateTempMsg-> save temp msg failure: %s", msg);
                }
            }
            else
            {
                retMessage2.errorCode = 155;
            }
        }
        catch (SQLiteConstraintException e)
        {
            LogUtil.error(TAG, "saveOrUpdateMsg-> constraint exception:", e);
            retMessage2.errorCode = 154;
        }
        catch (SQLiteFullException e)
        {
            LogUtil.errorFormat(TAG, "saveOrUpdateMsg-> sqlite full exception: %s", e.getMessage());
            retMessage2.errorCode = 151;
        }
        catch (Exception e)
        {
            LogUtil.errorFormat(TAG, "saveOrUpdateMsg-> db exception: %s", e.getMessage());
            retMessage2.errorCode = 156;
        }
        finally
        {
            if (db != null)
            {
                dbHelper.setDatabase(db);
            }
        }
        return retMessage2;
    }

    /**
     * Moves a temp_msg row to another conversation by msg_id. Only tempMsgId is checked (above 0,
     * else 101); newConvId is written as given. Codes: 0 if a row changed, -1 if none matched, 155
     * null or locked, 150 IllegalStateException, 156 otherwise.
     */
    public ReturnMessage2 setTempMsgConversation(int tempMsgId, int newConvId)
    {
        ReturnMessage2 result = new ReturnMessage2();

        if (tempMsgId <= 0)
        {
            result.errorCode = 101;
            return result;
        }

        SQLiteDatabase db = null;
        String selection = String.format("%s=%d", "msg_id", tempMsgId);
        ContentValues cv = new ContentValues();
        cv.put("conversation", newConvId);

        try
        {
            db = dbHelper.getWritableDatabase();
            if (db != null && dbHelper.waitForUnlock(db))
            {
                int rt = db.update("temp_msg", cv, selection, null);
                if (rt > 0)
                {
                    result.errorCode = 0;
                }
                else
                {
                    result.errorCode = -1;
                }
            }
            else
            {
                LogUtil.warnFormat(TAG, "setTempMsgConversation->db is null or locked");
                result.errorCode = 155;
            }
        }
        catch (IllegalStateException e)
        {
            LogUtil.error(TAG, "setTempMsgConversation-> IllegalStateException", e);
            result.errorCode = 150;
        }
        catch (Exception e)
        {
            LogUtil.error(TAG, "setTempMsgConversation->exception", e);
            result.errorCode = 156;
        }
        finally
        {
            if (db != null)
            {
                dbHelper.setDatabase(db);
            }
        }
        return result;
    }

    /**
     * Sets ext_status, and ext_content when non-null, on every message row with this msg_seq in
     * any session. A missing current user returns -3 and a msgSeq at or below 0 returns 101, both
     * before the database is opened. Codes: 0 when at least one row changed, -1 when none matched,
     * 155 null or locked, 156 any exception.
     */
    public ReturnMessage2 updateExtContent(long msgSeq, int extStatus, String extContent)
    {
        if (CacheManager.getInstance().getCurrentUser() == null)
        {
            LogUtil.warnFormat(TAG, "updateExtContent-> current user is null or logout");
            return new ReturnMessage2(-3);
        }
        if (msgSeq <= 0)
        {
            LogUtil.debugFormat(TAG, "updateExtContent-> param error, msgSeq = %d", msgSeq);
            return new ReturnMessage2(101);
        }

        ReturnMessage2 retMessage2 = new ReturnMessage2();
        final String selection = String.format("%s = %d", "msg_seq", msgSeq);
        ContentValues cv = new ContentValues();
        cv.put("ext_status", extStatus);
        if (extContent != null)
        {
            cv.put("ext_content", extContent);
        }
        SQLiteDatabase db = null;

        try
        {
            db = dbHelper.getWritableDatabase();
            if (db != null && dbHelper.waitForUnlock(db))
            {
                int rt = db.update("message", cv, selection, null);
                if (rt >= 1)
                {
                    retMessage2.errorCode = 0;
                }
                else
                {
                    LogUtil.warnFormat(TAG, "updateExtContent->failed, msg seq = %d", msgSeq);
                    retMessage2.errorCode = -1;
                }
            }
            else
            {
                LogUtil.warnFormat(TAG, "updateExtContent->operation failure, db locked");
                retMessage2.errorCode = 155;
            }
        }
        catch (Exception e)
        {
            LogUtil.warnFormat(TAG, "updateExtContent->exception", e.getMessage());
            retMessage2.errorCode = 156;
        }
        finally
        {
            if (db != null)
            {
                dbHelper.setDatabase(db);
            }
        }
        return retMessage2;
    }

    /**
     * Overwrites every column of the rows with this msg_seq from msg through toContentValues,
     * msg_id and msg_seq included, and stamps update_time with the current time. msg must be
     * non-null with from and to set: toContentValues runs before the try, so a failure there
     * reaches the caller instead of becoming 156. A negative unReadCount leaves the stored unreads
     * unchanged.
     */
    public ReturnMessage2 updateMsg(long msgSeq, Message msg)
    {
        if (msgSeq <= 0)
        {
            LogUtil.debugFormat(TAG, "updateMsg-> param error, msgSeq = %d", msgSeq);
            return new ReturnMessage2(101);
        }

        ReturnMessage2 retMessage2 = new ReturnMessage2();
        final String selection = String.format("%s = %d", "msg_seq", msgSeq);
        ContentValues cv = toContentValues(msg);
        SQLiteDatabase db = null;

        try
        {
            db = dbHelper.getWritableDatabase();
            if (db != null && dbHelper.waitForUnlock(db))
            {
                int rt = db.update("message", cv, selection, null);
                if (rt >= 1)
                {
                    retMessage2.errorCode = 0;
                }
                else
                {
                    LogUtil.warnFormat(TAG, "updateMsg->incorrect return count = %d", rt);
                    retMessage2.errorCode = -1;
                }
            }
            else
            {
                LogUtil.warnFormat(TAG, "updateMsg->operation failure, db locked");
                retMessage2.errorCode = 155;
            }
        }
        catch (Exception e)
        {
            LogUtil.warnFormat(TAG, "queryMsgBySeq->exception", e.getMessage());
            retMessage2.errorCode = 156;
        }
        finally
        {
            if (db != null)
            {
                dbHelper.setDatabase(db);
            }
        }
        return retMessage2;
    }

    /**
     * Sets state on every row with this msg_seq, in any session; the value is not range-checked.
     * Codes: 101 for msgSeq at or below 0, 0 when at least one row changed, -1 when none, 155 null
     * or locked, 156 any exception.
     */
    public ReturnMessage2 updateState(long msgSeq, int state)
    {
        if (msgSeq <= 0)
        {
            LogUtil.debugFormat(TAG, "updateState-> param error, msgSeq = %d", msgSeq);
            return new ReturnMessage2(101);
        }

        ReturnMessage2 retMessage2 = new ReturnMessage2();
        final String selection = String.format("%s = %d", "msg_seq", msgSeq);
        ContentValues cv = new ContentValues();
        cv.put("state", state);
        SQLiteDatabase db = null;
        try
        {
            db = dbHelper.getWritableDatabase();
            if (db != null && dbHelper.waitForUnlock(db))
            {
                int rt = db.update("message", cv, selection, null);
                if (rt >= 1)
                {
                    retMessage2.errorCode = 0;
                }
                else
                {
                    LogUtil.warnFormat(TAG, "udpateState->incorrect return count = %d", rt);
                    retMessage2.errorCode = -1;
                }
            }
            else
            {
                LogUtil.warnFormat(TAG, "updateState->operation failure, db locked");
                retMessage2.errorCode = 155;
            }
        }
        catch (Exception e)
        {
            LogUtil.warnFormat(TAG, "queryMsgBySeq->exception", e.getMessage());
            retMessage2.errorCode = 156;
        }
        finally
        {
            if (db != null)
            {
                dbHelper.setDatabase(db);
            }
        }
        return retMessage2;
    }

    /**
     * Raises the state of a session's messages, optionally only for the given protocol types, and
     * never lowers it. chatSessionID at or below 0 returns 101; other codes follow updateState.
     */
    public ReturnMessage2 updateSessionState(long chatSessionID, int[] protocolTypes, int state)
    {
        if (chatSessionID <= 0)
        {
            LogUtil.debugFormat(TAG, "updateState-> param error, chatSessionID = %d", chatSessionID);
            return new ReturnMessage2(101);
        }

        ReturnMessage2 retMessage2 = new ReturnMessage2();
        StringBuilder builder = new StringBuilder();
        builder.append("chat_session_id");
        builder.append("=");
        builder.append(chatSessionID);
        // A null or empty protocolTypes array covers every type in the session.
        if (protocolTypes != null && protocolTypes.length > 0)
        {
            final String protocolTypesClause = StringUtils2.joinInts(protocolTypes);
            builder.append(" and ");
            builder.append("protocol_type");
            builder.append(" in (");
            builder.append(protocolTypesClause);
            builder.append(")");
        }

        // The state < new value condition makes the update one-way. With state 3, rows at 1 or 2
        // become 3 and rows at 3 or 4 stay; if every row is already at 3 or above, zero rows
        // change and the result is -1.
        builder.append(" and ");
        builder.append("state");
        builder.append(" < ");
        builder.append(state);
        LogUtil.debugFormat(TAG, "updateState->selection = %s", builder);

        ContentValues cv = new ContentValues();
        cv.put("state", state);
        SQLiteDatabase db = null;
        try
        {
            db = dbHelper.getWritableDatabase();
            if (db != null && dbHelper.waitForUnlock(db))
            {
                int rt = db.update("message", cv, builder.toString(), null);
                if (rt >= 1)
                {
                    retMessage2.errorCode = 0;
                }
                else
                {
                    LogUtil.warnFormat(TAG, "udpateState->incorrect return count = %d", rt);
                    retMessage2.errorCode = -1;
                }
            }
            else
            {
                LogUtil.warnFormat(TAG, "updateState->operation failure, db locked");
                retMessage2.errorCode = 155;
            }
        }
        catch (Exception e)
        {
            LogUtil.warnFormat(TAG, "queryMsgBySeq->exception", e.getMessage());
            retMessage2.errorCode = 156;
        }
        finally
        {
            if (db != null)
            {
                dbHelper.setDatabase(db);
            }
        }
        return retMessage2;
    }
}
