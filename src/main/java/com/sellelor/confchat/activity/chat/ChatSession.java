/*
 * Describes one conversation: who it is with (toJID), the local address, its title, whether input
 * is blocked, and a 64-bit chatSessionID from which the conversation type is read. Sessions are
 * built from a contact, a discussion, launch Intent extras, a received message or explicit values,
 * and every path fills fromJID from the local address. The type predicates and getMsgTypeCondition
 * read only conversationType, so it must be set or derived before they are called. The class
 * implements Serializable with a fixed serialVersionUID.
 */
package com.sellelor.confchat.activity.chat;

import android.content.Intent;

import com.sellelor.confchat.ChatSdk;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.biz.contact.Contacter;
import com.sellelor.confchat.biz.contact.Discussion;
import com.sellelor.confchat.biz.msgmgr.Message;
import com.sellelor.imlib.thrift.ConfMessageType;
import com.sellelor.imlib.thrift.JID;
import com.sellelor.imlib.thrift.TID;

import java.io.Serializable;

import app.bus.AddressUtil;
import app.common2.AppConstants;
import app.chat.config.MessageHelper;

public class ChatSession implements Serializable
{

    /**
     * Changing this makes instances serialized with the old value fail to deserialize.
     */
    private static final long serialVersionUID = 6519149408824277598L;

    private static final String TAG = "ChatSession";

    public boolean noSendMsg; // 是否屏蔽消息输入
    public TID thread;

    public JID fromJID;
    public JID toJID;
    /**
     * Used by the static factories and by subclasses, which fill the fields themselves.
     */
    protected ChatSession() {
    }

    public int conversation;
    /**
     * The upper 32 bits give conversationType and the lower 32 bits the id returned by
     * getIdentifyFromChatSessionID, e.g. 0x0000000300000064 yields type 3 and id 100.
     */
    public long chatSessionID;
    public String sessionTitle;
    public int conversationType;
    /**
     * Only the Intent constructor sets this; other paths leave it 0.
     */
    public int confId = 0;

    public static ChatSession fromContacter(Contacter contacter)
    {
        ChatSession info = new ChatSession();
        // The type must be set first because the session id is built from it and the user id.
        info.conversationType = AppConstants.normalChatType;
        info.chatSessionID = Message.getChatSessionID(info.conversationType, contacter.userID);
        info.fromJID = AddressUtil.getLocalAddress();
        info.conversation = 0;

        info.toJID = new JID(contacter.userID, contacter.siteID, 0);
        info.noSendMsg = false;
        info.sessionTitle = contacter.realName;
        return info;
    }

    public static ChatSession fromDiscussion(Discussion discussion)
    {
        ChatSession info = new ChatSession();
        info.chatSessionID = discussion.getChatSessionID();
        // Here the order is reversed: the discussion supplies the id, and the type is read from
        // its upper 32 bits.
        info.conversationType = (int) ((info.chatSessionID) >> 32);
        info.fromJID = AddressUtil.getLocalAddress();
        info.conversation = 0;
        info.toJID = new JID(discussion.ID, discussion.siteID, 0);
        info.noSendMsg = false;
        info.sessionTitle = discussion.name;
        return info;
    }

    /**
     * 
     * <p>
     * 从chatObj创建，接受Discussion或Contactor
     * @param chatObj
     * @return ChatSession
     * </p>
     */
    public static ChatSession fromChatToObj(Object chatObj)
    {
        // Any other object, including null, gives null, since instanceof is false for them.
        if (chatObj instanceof Discussion)
        {
            return fromDiscussion((Discussion) chatObj);
        } else if (chatObj instanceof Contacter)
        {
            return fromContacter((Contacter) chatObj);
        }
        return null;
    }

    public ChatSession(long thatID, String stitle, int conv, JID jid, boolean noSendMsg)
    {
        init(thatID, stitle, conv, jid, noSendMsg);
    }

    /**
     * 
     * 从Intent中读取会话属性
     * 
     * @param intent
     */
    public ChatSession(Intent intent) {
        // Missing extras fall back to 0, false or null; a missing toJID later makes getToId return
        // 0.
        conversation = intent.getIntExtra("extra_conversation", 0);
        sessionTitle = intent.getStringExtra("extra_session_title");
        chatSessionID = intent.getLongExtra("extra_session_id", 0);
        toJID = (JID) intent.getSerializableExtra("extra_chat_tojid");
        noSendMsg = intent.getBooleanExtra("no_send_msg", false);
        fromJID = AddressUtil.getLocalAddress();
        // Derived rather than read from the Intent, so it always agrees with chatSessionID.
        conversationType = (int) ((chatSessionID) >> 32);
        confId = intent.getIntExtra("extra_conf_id", 0);
        LogUtil.infoFormat(TAG, "Constructor->build from param: chsid = %d, stitle = %s, conv = %d, toJid - %s, noSendMsg = %b", chatSessionID,
                sessionTitle, conversation, toJID, noSendMsg);
    }

