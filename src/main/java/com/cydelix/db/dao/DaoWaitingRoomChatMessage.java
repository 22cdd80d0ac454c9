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

/**
 * Waiting-room rows of chat_message (is_waiting_room_msg 1). session_id names the other party.
 */
public class DaoWaitingRoomChatMessage {

    public static final String tag = "DaoWaitingRoomChatMessage";

    private static DaoWaitingRoomChatMessage instance;

    private Dao<BeanChatMessage, Integer> mChatMessageDao = null;

    private static final int WAITING_ROOM_MESSAGE = 1;

    private DaoWaitingRoomChatMessage() {
        try {
            mChatMessageDao = new DatabaseManager(TangSdkApp.INSTANCE.getAppContext()).getChatMessageDao();
        } catch (SQLException e) {
            LogUtil.e(tag, e.getMessage());
        }
    }

    public static DaoWaitingRoomChatMessage getInstance() {
        if (instance == null) {
            instance = new DaoWaitingRoomChatMessage();
        }
        return instance;
    }

    public void insert(BeanChatMessage beanChatMessage) {
        beanChatMessage.setIsWaitingRoomMsg(WAITING_ROOM_MESSAGE);
        try {
            mChatMessageDao.create(beanChatMessage);
        } catch (SQLException e) {
            LogUtil.e(tag, e.getMessage());
        }
    }

    /**
     * All waiting-room messages of the conference, a page counted back from the newest, in
     * ascending order.
     */
    public List<BeanChatMessage> select(String conferenceId, long offset, long limit) {
        return select(conferenceId, null, offset, limit);
    }

    /**
     * The waiting-room messages of one session (all sessions when destNumber is null).
     */
    public List<BeanChatMessage> select(String conferenceId, String destNumber, long offset, long limit) {
        List<BeanChatMessage> results = new ArrayList<>();
        try {
            QueryBuilder<BeanChatMessage, Integer> queryBuilder = mChatMessageDao.queryBuilder();
            Where<BeanChatMessage, Integer> where = queryBuilder.where();
            where.eq("conference_id", conferenceId).and().eq("is_waiting_room_msg", WAITING_ROOM_MESSAGE);
            if (destNumber != null) {
                where.and().eq("session_id", destNumber);
            }
            queryBuilder.orderBy("id", false);
            if (limit > 0) {
                queryBuilder.limit(limit);
            }
            if (offset > 0) {
                queryBuilder.offset(offset);
            }
            results = queryBuilder.query();
            Collections.reverse(results);
        } catch (SQLException e) {
            LogUtil.e(tag, e.getMessage());
        }
        return results;
    }

    /**
     * Received unread waiting-room messages of one session, or of all sessions when sessionId is
     * null.
     */
    public long getUnReadCount(String conferenceId, String sessionId) {
        long count = 0L;
        try {
            QueryBuilder<BeanChatMessage, Integer> queryBuilder = mChatMessageDao.queryBuilder();
            Where<BeanChatMessage, Integer> where = queryBuilder.where();
            where.eq("conference_id", conferenceId).and().eq("is_waiting_room_msg", WAITING_ROOM_MESSAGE)
                    .and().eq("is_send_msg", 0).and().eq("status", 0);
            if (sessionId != null) {
                where.and().eq("session_id", sessionId);
            }
            count = queryBuilder.countOf();
        } catch (SQLException e) {
            LogUtil.e(tag, e.getMessage());
        }
        return count;
    }

    /**
     * Marks the received messages of one session read, or of all sessions when sessionId is null.
     */
    public int updateReadFlag(String conferenceId, String sessionId) {
        String sql = "UPDATE chat_message SET status = 1 WHERE conference_id = ? AND is_waiting_room_msg = ?"
                + " AND is_send_msg = 0" + (sessionId != null ? " AND session_id = ?" : "");
        try {
            if (sessionId != null) {
                return mChatMessageDao.executeRaw(sql, conferenceId, String.valueOf(WAITING_ROOM_MESSAGE), sessionId);
            }
            return mChatMessageDao.executeRaw(sql, conferenceId, String.valueOf(WAITING_ROOM_MESSAGE));
        } catch (SQLException e) {
            LogUtil.e(tag, e.getMessage());
        }
        return 0;
    }

    public int delete(String conferenceId, String sessionId) {
        try {
            DeleteBuilder<BeanChatMessage, Integer> deleteBuilder = mChatMessageDao.deleteBuilder();
            Where<BeanChatMessage, Integer> where = deleteBuilder.where();
            where.eq("conference_id", conferenceId).and().eq("is_waiting_room_msg", WAITING_ROOM_MESSAGE);
            if (sessionId != null) {
                where.and().eq("session_id", sessionId);
            }
            return deleteBuilder.delete();
        } catch (SQLException e) {
            LogUtil.e(tag, e.getMessage());
        }
        return 0;
    }
}
