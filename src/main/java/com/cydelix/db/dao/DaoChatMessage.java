/*
 * Process-wide access to the chat_message table: inserting messages, counting unread ones, paging
 * a conversation, updating read and upload state, and deleting. Reads and writes are scoped by
 * conference and session. Counts, paging, read-flag updates and the scoped delete skip rows whose
 * is_waiting_room_msg equals 1, and session_id "0" stands for the public chat. The single instance
 * builds its own DatabaseManager from the app context and keeps only the DAO. Every method
 * swallows database errors and returns a fallback: zero, an empty list, null or false.
 */
package com.cydelix.db.dao;

import com.sellelor.common.baselib.util.LogUtil;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.cydelix.TangSdkApp;
import com.cydelix.db.DatabaseManager;
import com.cydelix.db.bean.BeanChatMessage;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DaoChatMessage
{

    public static final String tag = "DaoChatMessage";

    private static DaoChatMessage instance;

    /**
     * Stays null if the constructor's DAO lookup fails. Later calls then throw
     * NullPointerException, which the methods that catch only SQLException do not handle.
     */
    private Dao<BeanChatMessage, Integer> mChatMessageDao = null;
    /**
     * Flag value stored in is_waiting_room_msg for waiting-room rows. Filters use "not equal", so
     * rows with the migration default of 0 pass.
     */
    private final int WAITING_ROOM_MESSAGE = 1;
    private DaoChatMessage()
    {
        try
        {
            mChatMessageDao = new DatabaseManager(TangSdkApp.INSTANCE.getAppContext()).getChatMessageDao();
        }
        catch (SQLException e)
        {
            LogUtil.e(tag, e.getMessage());
        }
    }

    /**
     * Lazily creates the shared instance on first call. Every later call returns the same object
     * and its DAO.
     */
    public static DaoChatMessage getInstance()
    {
        if (instance == null)
        {
            instance = new DaoChatMessage();
        }

        return instance;
    }

    public void delete()
    {
        try
        {
            // Removes every chat row in all conferences, with no filter.
            mChatMessageDao.executeRaw("delete from chat_message");
        }
        catch (SQLException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * getTotalPrivateUnReadCount
     *
     * @param conferenceId the conference Id
     * @return the Total number of private chatted information Don't read
     */
    public long getTotalPrivateUnReadCount(String conferenceId) {
        // Stays 0 if the query fails, so an error looks the same as "no unread messages".
        long count = 0L;

        try
        {
            final QueryBuilder<BeanChatMessage, Integer> queryBuilder = mChatMessageDao.queryBuilder();
            final Where<BeanChatMessage, Integer> where = queryBuilder.where();
            where.and(
                    where.eq("conference_id", conferenceId),
                    where.eq("is_send_msg", 0),
                    where.eq("status", 0),
                    where.ne("session_id", "0"),
                    where.ne("is_waiting_room_msg", WAITING_ROOM_MESSAGE)
            );
            count = queryBuilder.countOf();
        }
        catch (SQLException e)
        {
            e.printStackTrace();
        }

        return count;
    }

    /**
     * getUnReadCount for public or private
     *
     * @param conferenceId the conference Id
     * @param memberNumber the number for private chat
     * @return the number of unRead
     */
    public long getUnReadCount(String conferenceId, String memberNumber)
    {
        long count = 0L;

        try
        {
            final QueryBuilder<BeanChatMessage, Integer> queryBuilder = mChatMessageDao.queryBuilder();
            final Where<BeanChatMessage, Integer> where = queryBuilder.where();
            where.and(
                    where.eq("conference_id", conferenceId),
                    where.eq("is_send_msg", 0),
                    where.eq("status", 0),
                    where.ne("is_waiting_room_msg", WAITING_ROOM_MESSAGE)
            );

            // A null memberNumber leaves the session unfiltered and counts public and private
            // unread together. Otherwise an extra AND limits the count to that session.
            if (memberNumber != null)
            {
                where.and().eq("session_id", memberNumber);
            }

            count = queryBuilder.countOf();
        }
        catch (SQLException e)
        {
            e.printStackTrace();
        }

        return count;
    }

    public void insert(BeanChatMessage beanChatMessage)
    {
        try
        {
            // create inserts the bean as a new row. A failure is only logged, so the caller cannot
            // tell whether the insert happened.
            mChatMessageDao.create(beanChatMessage);
        }
        catch (SQLException e)
        {
            LogUtil.e(tag, e.getMessage());
        }
    }

    /**
     * select
     *
     * @param conferenceId The current conference id
     * @param destNumber   The chat target number
     * @param offset       The offset number
     * @param limit        the limit number
     * @return the list of ChatMessage
     */
    public List<BeanChatMessage> select(String conferenceId, String destNumber, long offset, long limit)
    {

        List<BeanChatMessage> results = new ArrayList<>();

        try
        {
            // SQL 查询语句
            String sql = "SELECT * FROM chat_message"
                    + " WHERE conference_id = ? "
                    + " AND is_waiting_room_msg != ? "
                    + " AND ((session_id = ? OR session_id = '0')"
                    + " OR is_red_packet = 1) ORDER BY id DESC";

            // A limit of 0 or less means no limit (LIMIT -1).
            if (limit > 0) {
                sql += " LIMIT " + limit;
            } else {
                // SQLite accepts OFFSET only after a LIMIT clause, so -1 keeps OFFSET usable when
                // no real limit is wanted.
                sql += " LIMIT -1";
            }
            if (offset >= 0) {
                // A negative offset omits the clause. limit and offset are appended as numbers,
                // not bound as parameters.
                sql += " OFFSET " + offset;
            }

            // 使用 queryRaw 执行查询
            GenericRawResults<BeanChatMessage> genericResults = mChatMessageDao.queryRaw(
                    sql,
                    mChatMessageDao.getRawRowMapper(),
                    conferenceId,
                    String.valueOf(WAITING_ROOM_MESSAGE),
                    destNumber
            );

            if (genericResults != null) {
                results = genericResults.getResults();
                if (results != null) {
                    // Reverses the page in place, so for example offset 0 and limit 20 return the
                    // latest 20 messages ordered oldest to newest.
                    Collections.reverse(results);
                }
            }

        }
        catch (SQLException e)
        {
            LogUtil.e(tag, e.getMessage());
        } catch (Exception e) {
            LogUtil.e(tag, "Unexpected error: " + e.getMessage());
        }

        return results;
    }

    /**
     * select by cid
     *
     * @param cid The cid
     * @return the Message Bean
     */
    public BeanChatMessage selectByCid(String cid) {
        BeanChatMessage beanChatMessage = null;
        try
        {
            final QueryBuilder<BeanChatMessage, Integer> queryBuilder = mChatMessageDao.queryBuilder();

            final Where<BeanChatMessage, Integer> where = queryBuilder.where();
            where.eq("cid", cid);

            // dest
            beanChatMessage = queryBuilder.queryForFirst();
        }
        catch (SQLException e)
        {
            LogUtil.e(tag, e.getMessage());
        }

        return beanChatMessage;
    }

    /**
     *  根据conference_id、sender_id和消息内容修改文件上传信息
     * @param conferenceId        会议id
     * @param senderId            发送者id
     * @param msgFileUploadName   文件上传名称
     * @param msgFileUploadStatus 文件上传状态
     * @param content             消息内容中包含的文本
     */
    public void updateMsgContentByMessageAndSenderId(String conferenceId, Long senderId, String msgFileUploadName, int msgFileUploadStatus, String content) {
        try
        {
            // 构建 SQL 查询语句
            GenericRawResults<BeanChatMessage> rawResults = mChatMessageDao.queryRaw(
                    "SELECT * FROM chat_message WHERE conference_id = ? "
                            + " AND sender_id = ? "
                            + " AND msg_content LIKE ? ",  // 使用 LIKE 进行模糊查询
                    mChatMessageDao.getRawRowMapper(),
                    conferenceId,
                    senderId.toString(),
                    "%" + content + "%"  // 包含 % 符号表示模糊查询
            );

            if (rawResults != null)
            {
                List<BeanChatMessage> chatMessages = rawResults.getResults();

                if (chatMessages != null)
                {
                    // 更新查询到的对象
                    for (BeanChatMessage chatMessage : chatMessages)
                    {
                        chatMessage.setMessageFileUploadName(msgFileUploadName);
                        chatMessage.setMessageFileUploadStatus(msgFileUploadStatus);
                        // Each matched row is written back on its own through its id. An exception
                        // part-way leaves the earlier rows already updated.
                        mChatMessageDao.update(chatMessage);
                    }

                    // 判断是否成功更新
                    if (!chatMessages.isEmpty())
                    {
                        LogUtil.i(tag, "Updated MSG_CONTENT successfully for CONFERENCE_ID: " + conferenceId +
                                ", SENDER_ID: " + senderId + ", MSG_CONTENT contains: " + content);
                    }
                    else
                    {
                        LogUtil.w(tag, "No rows updated for CONFERENCE_ID: " + conferenceId +
                                ", SENDER_ID: " + senderId + ", MSG_CONTENT contains: " + content);
                    }
                }
            }
        }
        catch (SQLException e)
        {
            LogUtil.e(tag, e.getMessage());
        }
        catch (Exception e)
        {
            // Also catches a NullPointerException from a null senderId, so the method never
            // throws.
            LogUtil.e(tag, "Unexpected error: " + e.getMessage());
        }
    }


    /**
     * updateReadFlag
     *
     * @param sessionId          session id
     * @param readFlag           read flag
     * @param privateAndPublic   including public chat(sessionId=0)
     * @return Is the update successful
     */
    public boolean updateReadFlag(String sessionId, boolean readFlag, boolean privateAndPublic) {
        // Without a session id nothing is updated and false is returned.
        if (sessionId == null) {
            return false;
        }

        String count = "session_id = ?";

        if (privateAndPublic) {
            // Widens the match to the given session and the public chat, session "0".
            count = "session_id IN (?, '0')";
        }

        // 直接构造完整的 SQL 更新语句
        String updateStatement = "UPDATE chat_message"
                + " SET status = ?"
                + " WHERE (" + count + ") AND is_waiting_room_msg != ?"
                + " AND is_send_msg = ?";

        int result = 0;
        try {
            // 执行更新语句
            result = mChatMessageDao.executeRaw(
                    updateStatement,
                    String.valueOf(readFlag ? 1 : 0),       // status (0 或 1)
                    sessionId,                               // session_id
                    String.valueOf(WAITING_ROOM_MESSAGE),    // is_waiting_room_msg
                    String.valueOf(0)                        // is_send_msg
            );
        } catch (SQLException e) {
            LogUtil.e(tag, "SQL error: " + e.getMessage());
        } catch (Exception e) {
            LogUtil.e(tag, "Unexpected error: " + e.getMessage());
        }

        // True only when at least one received, non-waiting-room row changed; errors also give
        // false.
        return result > 0;
    }

    public int delete(String conferenceId, String memberNumber) {
        int count = 0;

        try {
            final DeleteBuilder<BeanChatMessage, Integer> deleteBuilder = mChatMessageDao.deleteBuilder();

            final Where<BeanChatMessage, Integer> where = deleteBuilder.where();
            where.eq("conference_id", conferenceId);

            // With a member number only that session is deleted. With null, every session except
            // the public one is removed.
            if (memberNumber != null) {
                where.and().eq("session_id", memberNumber);
            } else {
                where.and().ne("session_id", 0);
            }
            where.and().ne("is_waiting_room_msg", WAITING_ROOM_MESSAGE);

            count = deleteBuilder.delete();
        }

        catch (SQLException e) {
            e.printStackTrace();
        }

        // Number of rows deleted, or 0 on error.
        return count;
    }

}
