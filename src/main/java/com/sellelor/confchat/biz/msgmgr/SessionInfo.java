package com.sellelor.confchat.biz.msgmgr;

import android.text.TextUtils;

import com.sellelor.imlib.thrift.JID;

import java.io.Serializable;

/**
 * One conversation in the session list: its id (conversation type in the high 32 bits, the
 * identity in the low 32), its last message, title, avatar, unread counts and pin state. Two
 * sessions are equal when their ids are.
 */
public class SessionInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private long chatSessionID;
    private int conversation;
    private String topIndex;

    public Message lastMsg;
    public String sessionTitle;
    public String avatarUri;
    public int newMsgNum;
    public int sysMsgNum;
    public boolean atFlag;
    public boolean isArchived;
    public boolean isDeleted;
    public long sessionTopTime;

    public SessionInfo() {
    }

    public SessionInfo(Message msg) {
        this.lastMsg = msg;
        this.chatSessionID = msg.getChatSessionID();
        this.conversation = msg.conversation;
        this.topIndex = msg.topindex;
    }

    public long getChatSessionID() {
        return chatSessionID;
    }

    public void setChatSessionID(long chatSessionID) {
        this.chatSessionID = chatSessionID;
    }

    public int getConversationType() {
        return (int) (chatSessionID >> 32);
    }

    public int getIdentify() {
        return (int) chatSessionID;
    }

    public int getConversation() {
        return conversation;
    }

    public void setConversation(int conversation) {
        this.conversation = conversation;
    }

    public String getTopIndex() {
        return topIndex;
    }

    public void setTopIndex(String topIndex) {
        this.topIndex = topIndex;
    }

    public boolean isTopSession() {
        return !TextUtils.isEmpty(topIndex);
    }

    public JID getChatJID() {
        return lastMsg != null ? lastMsg.getChatJID() : null;
    }

    public long getLastMsgTime() {
        return lastMsg != null ? lastMsg.timestamp : 0;
    }

    public String getLastMsgTitle() {
        return lastMsg != null ? lastMsg.getMsgDesc() : "";
    }

    /**
     * Takes over every value of the given session, its id included.
     */
    public void copyValue(SessionInfo other) {
        chatSessionID = other.chatSessionID;
        conversation = other.conversation;
        topIndex = other.topIndex;
        lastMsg = other.lastMsg;
        sessionTitle = other.sessionTitle;
        avatarUri = other.avatarUri;
        newMsgNum = other.newMsgNum;
        sysMsgNum = other.sysMsgNum;
        atFlag = other.atFlag;
        isArchived = other.isArchived;
        isDeleted = other.isDeleted;
        sessionTopTime = other.sessionTopTime;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SessionInfo && ((SessionInfo) o).chatSessionID == chatSessionID;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(chatSessionID);
    }

    @Override
    public String toString() {
        return "SessionInfo{chatSessionID=" + chatSessionID + ", conversation=" + conversation + ", title=" + sessionTitle
                + ", topIndex=" + topIndex + ", newMsgNum=" + newMsgNum + "}";
    }
}