    /**
     * 
     * 摘取ChatSession需要的信息
     * 
     * @param msg
     */
    public ChatSession(Message msg) {
        conversation = msg.conversation;
        chatSessionID = msg.getChatSessionID();
        conversationType = msg.getConversationType();
        toJID = msg.getChatJID();
        fromJID = AddressUtil.getLocalAddress();

        // The title is the first entry returned for the message and stays null if there is none;
        // noSendMsg is left false on this path.
        String[] titles = MessageHelper.getMsgTitle(ChatSdk.getApp2(), msg);
        if (null != titles && titles.length >= 1)
        {
            sessionTitle = titles[0];
        }
        LogUtil.infoFormat(TAG, "Constructor->build from msg: %s", msg);
    }

    public void init(long thatID, String stitle, int conv, JID jid, boolean noSendMsg)
    {
        chatSessionID = thatID;
        sessionTitle = stitle;
        conversation = conv;
        toJID = jid;
        this.noSendMsg = noSendMsg;
        fromJID = AddressUtil.getLocalAddress();
        // Re-derived on every init, overwriting any type set earlier.
        conversationType = (int) ((chatSessionID) >> 32);
        LogUtil.infoFormat(TAG, "init->init from param: chsid = %d, stitle = %s, conv = %d, toJid - %s, noSendMsg = %b", chatSessionID, sessionTitle, conversation, toJID, noSendMsg);
    }

    public int getIdentifyFromChatSessionID()
    {
        // The cast keeps only the lower 32 bits.
        return (int) chatSessionID;
    }

    public boolean isSingleChat()
    {
        return conversationType == AppConstants.normalChatType;
    }

    public boolean isGroupChat()
    {
        // Cloud-file chats count as group chats too, so isGroupChat and isCloudChat can both be
        // true.
        return conversationType == AppConstants.discussionChatType || conversationType == AppConstants.groupChatType
                || conversationType == AppConstants.cloudFileChatType;
    }

    public boolean isCloudChat()
    {
        return conversationType == AppConstants.cloudFileChatType;
    }

    public boolean isTeamChat()
    {
        return conversationType == AppConstants.teamChatType;
    }

    public boolean isConfChat()
    {
        return conversationType == AppConstants.meetingAppId;
    }

    public boolean isAppChat()
    {
        return conversationType == AppConstants.apiAppId;
    }

    /**
     * 获取与chat相关的消息类型 目前只有会议类型
     */
    public int[] getMsgTypeCondition()
    {
        // Only meeting chats have a filter; every other type returns null.
        if (isConfChat())
        {
            // 会议消息需要展示的类型
            if(ChatSdk.INSTANCE.isEnableMeetDoc()){
                // With meeting documents enabled, ConfDelDocMsg, ConfReportMsg, ConfReportDelMsg
                // and ConfRecordDelMsg are added, giving twelve types against eight.
                return new int[] { ConfMessageType.ConfChatMsg.getValue(), ConfMessageType.ConfSummaryMsg.getValue(),
                        ConfMessageType.ConfUploadMsg.getValue(), ConfMessageType.ConfDelDocMsg.getValue(), ConfMessageType.ConfReportMsg.getValue(),
                        ConfMessageType.NormalInstantConfInviteMsg.getValue(),ConfMessageType.ConfInviteMsg.getValue(),
                        ConfMessageType.ConfForwardMsg.getValue(), ConfMessageType.ConfUpdateMsg.getValue(),ConfMessageType.ConfCancelMsg.getValue(), ConfMessageType.ConfReportDelMsg.getValue(),
                        ConfMessageType.ConfRecordDelMsg.getValue()};
            }else{
                return new int[] { ConfMessageType.ConfChatMsg.getValue(), ConfMessageType.ConfSummaryMsg.getValue(),
                        ConfMessageType.ConfUploadMsg.getValue(), ConfMessageType.NormalInstantConfInviteMsg.getValue(),ConfMessageType.ConfInviteMsg.getValue(),
                        ConfMessageType.ConfForwardMsg.getValue(), ConfMessageType.ConfUpdateMsg.getValue(),ConfMessageType.ConfCancelMsg.getValue()};
            }

        }
        return null;
    }

    public int getToId()
    {
        // A session without a target logs a warning and yields 0, so callers such as
        // checkDiscussionQuit get 0 instead of an exception.
        if (toJID == null)
        {
            LogUtil.warnFormat(TAG, "getToId -> failed, toJID = null, return 0");
            return 0;
        }
        return toJID.userID;
    }
}
