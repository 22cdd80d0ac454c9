/*
 * Mirrors the server's list of @-mentions for a conversation in the local AtMessageDao table and
 * keeps the session's @ flag in step with it. The request methods call ChatApi first and change
 * the database only after the server reports success. getAtMessages syncs with atType 1 and then
 * reads the local rows back. When a conversation's local rows end up empty, the session's @ flag
 * is cleared and SessionManager is told the session changed; clearAtMessages does this only for a
 * positive session id.
 */
package app.chat.config;

import com.sellelor.confchat.base.db.AtMessageDao;
import com.sellelor.confchat.base.db.SessionInfoDAO;
import com.sellelor.confchat.base.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

import app.common2.DaoFactory;
import app.common2.ReturnMessage2;
import app.util2.CollectionUtils;
import api.ChatApi;

public class AtMessageManager {
    private static String TAG = "a";

    private AtMessageManager() {
    }

    public static AtMessageManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Holder idiom: INSTANCE is built the first time getInstance touches this class, and JVM class
     * initialization makes that happen exactly once.
     */
    private static class InstanceHolder {
        private static AtMessageManager INSTANCE = new AtMessageManager();
    }

    /**
     * 清空指定会话所有@消息
     *
     * @param sessionId 本地会话id
     * @param toId      会话对应的to id
     */
    public void clearAtMessages(long sessionId, int toId) {
        // Local rows for toId are deleted on every call, but the session flag is touched only for
        // a positive local session id, so sessionId 0 clears mentions without notifying any
        // session.
        DaoFactory.getDBDao(AtMessageDao.class).deleteByToId(toId);
        if (sessionId > 0) {
            DaoFactory.getSessionInfoDAO().updateAtFlag(sessionId, false);
            SessionManager.getInstance().notifySessionChanged(sessionId);
        }
    }

    /**
     * 移除@消息
     *
     * @param sessionId   本地会话id
     * @param toId        会话对应的to id
     * @param msgSeqLists 待删除的消息seq
     */
    public ReturnMessage2 removeAtMessages(long sessionId, int toId, List<Long> msgSeqLists) {
        // msgSeqLists must be non-null, and each seq is deleted in its own DAO call.
        for (Long msgSeq : msgSeqLists) {
            DaoFactory.getDBDao(AtMessageDao.class).deleteByMessageSeq(toId, msgSeq);
        }

        // This re-query decides whether any mention is left, and its result, not a delete result,
        // is what the caller gets back.
        ReturnMessage2 result = DaoFactory.getDBDao(AtMessageDao.class).queryByToId(toId);
        if (result != null && result.isSuccess()) {
            List atItems = (List) result.body;
            // Unlike clearAtMessages, this path does not check sessionId > 0 before updating the
            // flag.
            if (CollectionUtils.isEmpty(atItems)) {
                DaoFactory.getDBDao(SessionInfoDAO.class).updateAtFlag(sessionId, false);
                SessionManager.getInstance().notifySessionChanged(sessionId);
            }
        }

        return result;
    }

    /**
     * 发送请求获取@消息列表
     *
     * @param sessionId 本地会话id
     * @param toId      会话对应的to id
     * @param atType    消息@的类型
     */
    public ReturnMessage2 requestAtMsgList(long sessionId, int toId, int atType) {
        List atMsgContent = new ArrayList<>();
        // A null or failed server reply skips every local change and is returned unchanged.
        ReturnMessage2 result = ChatApi.getApi().getAtMsgList(toId, atType, 0, 200);
        if (result != null && result.isSuccess()) {
            List atItems = (List) result.body;
            if (!CollectionUtils.isEmpty(atItems)) {
                atMsgContent.addAll(atItems);
            }

            // An empty server list means no mentions remain, so the local rows are cleared and the
            // server result is returned.
            if (CollectionUtils.isEmpty(atMsgContent)) {
                clearAtMessages(sessionId, toId);
                return result;
            }

            // From here on, the value returned is the local replace result, not the server reply.
            result = DaoFactory.getDBDao(AtMessageDao.class).replaceByToId(toId, atMsgContent);
            if (result != null && result.isSuccess()) {
                if (sessionId > 0) {
                    DaoFactory.getDBDao(SessionInfoDAO.class).updateAtFlag(sessionId, true);
                    SessionManager.getInstance().notifySessionChanged(sessionId);
                }
            } else {
                LogUtil.errorFormat(TAG, " requestAtMsgList-> insert AtMessage By ToId failed.");
            }
        }

        return result;
    }

    /**
     * 发送请求删除@消息
     *
     * @param sessionId   本地会话id
     * @param toId        会话对应的to id
     * @param atType      消息@的类型
     * @param msgSeqLists 待删除的消息seq数组
     */
    public ReturnMessage2 requestDelAtMsg(long sessionId, int toId, int atType, List<Long> msgSeqLists) {
        // Local rows are removed only after the server accepts the delete. The value returned is
        // the server reply, and the result of removeAtMessages is dropped.
        ReturnMessage2 result = ChatApi.getApi().deleteAtMsgs(toId, atType, msgSeqLists);
        if (result != null && result.isSuccess()) {
            removeAtMessages(sessionId, toId, msgSeqLists);
        } else {
            LogUtil.errorFormat(TAG, " requestDelAtMsg-> failed.");
        }

        return result;
    }

    /**
     * 获取待@列表
     *
     * @param sessionId 本地会话id
     * @param toId      会话对应的to id
     */
    public ReturnMessage2 getAtMessages(long sessionId, int toId) {
        ReturnMessage2 result = requestAtMsgList(sessionId, toId, 1);
        if (result != null && result.isSuccess()) {
            // On success the body becomes the local rows just written, for example an empty list
            // after the server reported none.
            result = DaoFactory.getDBDao(AtMessageDao.class).queryByToId(toId);
        }
        return result;
    }
}
