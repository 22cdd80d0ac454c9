/*
 * Builds system chat messages and tracks messages waiting for a server ack. With no network,
 * deliverMessage posts message 4 for the local key to the session's JobHandler at once; otherwise
 * it arms a timer keyed by the local key and saves the message. If the timer fires, or
 * cancelWaitingForAck runs it early, the same message 4 goes to the handler found in
 * JobHandlerManager. removeWaitingForAck, which MessageJobHandler calls on success or failure,
 * stops the timer without a message. The start, cancel, remove and check methods are synchronized
 * on the class.
 */
package app.chat.config;

import android.os.Handler;

import app.bus.AddressUtil;
import app.common2.CacheManager;
import app.message.builder.MessageUtil;
import app.util2.ConnectivityChecker;
import app.util2.TimerUtil;
import app.util2.ToastUtil2;
import com.sellelor.confchat.ChatSdk;
import com.sellelor.confchat.R;
import com.sellelor.confchat.activity.chat.ChatSession;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.biz.msgmgr.Message;
import com.sellelor.imlib.thrift.APIImageContent;
import com.sellelor.imlib.thrift.DiscussionClose;
import com.sellelor.imlib.thrift.GroupMemberDelContent;
import com.sellelor.imlib.thrift.GroupRemindContent;
import com.sellelor.imlib.thrift.JID;
import com.sellelor.imlib.thrift.MediaContent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageSender {
    // 保存消息key和runnable任务对应的关系
    private static Map<Long, Runnable> waitingForAckTasks = new HashMap<Long, Runnable>(10);
    private static Map<Long, Runnable> pendingDeliverTasks = new HashMap<Long, Runnable>(10);
    // How long (ms) a delivered message waits for its ack: the deliver request's connect and
    // read timeouts together.
    private static final int ACK_TIMEOUT = 30000;

    public static Message buildDiscussionCloseMessage(int confId, int confSmallTeamId, int conversationType) {
        JID sessionJid = new JID(confSmallTeamId, CacheManager.getInstance().getSiteId(), 0);
        // The type argument 1 is replaced by conversationType two lines down. The session id and
        // target JID are the small team, and the sender JID is the conference id.
        ChatSession chatSession = new ChatSession(confSmallTeamId, "", 1, sessionJid, false);
        chatSession.fromJID = new JID(confId, CacheManager.getInstance().getSiteId(), 0);
        chatSession.conversationType = conversationType;

        DiscussionClose chatContent = new DiscussionClose(confId);
        return MessageUtil.buildChatMessage(chatSession, chatContent);
    }

    public static Message buildGroupMemberDelMessage(int memberId, int groupId, int conversationType) {
        JID sessionJid = new JID(groupId, CacheManager.getInstance().getSiteId(), 0);
        ChatSession chatSession = new ChatSession(groupId, "", 1, sessionJid, false);
        chatSession.fromJID = new JID(memberId, CacheManager.getInstance().getSiteId(), 0);
        chatSession.conversationType = conversationType;

        final GroupMemberDelContent chatContent = new GroupMemberDelContent(memberId, groupId, memberId);
        return MessageUtil.buildChatMessage(chatSession, chatContent);
    }

    public static Message buildGroupRemindMessage(int conversationType, List<Integer> idList) {
        int groupId;
        // The group is the first id in the list: [42, 7] addresses group 42 on the local site. A
        // null or empty list throws IllegalArgumentException.
        if (idList != null && idList.size() > 0) {
            groupId = idList.get(0);
        } else {
            throw new IllegalArgumentException("Invalid param of groupIdList null or empty");
        }
        JID myJid = AddressUtil.getLocalAddress();
        JID sessionJid = new JID(groupId, myJid.siteID, 0);
        // -1 is used as the chat session id, and the sender is the local address.
        ChatSession chatSession = new ChatSession(-1L, "", conversationType, sessionJid, false);
        chatSession.fromJID = AddressUtil.getLocalAddress();

        final GroupRemindContent chatContent = new GroupRemindContent(idList);
        return MessageUtil.buildChatMessage(chatSession, chatContent);
    }

    public static void deliverMessage(Message message) {
        // Without a network, no ack timer is armed and the message is not saved. The session's
        // handler gets message 4 at once, the same message an ack timeout sends, and the toast
        // follows 100 ms later.
        if (!ConnectivityChecker.isNetworkAvailable(ChatSdk.getApp2())) {
            LogUtil.debugFormat("MessageSender", "deliverMessage->deliver failed, network unavilable");
            TimerUtil.executeDelayed(new Runnable() {
                @Override
                public void run() {
                    ToastUtil2.show(ChatSdk.getApp2().getString(R.string.common_nonetwork_msg2), ChatSdk.getApp2(), false);
                }
            }, 100);// 延时100毫秒
            Handler handler = JobHandlerManager.getInstance().getHandler(message.getChatSessionID());
            if (null != handler) {
                handler.obtainMessage(4, message.getLocalKey()).sendToTarget();
            } else {
                LogUtil.infoFormat("MessageSender", "deliverMessage->notify ui failed, message handler is null");
            }
        } else {
            // The timer is armed before saveMsg, so the key is already registered when saving
            // starts.
            startWaitingForAck(message.getLocalKey(), message.getChatSessionID());
            SessionManager.getInstance().saveMsg(message);
        }
    }


    public synchronized static boolean isWaitingForAck(long msgKey) {
        return waitingForAckTasks.containsKey(msgKey);
    }

    public static boolean isLocalImageContent(APIImageContent content) {
        if (content == null) {
            return false;
        }

        String mediaId = content.mediaId;
        if (mediaId == null) {
            return false;
        }

        // A mediaId starting with "/" is read as a local file path, for example "/a/b.jpg". A null
        // content or null id counts as not local.
        return mediaId.startsWith("/");
    }

    public static boolean isLocalMediaContent(MediaContent content) {
        if (content == null) {
            return false;
        }

        // Applies the same rule as isLocalImageContent, checked on the download url.
        String mediaId = content.media_down_url;
        if (mediaId == null) {
            return false;
        }

        return mediaId.startsWith("/");
    }

    public static synchronized void cancelWaitingForAck(long localKey) {
        Runnable task = waitingForAckTasks.remove(localKey);
        if (task != null) {
            TimerUtil.cancelTask(task);
            // Cancelling the delayed run and running the task now delivers the timeout message at
            // once instead of after ACK_TIMEOUT.
            TimerUtil.execute(task);
        }
    }

    public static synchronized void removeWaitingForAck(long localKey) {
        Runnable task = waitingForAckTasks.remove(localKey);
        if (task != null) {
            // Only stops the timer; the session's handler receives nothing.
            TimerUtil.cancelTask(task);
        }
    }

    public static synchronized void startWaitingForAck(final long localKey, final long msgGroup) {
        // A key that is already waiting keeps its first timer, and this call is logged and
        // ignored.
        if (waitingForAckTasks.containsKey(localKey)) {
            LogUtil.warnFormat("MessageSender", "startWaitingForAck->localKey = %d is already waitingFor", localKey);
            return;
        }

        Runnable task = new Runnable() {
            @Override
            public void run() {
                LogUtil.debugFormat("MessageSender", "waitingForAck->msgKey:%s", localKey);
                // The task removes its own key before notifying, so isWaitingForAck returns false
                // once it has run.
                waitingForAckTasks.remove(localKey);
                // msgGroup is the chat session id the handler was registered under.
                Handler handler = JobHandlerManager.getInstance().getHandler(msgGroup);
                if (null != handler) {
                    handler.obtainMessage(4, localKey).sendToTarget();
                } else {
                    LogUtil.infoFormat("MessageSender", "waitingForAck->message handler is null");
                }
            }
        };
        waitingForAckTasks.put(localKey, task);
        TimerUtil.executeDelayed(task, ACK_TIMEOUT);
    }
}
