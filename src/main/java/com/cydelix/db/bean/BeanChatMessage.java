package com.cydelix.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.cydelix.db.DBConstant.TABLE_CHAT_MESSAGE;

/**
 * 会议聊天消息记录（表 chat_message）
 */
@DatabaseTable(tableName = TABLE_CHAT_MESSAGE.TABLE_NAME)
public class BeanChatMessage {

    @DatabaseField(generatedId = true, columnName = TABLE_CHAT_MESSAGE.ID)
    private int id;
    @DatabaseField(columnName = TABLE_CHAT_MESSAGE.CHAT_TYPE)
    private int chatType;
    @DatabaseField(columnName = TABLE_CHAT_MESSAGE.CONFERENCE_ID)
    private String conferenceId;
    @DatabaseField(columnName = TABLE_CHAT_MESSAGE.SENDER_ID)
    private String senderId;
    @DatabaseField(columnName = TABLE_CHAT_MESSAGE.SENDER_NAME)
    private String senderName;
    @DatabaseField(columnName = TABLE_CHAT_MESSAGE.RECEIVER_ID)
    private String receiverId;
    @DatabaseField(columnName = TABLE_CHAT_MESSAGE.RECEIVER_NAME)
    private String receiverName;
    @DatabaseField(columnName = TABLE_CHAT_MESSAGE.SESSION_ID)
    private String sessionId;
    @DatabaseField(columnName = TABLE_CHAT_MESSAGE.ROLE)
    private int role;
    @DatabaseField(columnName = TABLE_CHAT_MESSAGE.MESSAGE_ID)
    private long messageId;
    @DatabaseField(columnName = TABLE_CHAT_MESSAGE.STATUS)
    private int status;
    @DatabaseField(columnName = TABLE_CHAT_MESSAGE.LOCAL_SENDER_TIME)
    private long localSenderTime;
    @DatabaseField(columnName = TABLE_CHAT_MESSAGE.LOCAL_RECEIVER_TIME)
    private long localReceiverTime;
    @DatabaseField(columnName = TABLE_CHAT_MESSAGE.MSG_CONTENT)
    private String msgContent;
    @DatabaseField(columnName = TABLE_CHAT_MESSAGE.MSG_TIME)
    private long msgTime;
    @DatabaseField(columnName = TABLE_CHAT_MESSAGE.MSG_DATE)
    private String msgDate;
    @DatabaseField(columnName = TABLE_CHAT_MESSAGE.MESSAGE_FILE_UPLOAD_STATUS)
    private int messageFileUploadStatus;
    @DatabaseField(columnName = TABLE_CHAT_MESSAGE.MESSAGE_FILE_UPLOAD_NAME)
    private String messageFileUploadName;
    @DatabaseField(columnName = TABLE_CHAT_MESSAGE.IS_RED_PACKET)
    private boolean isRedPacket;
    @DatabaseField(columnName = TABLE_CHAT_MESSAGE.RED_PACKET_ORDER_NO)
    private String redPacketOrderNo;
    @DatabaseField(columnName = TABLE_CHAT_MESSAGE.CID)
    private String cid;
    @DatabaseField(columnName = TABLE_CHAT_MESSAGE.IS_SEND_MSG)
    private int isSendMsg;
    @DatabaseField(columnName = TABLE_CHAT_MESSAGE.IS_WAITING_ROOM_MSG)
    private int isWaitingRoomMsg;

    public void setMessageFileUploadStatus(int messageFileUploadStatus) {
        this.messageFileUploadStatus = messageFileUploadStatus;
    }

    public void setMessageFileUploadName(String messageFileUploadName) {
        this.messageFileUploadName = messageFileUploadName;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setLocalReceiverTime(long localReceiverTime) {
        this.localReceiverTime = localReceiverTime;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public void setMsgDate(String msgDate) {
        this.msgDate = msgDate;
    }

    public void setIsRedPacket(boolean isRedPacket) {
        this.isRedPacket = isRedPacket;
    }

    public void setRedPacketOrderNo(String redPacketOrderNo) {
        this.redPacketOrderNo = redPacketOrderNo;
    }

    public String getCid() {
        return cid;
    }

    public long getSenderId() {
        return parseId(senderId);
    }

    public String getSenderName() {
        return senderName;
    }

    public long getReceiverId() {
        return parseId(receiverId);
    }

    public String getReceiverName() {
        return receiverName;
    }

    public long getChatType() {
        return chatType;
    }

    public int getRole() {
        return role;
    }

    public String getMsgContent() {
        return msgContent;
    }

    /** The send time stamp (ms) as the chat message keeps it. */
    public String getMsgTime() {
        return String.valueOf(msgTime);
    }

    public String getMsgDate() {
        return msgDate;
    }

    /** The local receive time as the "HH:mm" the chat list shows. */
    public String getLocal_receiver_time() {
        return new java.text.SimpleDateFormat("HH:mm", java.util.Locale.getDefault()).format(new java.util.Date(localReceiverTime));
    }

    public int getIsSendMsg() {
        return isSendMsg;
    }

    public boolean isRedPacket() {
        return isRedPacket;
    }

    public String getRedPacketOrderNo() {
        return redPacketOrderNo;
    }

    public String getMessageFileUploadName() {
        return messageFileUploadName;
    }

    public int getMessageFileUploadStatus() {
        return messageFileUploadStatus;
    }

    public int getIsWaitingRoomMsg() {
        return isWaitingRoomMsg;
    }

    private static long parseId(String id) {
        try {
            return id == null ? 0L : Long.parseLong(id);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setIsSendMsg(int isSendMsg) {
        this.isSendMsg = isSendMsg;
    }

    public void setIsWaitingRoomMsg(int isWaitingRoomMsg) {
        this.isWaitingRoomMsg = isWaitingRoomMsg;
    }
}
