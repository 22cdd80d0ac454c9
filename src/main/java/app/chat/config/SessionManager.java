package app.chat.config;

import com.sellelor.confchat.ChatSdk;
import com.sellelor.confchat.base.db.SessionInfoDAO;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.biz.msgmgr.Message;
import com.sellelor.confchat.biz.msgmgr.SessionInfo;

import java.util.HashSet;
import java.util.Set;

import app.common2.CacheManager;
import app.common2.DaoFactory;
import app.common2.ReturnMessage2;
import app.util2.ConfBroadcasts;
import app.util2.ThreadPools;

/**
 * The conversation list of the current user: keeps one session per chat (its last message,
 * title, unread counts, top mark and draft) in the session table, updates it as messages are
 * sent and received, and tells the lists through the session broadcasts.
 */
public class SessionManager {

    private static final String TAG = "SessionManager";

    private static SessionManager instance;

    /** 0 until a list has loaded its first page since start or login. */
    private int currentPageType = 0;
    /** Time of the oldest session a list shows. */
    private long minUpdateTime = 0;
    /** Sessions whose new messages were notified already. */
    private final Set<Long> notifiedSessions = new HashSet<>();

    public static synchronized SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

    private SessionManager() {
    }

    private SessionInfoDAO dao() {
        return DaoFactory.getSessionInfoDAO();
    }

    public void reset(boolean logout) {
        currentPageType = 0;
        minUpdateTime = 0;
        clearNotified();
    }

    public int getCurrentPageType() {
        return currentPageType;
    }

    public void setCurrentPageType(int currentPageType) {
        this.currentPageType = currentPageType;
    }

    public void setMinUpdateTime(long minUpdateTime) {
        this.minUpdateTime = minUpdateTime;
    }

    /**
     * The time the connection went away: now, as it is asked when the connection drops.
     */
    public long getOfflineStartTime() {
        return System.currentTimeMillis();
    }

    public synchronized void setNotified(long chatSessionID, boolean notified) {
        if (notified) {
            notifiedSessions.add(chatSessionID);
        } else {
            notifiedSessions.remove(chatSessionID);
        }
    }

    public synchronized void clearNotified() {
        notifiedSessions.clear();
    }

    /**
     * The session of the message with the message as its last one, taking the stored title,
     * counts and top mark when the session is stored already.
     */
    public SessionInfo buildSession(Message msg) {
        SessionInfo session = getSessionInfoLocal(msg.getChatSessionID());
        if (session == null) {
            session = new SessionInfo(msg);
        }
        session.lastMsg = msg;
        session.setConversation(msg.conversation);
        if (session.sessionTitle == null) {
            // null when a one-to-one or group chat has no stored session
            String[] titleArr = MessageHelper.getMsgTitle(ChatSdk.getApp2(), msg);
            if (titleArr != null) {
                session.sessionTitle = titleArr[0];
                session.avatarUri = titleArr[1];
            }
        }
        return session;
    }

    public SessionInfo getSessionInfoLocal(long chatSessionID) {
        ReturnMessage2 result = dao().querySessionInfo(chatSessionID);
        return result.isSuccess() ? (SessionInfo) result.body : null;
    }

    /**
     * Keeps a message the user sends aside (temp_msg, where the send's ack and error handling look
     * it up by id) until the server's ack gives it its seq, makes it the last one of its session
     * and sends it to the IM server.
     */
    public ReturnMessage2 saveMsg(Message msg) {
        ReturnMessage2 result = DaoFactory.getMessageDAO().saveOrUpdateTempMsg(msg);
        SessionInfo session = buildSession(msg);
        dao().saveSession(session);
        ConfBroadcasts.sendNewSession(session);
        app.message.builder.MessageSender.sendChatMessage(msg);
        return result;
    }

    /**
     * Stores a received message in its session and counts it as new unless the user sent it.
     */
    public ReturnMessage2 processPushMsg(Message msg) {
        ReturnMessage2 result = DaoFactory.getMessageDAO().saveMsg(msg);
        SessionInfo session = buildSession(msg);
        if (msg.from == null || msg.from.userID != CacheManager.getInstance().getUserId()) {
            session.newMsgNum++;
        }
        dao().saveSession(session);
        ConfBroadcasts.sendNewSession(session);
        ConfBroadcasts.sendUpdateTotalNewCount(calculateTotalMsgNum());
        return result;
    }

    public void updateSessionAsync(final Message msg) {
        ThreadPools.defaultExecutor.execute(new Runnable() {
            @Override
            public void run() {
                SessionInfo session = buildSession(msg);
                dao().saveSession(session);
                ConfBroadcasts.sendNewSession(session);
            }
        });
    }

    public ReturnMessage2 delMsg(Message msg) {
        return DaoFactory.getMessageDAO().deleteMsgBySeq(msg.getChatSessionID(), msg.seq);
    }

    public void notifySessionChanged(long chatSessionID) {
        ConfBroadcasts.sendNewSession(getSessionInfoLocal(chatSessionID));
    }

    public void clearNewMsgNum(long chatSessionID) {
        SessionInfo session = getSessionInfoLocal(chatSessionID);
        if (session == null) {
            return;
        }
        dao().updateMsgNum(chatSessionID, 0, session.sysMsgNum);
        ConfBroadcasts.sendUpdateMessageNum(chatSessionID, 0, session.sysMsgNum);
        ConfBroadcasts.sendUpdateTotalNewCount(calculateTotalMsgNum());
    }

    public void clearSysMsgNum(long chatSessionID) {
        SessionInfo session = getSessionInfoLocal(chatSessionID);
        if (session == null) {
            return;
        }
        dao().updateMsgNum(chatSessionID, session.newMsgNum, 0);
        ConfBroadcasts.sendUpdateMessageNum(chatSessionID, session.newMsgNum, 0);
    }

    /**
     * Marks every message read.
     */
    public void updateMultiMsgStateRead() {
        dao().clearAllNewMsgNum();
        ConfBroadcasts.sendUpdateTotalNewCount(0);
    }

    public int calculateTotalMsgNum() {
        return dao().queryTotalNewMsgNum();
    }

    public void updateDraft(long chatSessionID, String draft) {
        dao().updateDraft(chatSessionID, draft);
    }

    /**
     * session: the chat session id as text; newestSeq: the seq of the newest message shown.
     */
    public ReturnMessage2 saveDraft(long newestSeq, String session, String text) {
        LogUtil.debugFormat(TAG, "saveDraft->session = %s, newestSeq = %d", session, newestSeq);
        return dao().updateDraft(Long.parseLong(session), text);
    }

    /**
     * The sessions on top.
     */
    public ReturnMessage2 getAllSessions() {
        return dao().queryTopSessions();
    }

    /**
     * A page of the sessions not on top, last message time in [minTime, maxTime), newest first.
     */
    public ReturnMessage2 queryConfSessions(long minTime, long maxTime, int limit) {
        return dao().querySessions(minTime, maxTime, limit);
    }

    /**
     * Sessions are kept from the messages the IM delivers as they arrive; an update recounts the
     * unread messages for the lists.
     */
    public ReturnMessage2 pullUpdateConfSessionList(int doSessionSync, int type) {
        ConfBroadcasts.sendUpdateTotalNewCount(calculateTotalMsgNum());
        return ReturnMessage2.success();
    }

    /**
     * Sessions older than the stored ones are not kept on this client: 158, no more sessions.
     */
    public ReturnMessage2 pullHistoryConfSessionList(long endTime, int type) {
        return new ReturnMessage2(158);
    }
}
