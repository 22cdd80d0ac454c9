/*
 * Opens the screen that fits a session. openSession checks the app id held in the chat session id
 * first, then the conversation type, and sends the session to the chat activity, a conference
 * discussion room, a phone dial, the room management screen or openSystemSession. Conference
 * sessions take an async path: ConfQueryTask resolves the conference from the last message, then
 * DiscussionSessionTask loads the discussion and calls startChatRoomActivity. startChatActivity
 * and startChatRoomActivity only pack intent extras and start the activity.
 */
package app.chat.config;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;

import app.chatlist.ConfQueryTask;
import app.common2.AppConstants;
import app.common2.CacheManager;
import app.util2.ThreadPools;
import app.util2.ToastUtil2;
import com.sellelor.confchat.R;
import com.sellelor.confchat.activity.chat.ChatRoomActivity;
import com.sellelor.confchat.activity.chat.RoomManagerActivity;
import com.sellelor.confchat.base.util.DeviceUtil;
import com.sellelor.confchat.biz.conf.ConfHelper;
import com.sellelor.confchat.biz.conf.Conference;
import com.sellelor.confchat.biz.msgmgr.SessionInfo;
import com.sellelor.confchat.biz.settings.UserConfig;
import com.sellelor.confchat.biz.settings.UserInfo;
import com.sellelor.imlib.thrift.AppId;
import com.sellelor.imlib.thrift.JID;
import callback.ResultCallback;

import java.io.Serializable;
import java.util.ArrayList;

public class SessionOpener {

    private static void openDiscussionSession(final Context context, SessionInfo sessionInfo) {
        if (null == sessionInfo) {
            return;
        }
        // ConfQueryTask resolves the iCalendar text in the last message, together with the message
        // itself, into a Conference.
        String iCalendar = MessageHelper.getIcalendarFromMsg(sessionInfo.lastMsg);
        new ConfQueryTask(iCalendar, sessionInfo.lastMsg, new ResultCallback<Conference>() {
            @Override
            public void onResult(Conference conference) {
                // Only a conference linked to a discussion, with an id above 0, opens a room;
                // otherwise nothing is shown.
                if (null != conference && conference.relateDiscussionID > 0) {
                    boolean isNotParticipate = ConfHelper.getInstance()
                            .isNotParticipant(CacheManager.getInstance().getUserId(), conference);
                    if (context != null) {
                        // Whether the current user is a non-participant is passed in the config
                        // that DiscussionSessionTask reads.
                        new DiscussionSessionTask(context, conference, new ConfChatConfig(isNotParticipate, false, 0L))
                                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    }
                }
            }
        }).executeOnExecutor(ThreadPools.defaultExecutor);
        // The unread count is cleared immediately, without waiting for the conference query.
        SessionManager.getInstance().clearNewMsgNum(sessionInfo.getChatSessionID());
    }

    public static void openSession(Context context, SessionInfo session) {
        // The bits from 48 up hold the app id. If they equal AppChat, the session opens in the
        // chat activity whatever its conversation type.
        if (session.getChatSessionID() >> 48 == AppId.AppChat.getValue()) {
            // hasTopFlag is true when the session has a non-empty top index. No content, no
            // back-return flag and no auto-send text are passed.
            startChatActivity(context, session.getChatSessionID(), session.getConversation(), session.sessionTitle,
                    session.getChatJID(), null, !TextUtils.isEmpty(session.getTopIndex()), false, session.newMsgNum, null);
        } else if (session.getConversationType() == AppConstants.meetingAppId) {
            openDiscussionSession(context, session);
        } else if (session.getConversationType() == AppConstants.audioUnfamiliarRecordType){
            // The number dialed is the last message's title, and the unread count is cleared
            // afterwards.
            DeviceUtil.dialPhone(context, session.getLastMsgTitle());
            SessionManager.getInstance().clearNewMsgNum(session.getChatSessionID());
        } else if (session.getConversationType() == AppConstants.notifyAppId) {
            openSystemSession(context, session.getChatSessionID(), context.getString(R.string.msg_systemtype_title), session.getConversation());
        } else if (session.getConversationType() == AppConstants.apiAppId) {
            // 第三方服务会话
        } else if (session.getConversationType() == AppConstants.todoTaskAppId) {
            // 待办任务会话
            UserInfo currentUser = CacheManager.getInstance().getCurrentUser();
            if (currentUser != null) {
                UserConfig config = currentUser.config;
                // If the user's config returns false from canUseTudou, an error toast is shown and
                // nothing opens.
                if (config != null && !config.canUseTudou()) {
                    ToastUtil2.show(context.getString(R.string.todo_task__auth_error), false);
                    return;
                }
            }
        } else if (session.getConversationType() == AppConstants.roomManagementAppId) {
            //房间管理会话
            Intent intent = new Intent(context, RoomManagerActivity.class);
            // The room management screen receives only the session id.
            intent.putExtra("extra_session_id", session.getChatSessionID());
            context.startActivity(intent);
        } else {
            openSystemSession(context, session.getChatSessionID(), session.sessionTitle, session.getConversation());
        }
    }

