package app.util2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.PatternMatcher;

import com.sellelor.confchat.ChatSdk;
import com.sellelor.confchat.biz.conf.ConfSummary;
import com.sellelor.confchat.biz.conf.Conference;
import com.sellelor.confchat.biz.msgmgr.FileComments;
import com.sellelor.confchat.biz.msgmgr.Message;
import com.sellelor.confchat.biz.msgmgr.SessionInfo;
import com.sellelor.imlib.msg.IMMessage;
import com.sellelor.imlib.thrift.IQRejectContent;
import com.sellelor.imlib.thrift.SessionTopContent;
import com.sellelor.imlib.thrift.SyncMessageId;

import app.common2.CacheManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class ConfBroadcasts {

    /**
     * Removes the receiver from every filter it was registered with through register, so it needs
     * the same instance that was registered.
     */
    public static void unregister(BroadcastReceiver receiver)
    {
        LocalBroadcastManager.getInstance(ChatSdk.getApp2()).unregisterReceiver(receiver);
    }

    /**
     * All register helpers end here. The receiver gets only intents sent through send in this
     * process, never system or other-app broadcasts.
     */
    public static void register(BroadcastReceiver receiver, IntentFilter filter)
    {
        LocalBroadcastManager.getInstance(ChatSdk.getApp2()).registerReceiver(receiver, filter);
    }

    /**
     * Passing null for id leaves the filter with no data spec. Under IntentFilter matching, such a
     * filter accepts only intents of these actions that carry no data URI.
     */
    public static void registerConfChange(BroadcastReceiver receiver, String id) {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.sellelor.confchat.action.confInvite");//被邀请
        filter.addAction("com.sellelor.confchat.action.confUpdate");
        filter.addAction("com.sellelor.confchat.action.confForward");
        // With an id, the filter accepts only intents whose data has scheme gnet, host
        // com.sellelor.confchat and a path starting with /conf/<id>. The null port in addDataAuthority
        // accepts any port.
        if (id != null) {
            Uri uri = Uri.parse("gnet://com.sellelor.confchat/conf/" + id);
            filter.addDataAuthority(uri.getHost(), null);
            filter.addDataScheme(uri.getScheme());
            // Prefix matching means id 12 gives the path /conf/12, which also accepts /conf/123.
            // sendConfAction with eventID 12 sets /conf/12 and matches.
            filter.addDataPath(uri.getPath(),
                    PatternMatcher.PATTERN_PREFIX);
        }
        register(receiver, filter);

    }

    public static void sendConfAccept(long eventId, long oriStartTime, Conference conference, int contacterId){
        Intent intent = new Intent("com.sellelor.confchat.action.confAccept");//接受会议通知
        intent.putExtra("extra_conference", conference);
        intent.putExtra("extra_event_id", eventId);
        intent.putExtra("extra_ori_start_time", oriStartTime);
        intent.putExtra("extra_contacter_id", contacterId);
        intent.setData(Uri.parse("gnet://com.sellelor.confchat" + "/confaccept" +"/" + eventId));
        send(intent);
    }

    /**
     * Same extras as sendConfAccept. Only the action and the /confreject path segment differ, so
     * receivers tell the two apart by action.
     */
    public static void sendConfReject(long eventId, long oriStartTime, Conference conference, int contacterId){
        Intent intent = new Intent("com.sellelor.confchat.action.confReject");//拒绝会议通知
        intent.putExtra("extra_conference", conference);
        intent.putExtra("extra_event_id", eventId);
        intent.putExtra("extra_ori_start_time", oriStartTime);
        intent.putExtra("extra_contacter_id", contacterId);
        intent.setData(Uri.parse("gnet://com.sellelor.confchat" + "/confreject" +"/" + eventId));
        send(intent);
    }

    /**
     * Carries the same four extras as accept and reject, under /confcancel/<eventId>.
     */
    public static void sendConfCancel(long eventId, long oriStartTime, Conference conference, int contacterId){
        Intent intent = new Intent("com.sellelor.confchat.action.confCancel");//会议被取消
        intent.putExtra("extra_event_id", eventId);
        intent.putExtra("extra_conference", conference);
        intent.putExtra("extra_ori_start_time", oriStartTime);
        intent.putExtra("extra_contacter_id", contacterId);
        intent.setData(Uri.parse("gnet://com.sellelor.confchat" + "/confcancel" +"/" + eventId));
        send(intent);
    }

    /**
     * Sends only the event id, inside the data URI; there are no extras.
     */
    public static void sendConfVideo(long eventId) {
        Intent intent = new Intent("com.sellelor.confchat.action.confvedio");
        intent.setData(Uri.parse("gnet://com.sellelor.confchat" + "/confvedio" + "/" + eventId));
        send(intent);
    }
    /**
     * sscreenummary must be non-null because its eventId builds the URI. The whole summary travels
     * as extra_conference_summary.
     */
    public static void sendConfDeleteDoc(ConfSummary sscreenummary){
        Intent intent = new Intent("com.sellelor.confchat.action.confdeldoc");
        intent.putExtra("extra_conference_summary",sscreenummary);
        intent.setData(Uri.parse("gnet://com.sellelor.confchat" + "/confdeldoc" +"/" + sscreenummary.eventId));
        send(intent);
    }
    /**
     * No data URI is set, so only filters without a data spec receive it, such as one from
     * registerAction with a null uri.
     */
    public static void sendAppEventNumber(Message msg) {
        Intent intent = new Intent("com.sellelor.confchat.action.app.eventnumber");
        intent.putExtra("extra_message", msg);
        send(intent);
    }


    /**
     * Conference card uri update action
     *
     * @param uri uri prefix to listen on, or null for all
     */
    public static void registerCardUpdate(Context context, BroadcastReceiver receiver, String uri) {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.sellelor.confchat.action.cardUpdate");
        if (uri != null) {
            Uri uris = Uri.parse(uri);
            filter.addDataAuthority(uris.getHost(), null);
            filter.addDataScheme(uris.getScheme());
            filter.addDataPath(uris.getPath(),
                    PatternMatcher.PATTERN_PREFIX);
        }
        register(receiver, filter);
    }


    /**
     * Conference createSummary action 会议室创建纪要
     */
    public static void sendSummaryCreate(ConfSummary sscreenummary) {
        // A null summary is dropped without sending anything.
        if (sscreenummary == null)
            return;

        Intent intent = new Intent("com.sellelor.confchat.action.summaryCreate");
        intent.putExtra("extra_conference_summary",sscreenummary);
        intent.setData(Uri.parse("gnet://com.sellelor.confchat" + "/confsummary" +"/" + sscreenummary.eventId));
        send(intent);
    }

    /**
     * Conference updateSummary action 会议室纪要变更
     */
    public static void sendSummaryUpdate(ConfSummary sscreenummary) {
        Intent intent = new Intent("com.sellelor.confchat.action.summaryUpdate");
        intent.putExtra("extra_conference_summary",sscreenummary);
        // The path nests summaryId under eventId. A prefix filter on /confsummary/<eventId>
        // therefore matches this URI and the one sendSummaryCreate sets for that event, while
        // /confsummary/<eventId>/<summaryId> narrows to one summary. sscreenummary must not be
        // null.
        intent.setData(Uri.parse("gnet://com.sellelor.confchat" + "/confsummary" +"/" + sscreenummary.eventId+"/"+sscreenummary.summaryId));
        send(intent);
    }

    /**
     * The three phone-state senders share the extra_phone_number key and differ only by action;
     * none sets a data URI.
     */
    public static void sendIncomingCall(String phoneNumber) {
        Intent intent = new Intent("com.sellelor.confchat.action.phonestate.incoming");
        intent.putExtra("extra_phone_number", phoneNumber);
        send(intent);
    }

    /**
     * Every sender funnels through here. LocalBroadcastManager queues the intent and delivers it
     * to matching receivers on the main thread, so this call returns before any receiver runs.
     */
    public static void send(Intent intent) {
        LocalBroadcastManager.getInstance(ChatSdk.getApp2()).sendBroadcast(intent);
    }

    public static void sendAcceptCall(String phoneNumber) {
        Intent intent = new Intent("com.sellelor.confchat.action.phonestate.acceptcall");
        intent.putExtra("extra_phone_number", phoneNumber);
        send(intent);
    }

    public static void sendOutgoingCall(String phoneNumber) {
        Intent intent = new Intent("com.sellelor.confchat.action.phonestate.outgoing");
        intent.putExtra("extra_phone_number", phoneNumber);
        send(intent);
    }


    public static void sendOaNewMessage(Message message) {
        Intent intent = new Intent("com.sellelor.confchat.action.oastate.newmsg");
        intent.putExtra("extra_message",message);
        send(intent);
    }

    public static void sendCallOutState(Message message) {
        Intent intent = new Intent("com.sellelor.confchat.action.calloutstate");
        intent.putExtra("extra_conference_call_out_state_msg", message);
        send(intent);
    }

    /**
     * Share create and cancel carry only the integer share id and no data URI.
     */
    public static void sendConfShareCreate(int shareId) {
        Intent intent = new Intent("com.sellelor.confchat.action.confshare.create");
        intent.putExtra("extra_share_id", shareId);
        send(intent);
    }


    public static void sendConfShareCancel(int shareId) {
        Intent intent = new Intent("com.sellelor.confchat.action.confshare.cancel");
        intent.putExtra("extra_share_id", shareId);
        send(intent);
    }

    /**
     * 群通知
     */
    public static void sendGroupUpdate(Message message) {
        Intent intent = new Intent("com.sellelor.confchat.action.groupUpdate");
        intent.putExtra("extra_message", message);
        // message.to must be non-null, because the group id comes from its userID. A userID of 88
        // gives /group/update/88, which a registerGroupUpdate filter selects by prefix.
        intent.setData(Uri.parse("gnet://com.sellelor.confchat/group" + "/update/" + message.to.userID));
        send(intent);
    }

    public static void registerClearMessage(Context context, BroadcastReceiver receiver, String uri) {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.sellelor.confchat.action.clearMsg");
        Uri uris = Uri.parse(uri);
        filter.addDataAuthority(uris.getHost(), null);
        filter.addDataScheme(uris.getScheme());
        filter.addDataPath(uris.getPath(),
                PatternMatcher.PATTERN_PREFIX);
        register(receiver, filter);
    }

    /**
     * The caller picks the action. conference must be non-null since its startTime and eventID are
     * read. The /conf/<eventID> URI is the one registerConfChange filters on.
     */
    public static void sendConfAction(Message message, Conference conference, int contacterId, String action) {
        Intent intent = new Intent(action);
        intent.putExtra("extra_message",message);
        intent.putExtra("extra_conference",conference);
        intent.putExtra("extra_user_id",contacterId);
        intent.putExtra("extra_conference_start_time",conference.startTime);
        intent.setData(Uri.parse("gnet://com.sellelor.confchat" + "/conf" +"/" + conference.eventID));
        send(intent);
    }

    public static void sendUpdateTotalNewCount(int totalNewCount) {
        Intent intent = new Intent("com.sellelor.action_update_total_new_count");
        // The icon flag is the inverse of having new items: a count of 3 sends false, while 0 or a
        // negative count sends true.
        if (totalNewCount > 0) {
            intent.putExtra("com.sellelor.action.is.show_conftab_icon", false);
        } else {
            intent.putExtra("com.sellelor.action.is.show_conftab_icon", true);
        }
        send(intent);
    }

    /**
     * General form of the other register helpers: any action, with an optional uri prefix. A null
     * uri gives a filter without a data spec.
     */
    public static void registerAction(Context context, BroadcastReceiver receiver, String action, String uri) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(action);
        if (uri != null) {
            Uri uris = Uri.parse(uri);
            filter.addDataAuthority(uris.getHost(), null);
            filter.addDataScheme(uris.getScheme());
            filter.addDataPath(uris.getPath(),
                    PatternMatcher.PATTERN_PREFIX);
        }
        register(receiver, filter);
    }

    public static void registerGroupUpdate(Context context, BroadcastReceiver receiver, String uri) {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.sellelor.confchat.action.groupUpdate");
        // uri must be non-null, as it is parsed unconditionally.
        Uri uris = Uri.parse(uri);
        filter.addDataAuthority(uris.getHost(), null);
        filter.addDataScheme(uris.getScheme());
        filter.addDataPath(uris.getPath(),
                PatternMatcher.PATTERN_PREFIX);
        register(receiver, filter);
    }

    public static void sendMessageAck(long sessionId, Message message) {
        Intent intent = new Intent("com.sellelor.confchat.action.ack");
        intent.putExtra("extra_message", message);
        // The path splits the 64-bit session id into its high and low 32-bit halves, each printed
        // as a signed int. sessionId (3L << 32) | 7 gives /message/3/7, and a low half with bit 31
        // set prints as negative.
        intent.setData(Uri.parse("gnet://com.sellelor.confchat/message" + "/" + (int) (sessionId >> 32) + "/" + (int) sessionId));
        send(intent);
    }

    public static void sendNewMessageNumber(int newMsgNum) {
        Intent intent = new Intent("com.sellelor.confchat.action.newmsgnumber");
        intent.putExtra("extra_newmsg_num", newMsgNum);
        send(intent);
    }

    public static void sendAtMessageRead(long sessionId, long atMessageId) {
        Intent intent = new Intent("com.sellelor.confchat.action.atMsgReaded");
        Bundle bundle = new Bundle();
        // atMessageId is boxed to a Long and stored as a Serializable in a Bundle, which is merged
        // into the extras; receivers read it under extra_at_message.
        bundle.putSerializable("extra_at_message", atMessageId);
        intent.putExtras(bundle);
        intent.setData(Uri.parse("gnet://com.sellelor.confchat/message" + "/" + (int) (sessionId >> 32) + "/" + (int) sessionId));
        send(intent);
    }

    // A rejection sent by the current user does not open a new session
    public static void sendNewSession(SessionInfo session) {
        // A null session is ignored. A session with no last message is still announced.
        if (session == null) return;
        IMMessage msg = session.lastMsg;
        // msg.from must be non-null when the content is an IQRejectContent. Its userID is compared
        // with the user id CacheManager holds.
        if (msg != null && msg.content instanceof IQRejectContent
                && msg.from.userID == CacheManager.getInstance().getUserId()
        ) {
            return;
        }
        Intent intent = new Intent("com.sellelor.confchat.action.newSession");
        intent.putExtra("extra_session_info", session);
        send(intent);
    }


    /**
     * 消息撤回通知
     */
    public static void sendRevocation(long sessionID, long seq) {
        // Identifies the withdrawn message by session id and sequence number, with no data URI.
        // The sequence uses the bare key seq rather than an extra_ prefix.
        Intent intent = new Intent("com.sellelor.confchat.action.revocation");
        intent.putExtra("seq", seq);
        intent.putExtra("extra_session_id", sessionID);
        send(intent);
    }

    /**
     * Carries both the new-message count and the system-message count for one session, with no
     * data URI.
     */
    public static void sendUpdateMessageNum(long sessionID, int newMsgNum, int sysNum) {
        Intent intent = new Intent("com.sellelor.confchat.action.updateMsgNum");
        intent.putExtra("extra_session_id", sessionID);
        intent.putExtra("extra_newmsg_num", newMsgNum);
        intent.putExtra("extra_sysmsg_num", sysNum);
        send(intent);
    }


    public static void sendClearSystemMsgCount() {
        Intent intent = new Intent("com.sellelor.action.is.clear_system_msg_count_processor");
        send(intent);
    }

    public static void sendDocumentDelete(long sessionId, Message message) {
        Intent intent = new Intent("com.sellelor.confchat.action.docDel");
        // The sessionId is sent twice: as extra_file_id and in the /document/<sessionId> path.
        intent.putExtra("extra_file_id", sessionId);
        intent.putExtra("extra_message", message);
        intent.setData(Uri.parse("gnet://com.sellelor.confchat/document" + "/" + sessionId));
        send(intent);
    }

    /**
     * 群组不再提示
     */
    public static void sendGroupNoDisturb(boolean isNotify, int groupId) {
        Intent intent = new Intent("com.sellelor.confchat.action.nodisturb");
        intent.putExtra("extra_no_disturb", isNotify);
        intent.putExtra("extra_group_id", groupId);
        send(intent);
    }

    /**
     * Conference Comment update action 收到文档评论的更新
     */
    public static void sendNewComment(long conversationTypeAndID, FileComments fileComments) {
        Intent intent = new Intent("com.sellelor.confchat.action.newComment");
        intent.putExtra("extra_comment", fileComments);
        // fileComments must be non-null. The URI is keyed by its fileId under /document, the same
        // prefix family sendDocumentDelete uses.
        intent.setData(Uri.parse("gnet://com.sellelor.confchat/document" + "/" + fileComments.fileId));
        send(intent);
    }

    /**
     * 会话置顶状态更新
     */
    public static void sendTopSession(SyncMessageId id, SessionTopContent topContent) {
        // Uses the bare keys id and content rather than extra_ names.
        Intent intent = new Intent("com.sellelor.confchat.action.topsession");
        intent.putExtra("id", id);
        intent.putExtra("content", topContent);
        send(intent);
    }

    public static void sendRecurrentConfExclude(Message msg, long topParentId, long startTime, long eventID, int contactId, String action) {
        Intent intent = new Intent(action);
        intent.putExtra("extra_message", msg);
        intent.putExtra("extra_parent_event_id", topParentId);
        intent.putExtra("extra_user_id", contactId);
        intent.putExtra("extra_ori_start_time", startTime);
        intent.putExtra("extra_event_id", eventID);
        // The caller picks the action. Because the URI is keyed by topParentId, a filter on
        // /recconf/exclude/<topParentId> hears every exclusion sent with that parent id. The
        // single occurrence is identified by extra_event_id and extra_ori_start_time.
        intent.setData(Uri.parse("gnet://com.sellelor.confchat" + "/recconf" + "/exclude" + "/" + topParentId));
        send(intent);
    }

    /**
     * 语音消息转文字通知
     */
    public static void sendVoiceToText(Message message, boolean isReturn) {
        // A null message is dropped without sending.
        if (message == null)
            return;

        Intent intent = new Intent("com.sellelor.confchat.action.voice2TxtMsg");
        intent.putExtra("extra_message", message);
        intent.putExtra("extra_is_return", isReturn);
        send(intent);
    }

    /**
     * 刷新会话
     */
    public static void sendRefreshConversation(long sessionId, int contacterID) {
        Intent intent = new Intent("com.sellelor.confchat.action.refreshConversation");
        intent.putExtra("extra_session_id", sessionId);
        // contacterID travels under the key extra_conversation.
        intent.putExtra("extra_conversation", contacterID);
        send(intent);
    }

    public static void sendRedoTranslateMessage(Message message, boolean isReturn) {
        // A null message is dropped without sending.
        if (message == null)
            return;

        Intent intent = new Intent("com.sellelor.confchat.action.redoTranslateMsg");
        intent.putExtra("extra_message", message);
        intent.putExtra("extra_is_return", isReturn);
        send(intent);
    }
    public static void sendClearMessage(long sessionId) {
        // Built with the same high/low split as sendMessageAck, so a registerClearMessage filter
        // for that session matches.
        String uri = "gnet://com.sellelor.confchat/message" + "/" + (int) (sessionId >> 32) + "/" + (int) sessionId;

        Intent intent = new Intent("com.sellelor.confchat.action.clearMsg");
        intent.setData(Uri.parse(uri));
        intent.putExtra("extra_session_id", sessionId);
        send(intent);
    }
    public static void sendDeleteMessage(long sessionId) {
        // No data URI, unlike sendClearMessage, so session-scoped filters with a data spec don't
        // receive it.
        Intent intent = new Intent("com.sellelor.confchat.action.delMsg");
        intent.putExtra("extra_session_id", sessionId);
        send(intent);
    }

    public static void sendTitleUpdate(long sessionId, String name, String msgIcon) {
        Intent intent = new Intent("com.sellelor.confchat.action.titleUpdate");
        intent.putExtra("extra_session_title", name);
        intent.putExtra("extra_session_id", sessionId);
        intent.putExtra("extra_session_avatar", msgIcon);
        intent.setData(Uri.parse("gnet://com.sellelor.confchat/message" + "/" + (int) (sessionId >> 32) + "/" + (int) sessionId));
        send(intent);
    }

    public static void sendNewMessage(Message message) {
        Intent intent = new Intent("com.sellelor.confchat.action.newmsg");
        intent.putExtra("extra_message", message);
        // The path uses the message's own getConversationType and getIdentify values rather than
        // splitting a session id.
        intent.setData(Uri.parse("gnet://com.sellelor.confchat/message" + "/" + message.getConversationType() + "/" + message.getIdentify()));
        send(intent);
    }
}