    public static void startChatActivity(Context context, long chatSessionID, int conversationType, String sessionTitle,
                                         JID chatJid, Serializable msgContent, boolean hasTopFlag, boolean needBackReturn, int newMsgCount,
                                         String autoSendMsg) {
        Intent chatIntent = new Intent(AppConstants.chatAction);
        chatIntent.putExtra("extra_session_id", chatSessionID);
        chatIntent.putExtra("extra_session_title", sessionTitle);
        chatIntent.putExtra("extra_chat_tojid", chatJid);
        chatIntent.putExtra("extra_session_top", hasTopFlag);
        chatIntent.putExtra("extra_chat_need_back_return", needBackReturn);
        chatIntent.putExtra("extra_chat_new_msg_count", newMsgCount);
        if (null != msgContent) {
            // A list of contents is added as a parcelable list, so its elements must be
            // Parcelable. Any other content is added as a single Serializable.
            if (msgContent instanceof ArrayList) {
                chatIntent.putParcelableArrayListExtra("extra_msg_content_list", (ArrayList) msgContent);
            } else {
                chatIntent.putExtra("extra_msg_content", msgContent);
            }
        }
        // A type of 0 or less is looked up from the local session info, and becomes 0 when no
        // session is stored.
        if (conversationType <= 0) {
            SessionInfo sessionInfo = SessionManager.getInstance().getSessionInfoLocal(chatSessionID);
            if (sessionInfo != null) {
                conversationType = sessionInfo.getConversation();
            } else {
                conversationType = 0;
            }
        }
        chatIntent.putExtra("extra_conversation", conversationType);
        if (null != autoSendMsg) {
            chatIntent.putExtra("extra_msg_auto_reply", autoSendMsg);
        }
        // CLEAR_TOP brings an existing chat screen forward and removes the activities above it.
        chatIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (!(context instanceof Activity)) {
            // Android requires NEW_TASK to start an activity from a non-Activity context such as
            // the application.
            chatIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chatIntent);
    }

    public static void openSystemSession(Context context, long chatSessionID, String sessionTitle, int conversationType) {
    }

    /**
     * 启动会议群聊天室界面
     *
     * @param chatSessionID       聊天会话ID
     * @param sessionTitle        会议群标题
     * @param conversationType    会话类型
     * @param chatJid             与会者JID
     * @param noSendMsg           是否需要禁止发消息
     * @param confId              此聊天室关联的会议ID
     * @param hasDefaultContent   是否携带聊天室输入框预置内容
     * @param msgSeq              起始消息序列号
     * @param defaultTextEtString 消息预置的内容
     */
    public static void startChatRoomActivity(Context context, long chatSessionID, String sessionTitle, int conversationType,
                                             JID chatJid, boolean noSendMsg, int confId, boolean hasDefaultContent, long msgSeq, String defaultTextEtString) {
        final Intent newIntent = new Intent(context, ChatRoomActivity.class);
        newIntent.putExtra("extra_session_id", chatSessionID);
        newIntent.putExtra("extra_session_title", sessionTitle);
        newIntent.putExtra("extra_conversation", conversationType);
        newIntent.putExtra("extra_chat_tojid", chatJid);
        newIntent.putExtra("no_send_msg", noSendMsg);
        if (hasDefaultContent) {
            // The preset input text is always this string resource; defaultTextEtString goes under
            // extra_keyword instead.
            newIntent.putExtra("extra_default_et_text", context.getString(R.string.uc_is_wiki_comment));
        }
        newIntent.putExtra("extra_conf_id", confId);
        newIntent.putExtra("extra_start_seq", msgSeq);
        newIntent.putExtra("extra_keyword", defaultTextEtString);
        // setFlags replaces any existing flags, leaving only CLEAR_TOP.
        newIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(newIntent);
    }

}
